package unnamed;

import android.net.Uri;

/**
 * Stand-in for CameraX's old androidx.camera.core.VideoCapture (gone from the served CameraX 1.5.3) as its
 * callers use it: the callback told when a recording is saved or fails, and the saved file's results.
 */
public final class VideoCapture {
    private VideoCapture() {
    }

    public interface OnVideoSavedCallback {
        void onVideoSaved(OutputFileResults outputFileResults);

        void onError(int videoCaptureError, String message, Throwable cause);
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }
}
