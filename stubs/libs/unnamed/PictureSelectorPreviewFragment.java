package unnamed;

/**
 * Stand-in for PictureSelector's preview page internals as the merged runnables read them (the
 * served page keeps them protected): j its MagicalView, l its pager adapter, p the current page.
 */
public class PictureSelectorPreviewFragment {
    public MagicalView j;
    public PreviewAdapterHandle l;
    public int p;
}
