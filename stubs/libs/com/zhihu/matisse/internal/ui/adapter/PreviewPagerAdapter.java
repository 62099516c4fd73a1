package com.zhihu.matisse.internal.ui.adapter;

import java.util.ArrayList;

/** Stand-in for Matisse's preview pager adapter under the reader's member name: a holds the pages' media items. */
public class PreviewPagerAdapter {
    public final ArrayList a = new ArrayList();
}
