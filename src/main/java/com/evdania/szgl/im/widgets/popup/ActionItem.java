/*
 * Holds the title text of one popup menu entry, taken directly or resolved from a string resource
 * id through the context's resources.
 */
package com.evdania.szgl.im.widgets.popup;

import android.content.Context;

/**
 * 弹出菜单项的数据对象
 */
public class ActionItem {
    //标题
    public CharSequence mTitle;

    public ActionItem(Context context, CharSequence title) {
        this.mTitle = title;

    }

    public ActionItem(CharSequence title) {
        this.mTitle = title;

    }

    public ActionItem(Context context, int titleId) {
        mTitle = context.getResources().getText(titleId);
    }


}
