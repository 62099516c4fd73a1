/*
 * Handles the outcome of a video capture for a recorder screen. On error, codes 6 and 2 reset
 * recording and any other code shows the message in a long toast. On success, clips shorter than
 * the minimum time or without a saved Uri are ignored. Otherwise the Uri is stored as the host
 * intent's output extra and the screen switches from camera preview to playback.
 */
package unnamed;

import android.net.Uri;
import android.widget.Toast;


public final class VideoSaveCallback
implements VideoCapture.OnVideoSavedCallback {
    public final VideoRecorder owner;

    @Override
    public final void onError(int videoCaptureError, String message, Throwable cause) {

        ActivityRef ref = this.owner.activity.activityRef;
        // Nothing happens once the activity reference is gone.
        if (ref != null) {

            if (videoCaptureError != 6 && videoCaptureError != 2) {
                Toast.makeText(((ActivityWrapper) ref).activity.getApplicationContext(), (CharSequence)message, (int)1).show();
            } else {
                this.owner.resetRecording(0L);
            }
        }

    }

    @Override
    public final void onVideoSaved(VideoCapture.OutputFileResults outputFileResults) {

        int minRecordDuration = this.owner.activity.minRecordTime;
        // A non-positive configured minimum falls back to 1500. For example, with minRecordTime 0
        // the threshold is 1500, and a recordedTime of 1200 is then ignored.
        long minRecordMillis = minRecordDuration > 0 ? minRecordDuration : 1500L;
        VideoRecordActivity videoRecordActivity = this.owner.activity;
        
        if (videoRecordActivity.recordedTime < minRecordMillis)
            return;

        if (outputFileResults.getSavedUri() == null)
            return;

        Uri uri = outputFileResults.getSavedUri();
        videoRecordActivity.hostActivity.getIntent().putExtra("output", uri);
        
        // content: Uris are passed on as the full string, and any other Uri as its path.
        String string = CameraFileUtils.isContent(uri.toString()) ? uri.toString() : uri.getPath();
        
        videoRecordActivity.textureView.setVisibility(0);
        videoRecordActivity.previewView.setVisibility(8);
        
        // If the surface is not ready yet, playback is handed to surfaceTextureListener, which is
        // set here.
        if (videoRecordActivity.textureView.isAvailable()) {
            VideoRecordActivity.startVideoPlay(videoRecordActivity, string);
        } else {
            videoRecordActivity.textureView.setSurfaceTextureListener(videoRecordActivity.surfaceTextureListener);
        }
    }

    public VideoSaveCallback(VideoRecorder videoRecorder) {
        this.owner = videoRecorder;
    }
}
