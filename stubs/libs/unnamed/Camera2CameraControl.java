package unnamed;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

/**
 * Stand-in for the Camera2 interop control's deferred updates under the reader's names (the served
 * class keeps them private): d sets the pending options, g adds them, b clears all options, each on
 * the served control, and the completer is told when the camera has applied them.
 */
public final class Camera2CameraControl {
    public final androidx.camera.camera2.interop.Camera2CameraControl control;
    public CaptureRequestOptions pending = new CaptureRequestOptions.Builder().build();

    public Camera2CameraControl(androidx.camera.camera2.interop.Camera2CameraControl control) {
        this.control = control;
    }

    public static void d(Camera2CameraControl owner, CallbackToFutureAdapter.Completer completer) {
        forward(owner.control.setCaptureRequestOptions(owner.pending), completer);
    }

    public static void g(Camera2CameraControl owner, CallbackToFutureAdapter.Completer completer) {
        forward(owner.control.addCaptureRequestOptions(owner.pending), completer);
    }

    public static void b(Camera2CameraControl owner, CallbackToFutureAdapter.Completer completer) {
        forward(owner.control.clearCaptureRequestOptions(), completer);
    }

    private static void forward(ListenableFuture<Void> future, CallbackToFutureAdapter.Completer completer) {
        future.addListener(() -> {
            try {
                completer.set(future.get());
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (InterruptedException e) {
                completer.setCancelled();
            }
        }, Runnable::run);
    }
}
