package unnamed;

/**
 * Stand-in for PictureSelector's OnCallbackListener (reader name CaptureCallback): hands one
 * result on to whoever waits for it.
 */
public interface CaptureCallback {
    void onResult(Object result);
}
