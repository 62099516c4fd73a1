/*
 * Shows a full-screen camera screen and returns a captured photo's file path to the caller. On
 * start, the window hides the system bars, and the JCameraView is set up from the intent's
 * "result" extra. That setup covers the video save folder, high media quality, and the error,
 * capture, left-button and right-button listeners. The static onCaptured takes the activity and a
 * Bitmap, writes the Bitmap to disk, sets the activity result, and then closes the screen.
 */
package com.evdania.szgl.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.cjt2325.cameralibrary.JCameraView;
import com.evdania.szgl.R;
import com.evdania.szgl.util.ComMethod;
import com.evdania.szgl.view.base.BaseBindingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import unnamed.BitmapTarget;
import unnamed.CameraRightClickListener;
import unnamed.MultiTargetDelegate;
import unnamed.TaggedHolder;

public class CameraActivity extends BaseBindingActivity {

    public static final int defaultResultCode = 0;

    public JCameraView cameraView;

    @Override
    public final int getPersonLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    public final void initView() {
        // The layout flags let content draw under the status and navigation bars. Immersive sticky
        // keeps both bars hidden, so a swipe only shows them briefly.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        //控件初始化
        cameraView = findViewById(R.id.jcameraview);
        //输出类型
        int result = getIntent().getIntExtra("result", JCameraView.BUTTON_STATE_BOTH);
        // The "result" extra picks which capture modes the button offers; it falls back to
        // JCameraView.BUTTON_STATE_BOTH when the caller sends none.
        cameraView.setFeatures(result);
        cameraView.setSaveVideoPath(ComMethod.videoSavePrivatePath());
        cameraView.setMediaQuality(JCameraView.MEDIA_QUALITY_HIGH);
        cameraView.setErrorLisenter(new BitmapTarget());
        cameraView.setJCameraLisenter(new TaggedHolder(3, this));
        cameraView.setLeftClickListener(new MultiTargetDelegate(2, this));
        cameraView.setRightClickListener(new CameraRightClickListener());
    }

    /**
     * A taken picture is saved as a JPEG in the chat image folder and handed back to the caller
     * under "path" with RESULT_OK; a picture that can't be saved closes the screen with no result.
     */
    public static void onCaptured(CameraActivity activity, Bitmap bitmap) {
        // The file name is built from the current time in milliseconds, for example
        // IMG_1700000000000.jpg, inside the private image folder.
        File file = new File(ComMethod.imageSavePrivatePath(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG quality 90 is on Bitmap.compress's 0–100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            // The result is set only when no IOException was thrown while opening or writing the
            // stream. Try-with-resources closes the stream on both paths.
            activity.setResult(RESULT_OK, new Intent().putExtra("path", file.getAbsolutePath()));
        } catch (IOException e) {
            Log.e("CameraActivity", "saving the picture failed", e);
        }
        activity.finish();
    }
}
