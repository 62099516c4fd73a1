package com.zhihu.matisse.internal.ui.widget;

import android.content.Context;

import androidx.appcompat.widget.AppCompatCheckedTextView;

/**
 * Stand-in for Matisse's CheckView: shows checked or not, or in countable mode the item's number
 * (Integer.MIN_VALUE for none).
 */
public class CheckView extends AppCompatCheckedTextView {
    public static final int UNCHECKED = Integer.MIN_VALUE;

    public CheckView(Context context) {
        super(context);
    }

    public void setCheckedNum(int checkedNum) {
        setChecked(checkedNum != UNCHECKED);
        setText(checkedNum == UNCHECKED ? "" : String.valueOf(checkedNum));
    }
}
