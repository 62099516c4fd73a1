package com.cjt2325.cameralibrary.listener;

/** Stand-in for cjt2325 JCameraView's ClickListener: the left and right buttons of the camera. */
public interface ClickListener {
    void onClick();
}
