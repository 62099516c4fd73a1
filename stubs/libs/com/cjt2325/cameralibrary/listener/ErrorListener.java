package com.cjt2325.cameralibrary.listener;

/** Stand-in for cjt2325 JCameraView's ErrorListener: told when the camera can't be used. */
public interface ErrorListener {
    void onError();
}
