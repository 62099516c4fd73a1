package unnamed;

/** Stand-in for PictureSelector's OnCallbackListener<int[]> of the preview page under the reader's name. */
public interface PreviewSelectListener {
    void onPreviewSelected(Object selection);
}
