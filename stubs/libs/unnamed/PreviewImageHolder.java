package unnamed;

/** Stand-in for PictureSelector's image preview holder under the reader's member name: g is the page let go on release. */
public class PreviewImageHolder extends BasePreviewHolder {
    public final BasePreviewHolder g;

    public PreviewImageHolder(com.luck.picture.lib.adapter.holder.BasePreviewHolder holder) {
        super(holder);
        this.g = new BasePreviewHolder(holder);
    }
}
