package unnamed;

/** Stand-in for PictureSelector's ViewParams: the size a grid item had when its preview opened. */
public final class ItemViewParams {
    public int width;
    public int height;

    public ItemViewParams(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
