package com.cjt2325.cameralibrary.listener;

/** Stand-in for cjt2325 JCameraView's ClickListener: the left and right buttons of the camera. */
public interface ClickListener {
    void onClick();

    /** The left button's click under the name the camera screen's delegate calls it by. */
    default void onClose() {
        onClick();
    }
}
