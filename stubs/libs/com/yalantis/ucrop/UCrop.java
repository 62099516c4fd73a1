package com.yalantis.ucrop;

import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for uCrop's UCrop builder: the crop intent and its extras bundle (input and output
 * Uri, the images of a multi-crop, the options), which the picker's crop engine fills in and starts
 * UCropActivity or UCropMultipleActivity with.
 */
public class UCrop {
    public Intent intent;
    public Bundle options;

    /** Stand-in for uCrop's UCrop.Options: the crop options as extras ("com.yalantis.ucrop.*"). */
    public static class Options {
        public final Bundle bundle = new Bundle();
    }
}
