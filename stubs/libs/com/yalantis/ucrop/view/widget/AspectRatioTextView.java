package com.yalantis.ucrop.view.widget;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for uCrop's aspect-ratio option view under the reader's member name: b(toggle) gives the
 * ratio x/y, turned to y/x first when toggle is set (a second tap on a selected option).
 */
public class AspectRatioTextView extends AppCompatTextView {
    public float aspectRatioX;
    public float aspectRatioY;

    public AspectRatioTextView(Context context) {
        super(context);
    }

    public float b(boolean toggle) {
        if (toggle && aspectRatioX != 0 && aspectRatioY != 0) {
            float x = aspectRatioX;
            aspectRatioX = aspectRatioY;
            aspectRatioY = x;
        }
        return aspectRatioY == 0 ? 0 : aspectRatioX / aspectRatioY;
    }
}
