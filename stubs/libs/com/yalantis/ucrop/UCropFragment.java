package com.yalantis.ucrop;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.view.GestureCropImageView;

import unnamed.BitmapCompressor;
import unnamed.CropCallback;

/**
 * Stand-in for uCrop's UCropFragment under the reader's member names: a is the hosting activity's
 * callback, i the crop image view; a(Throwable) makes the error result.
 */
public class UCropFragment extends Fragment {
    public CropCallback a;
    public GestureCropImageView i;
    /** The aspect-ratio option groups, one selected at a time. */
    public final java.util.List<android.view.ViewGroup> q = new java.util.ArrayList<>();

    /** The error result: code 96 with the error under "com.yalantis.ucrop.Error". */
    public static BitmapCompressor a(Throwable error) {
        return new BitmapCompressor(UCropActivity.RESULT_ERROR, new Intent().putExtra("com.yalantis.ucrop.Error", error));
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        if (context instanceof CropCallback) {
            a = (CropCallback) context;
        }
    }

}
