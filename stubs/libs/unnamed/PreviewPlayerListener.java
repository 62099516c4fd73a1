package unnamed;

/** Stand-in for PictureSelector's video preview listener: the preview page is left, so playback stops. */
public interface PreviewPlayerListener {
    void stopPreview();
}
