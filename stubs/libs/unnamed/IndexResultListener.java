package unnamed;

/** Stand-in for PictureSelector's OnCallbackListener as the preview page's size lookup answers it. */
public interface IndexResultListener {
    void onPreviewIndexes(Object result);
}
