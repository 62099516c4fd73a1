package unnamed;

import android.view.Surface;

import androidx.core.util.Consumer;

/**
 * Stand-in for CameraX SurfaceRequest's surface-result callbacks under the reader's names (the served
 * class keeps them private and its Result can't be built outside CameraX): g tells the requester its
 * surface was used, e that the request was cancelled, each with the surface.
 */
public final class SurfaceRequest {
    /** The outcome handed to the requester's result listener. */
    public static final class Result {
        public static final int RESULT_SURFACE_USED_SUCCESSFULLY = 0;
        public static final int RESULT_REQUEST_CANCELLED = 1;

        public final int resultCode;
        public final Surface surface;

        public Result(int resultCode, Surface surface) {
            this.resultCode = resultCode;
            this.surface = surface;
        }
    }

    private SurfaceRequest() {
    }

    public static void g(Consumer listener, Surface surface) {
        listener.accept(new Result(Result.RESULT_SURFACE_USED_SUCCESSFULLY, surface));
    }

    public static void e(Consumer listener, Surface surface) {
        listener.accept(new Result(Result.RESULT_REQUEST_CANCELLED, surface));
    }
}
