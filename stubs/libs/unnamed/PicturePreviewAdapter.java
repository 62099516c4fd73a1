package unnamed;

/** Stand-in for PictureSelector's PicturePreviewAdapter under the reader's names: b finds the holder of a page (null when not bound). */
public abstract class PicturePreviewAdapter {
    public abstract BasePreviewHolder b(int position);
}
