package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

/** Stand-in for cjt2325 JCameraView's JCameraListener: gets the taken picture or the recorded video. */
public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
