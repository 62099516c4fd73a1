/*
 * Runnable that hands its control object and future completer to one of three static
 * Camera2CameraControl helpers, picked by the type given at construction.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Camera2ControlTask implements Runnable {

    public final int type;
    public final Camera2CameraControl control;
    /**
     * Passed through unchanged; this class never completes it itself.
     */
    public final CallbackToFutureAdapter.Completer completer;

    public Camera2ControlTask(Camera2CameraControl control,CallbackToFutureAdapter.Completer completer,
            int i2) {
        this.type = i2;
        this.control = control;
        this.completer = completer;
    }

    @Override
    public void run() {
        int i2 = this.type;
        Camera2CameraControl control = this.control;
        CallbackToFutureAdapter.Completer completer = this.completer;
        switch (i2){
            case 0:{
                Camera2CameraControl.d(control, completer);break;
            }
            case 1:{
                Camera2CameraControl.g(control, completer);break;
            }
            // Any type other than 0 or 1 lands here, negatives included.
            default: {
                Camera2CameraControl.b(control, completer);break;
            }
        }
    }
}
