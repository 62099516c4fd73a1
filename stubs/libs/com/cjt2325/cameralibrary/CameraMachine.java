package com.cjt2325.cameralibrary;

import android.view.Surface;

/**
 * Stand-in for JCameraView's camera state machine, under the member names the merged callbacks
 * use: a() takes a picture, e() starts recording, g() stops it, h() zooms. There is no camera
 * behind it: a picture is the view's preview drawing, and a finished recording is handed to the
 * listener as the file at the view's save path.
 */
public class CameraMachine {
    public static final int TYPE_RECORDER = 0x090;
    public static final int TYPE_CAPTURE = 0x091;

    public final JCameraView view;
    public boolean recording;
    public Surface surface;
    public float screenProp;
    public float zoom;
    public int zoomType;

    public CameraMachine(JCameraView view) {
        this.view = view;
    }

    public void a() {
        view.capture();
    }

    public void e(Surface surface, float screenProp) {
        this.surface = surface;
        this.screenProp = screenProp;
        recording = true;
    }

    /** Stops recording; a too-short recording is dropped, a full one goes to the listener. */
    public void g(long time, boolean isShort) {
        if (!recording) {
            return;
        }
        recording = false;
        if (!isShort && view.cameraListener != null) {
            view.cameraListener.recordSuccess(view.saveVideoPath, null);
        }
    }

    public void h(float zoom, int type) {
        this.zoom = zoom;
        this.zoomType = type;
    }
}
