package unnamed;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

/**
 * Stand-in for luck camerax's camera view (reader name VideoRecordActivity) with the members the
 * capture step reads: the host activity, picture or video capture, the capture names and types,
 * the switch button and cover view, and playback of the recorded video.
 */
public class VideoRecordActivity extends FrameLayout {
    public final Activity hostActivity;
    public boolean pictureMode = true;
    /** The bound use cases whose target rotation follows the display (DisplayRotationListener); null until bound. */
    public androidx.camera.core.ImageCapture imageCapture;
    public androidx.camera.core.ImageAnalysis imageAnalysis;
    public int captureMode;
    public String fileName;
    public String imageMimeType;
    public String videoMimeType;
    public String imageFormat;
    public String outputDirectory;
    public final ImageView switchButton;
    public final View coverView;
    public final VideoView videoView;
    public Object cameraListener;
    /** Told when the camera view is closed (CallbackDispatcher.release). */
    public Releasable releasable;
    public String videoPath;
    /** The preview and focus parts (DispatchRunnable 9, MessageDispatchRunnable 4 and 5): the preview view and its
     * display, the focus frame, and the camera provider the preview is bound with. */
    public View previewView;
    public int displayId = -1;
    public final FocusView focusView = new FocusView(getContext());
    public androidx.camera.lifecycle.ProcessCameraProvider cameraProvider;
    public final androidx.camera.core.Preview preview = new androidx.camera.core.Preview.Builder().build();
    /** Recording (VideoSaveCallback): the shortest recording kept (ms, 0 for the default), the time recorded,
     * the screen told of errors, and the playback surface, which plays the recording once it is available. */
    public int minRecordTime;
    public long recordedTime;
    public ActivityRef activityRef;
    public final android.view.TextureView textureView;
    public final android.view.TextureView.SurfaceTextureListener surfaceTextureListener = new android.view.TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(android.graphics.SurfaceTexture surface, int width, int height) {
            startVideoPlay();
        }

        @Override
        public void onSurfaceTextureSizeChanged(android.graphics.SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(android.graphics.SurfaceTexture surface) {
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(android.graphics.SurfaceTexture surface) {
        }
    };

    public VideoRecordActivity(Activity hostActivity) {
        super(hostActivity);
        this.hostActivity = hostActivity;
        videoView = new VideoView(hostActivity);
        addView(videoView);
        textureView = new android.view.TextureView(hostActivity);
        textureView.setVisibility(GONE);
        addView(textureView);
        coverView = new View(hostActivity);
        addView(coverView);
        switchButton = new ImageView(hostActivity);
        addView(switchButton);
    }

    /** Binds the preview to the back camera for the host screen's lifecycle. */
    public void bindCamera() {
        cameraProvider.unbindAll();
        cameraProvider.bindToLifecycle((androidx.lifecycle.LifecycleOwner) hostActivity,
                androidx.camera.core.CameraSelector.DEFAULT_BACK_CAMERA, preview);
    }

    public boolean isImageCapture() {
        return pictureMode;
    }

    /** From Android Q on a capture without its own output folder goes into MediaStore. */
    public static boolean shouldInsertToMediaStore(VideoRecordActivity view) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && TextUtils.isEmpty(view.outputDirectory);
    }

    public static void startVideoPlay(VideoRecordActivity view, String path) {
        view.videoPath = path;
        view.startVideoPlay();
    }

    /** Plays the recorded video (the host intent's output, else videoPath) over and over. */
    public void startVideoPlay() {
        Uri output = hostActivity.getIntent().getParcelableExtra("output");
        Uri video = output != null ? output : videoPath == null ? null : Uri.parse(videoPath);
        if (video == null) {
            return;
        }
        videoView.setVisibility(View.VISIBLE);
        videoView.setVideoURI(video);
        videoView.setOnPreparedListener(MediaPlayer::start);
        videoView.setOnCompletionListener(player -> videoView.start());
    }
}
