package unnamed;

import android.view.View;

/** Stand-in for luck camerax's capture listener inside its camera view (reader name VideoRecorder): records for the view. */
public class VideoRecorder {
    public final VideoRecordActivity activity;

    public VideoRecorder(VideoRecordActivity activity) {
        this.activity = activity;
    }

    /** Back to the preview: the recorded time is set and the playback surface hidden. */
    public void resetRecording(long recordedTime) {
        activity.recordedTime = recordedTime;
        activity.textureView.setVisibility(View.GONE);
        if (activity.previewView != null) {
            activity.previewView.setVisibility(View.VISIBLE);
        }
    }
}
