package unnamed;

/** Stand-in for PictureSelector's ViewParams: the size a grid item had when its preview opened. */
public final class ItemViewParams {
    public int width;
    public int height;

    public ItemViewParams(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The saved place and size of the grid item at position (PictureSelector's BuildRecycleItemViewParams); null when none was saved. */
    public static ViewParams get(int position) {
        com.luck.picture.lib.magical.ViewParams saved = com.luck.picture.lib.magical.BuildRecycleItemViewParams.getItemViewParams(position);
        if (saved == null) {
            return null;
        }
        ViewParams params = new ViewParams();
        params.left = saved.left;
        params.top = saved.top;
        params.width = saved.width;
        params.height = saved.height;
        return params;
    }
}
