package com.yalantis.ucrop;

import android.content.Intent;

import unnamed.BitmapCompressor;
import unnamed.CropCallback;

/**
 * Stand-in for uCrop's UCropMultipleActivity: crops the current image of a multi-image crop the
 * same way UCropActivity crops a single one. As a crop fragment's host (reader's names): h is set
 * while a crop runs, k(result) ends the screen with the result.
 */
public class UCropMultipleActivity extends UCropActivity implements CropCallback {
    public boolean h;

    /** Ends the screen with the result's code and intent (a BitmapCompressor of code and Intent). */
    public void k(BitmapCompressor result) {
        setResult(result.flags, (Intent) result.data);
        finish();
    }
}
