package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

/**
 * Stand-in for cjt2325 JCameraView. There is no camera behind it: it shows a dark preview area and
 * a row of buttons (close, take, right). Taking a picture hands the listener a bitmap drawn from the
 * preview area.
 */
public class JCameraView extends FrameLayout {

    public static final int BUTTON_STATE_BOTH = 3;
    public static final int MEDIA_QUALITY_HIGH = 3;

    public static final int TYPE_FLASH_AUTO = 0x021;
    public static final int TYPE_FLASH_ON = 0x022;
    public static final int TYPE_FLASH_OFF = 0x023;

    public int features = BUTTON_STATE_BOTH;
    public int typeFlash = TYPE_FLASH_OFF;
    public String flashMode = "off";
    public int mediaQuality = MEDIA_QUALITY_HIGH;
    public String saveVideoPath;
    public ErrorListener errorListener;
    public JCameraListener cameraListener;
    /** The left (close) button's listener (d, as the camera screen's delegate reads it). */
    public ClickListener d;
    public ClickListener rightClickListener;
    /** The camera parts under the names the merged callbacks use: a the state machine, j the capture bar,
     * h and i the switch-camera and flash buttons, f the video view, n the screen ratio, t the error listener. */
    public final CameraMachine a = new CameraMachine(this);
    public final CaptureLayout j;
    public final ImageView h;
    public final ImageView i;
    public final VideoView f;
    /** l plays a recorded video on f's surface. */
    public android.media.MediaPlayer l;
    public float n;
    public ErrorListener t;

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        f = new VideoView(context);
        addView(f);
        h = new ImageView(context);
        i = new ImageView(context);
        j = new CaptureLayout(context);
        addView(j);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        buttons.addView(button(context, "返回", () -> {
            if (d != null) {
                d.onClick();
            }
        }));
        buttons.addView(button(context, "拍照", this::capture));
        buttons.addView(button(context, "更多", () -> {
            if (rightClickListener != null) {
                rightClickListener.onClick();
            }
        }));
        addView(buttons, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private static Button button(Context context, String text, Runnable action) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(view -> action.run());
        return button;
    }

    public void setFeatures(int features) {
        this.features = features;
    }

    public void setSaveVideoPath(String path) {
        this.saveVideoPath = path;
    }

    public void setMediaQuality(int quality) {
        this.mediaQuality = quality;
    }

    public void setErrorLisenter(ErrorListener listener) {
        this.errorListener = listener;
        this.t = listener;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        this.cameraListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        this.d = listener;
    }

    public void setRightClickListener(ClickListener listener) {
        this.rightClickListener = listener;
    }

    /** Draws the preview area into a bitmap and hands it on; an empty view reports an error. */
    public void capture() {
        if (getWidth() == 0 || getHeight() == 0) {
            if (errorListener != null) {
                errorListener.onError();
            }
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        if (cameraListener != null) {
            cameraListener.captureSuccess(bitmap);
        }
    }

    /** Applies the flash type: auto, on or off. */
    public void setFlashRes() {
        flashMode = typeFlash == TYPE_FLASH_AUTO ? "auto" : typeFlash == TYPE_FLASH_ON ? "on" : "off";
    }
}
