package unnamed;

/** Stand-in for PictureSelector's OnCallbackListener under the reader's names: a result is handed back. */
public interface ActionCallback {
    void onResult(Object result);
}
