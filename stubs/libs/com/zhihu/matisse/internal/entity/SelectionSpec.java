package com.zhihu.matisse.internal.entity;

/** Stand-in for Matisse's SelectionSpec under the reader's member name: e is countable (numbered checks). */
public final class SelectionSpec {
    public boolean e;
    public int maxSelectable = 9;
}
