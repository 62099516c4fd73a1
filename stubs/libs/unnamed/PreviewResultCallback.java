package unnamed;

/** Stand-in for PictureSelector's OnCallbackListener<int[]> (the size of the previewed media) under the reader's name. */
public interface PreviewResultCallback {
    void onPreviewSelected(Object obj);
}
