package com.evdania.szgl;

/**
 * Binding-variable ids. No layout declares a variable, so only _all exists; it stands for
 * "every field" in change notifications.
 */
public class BR {
    public static final int _all = 0;
}
