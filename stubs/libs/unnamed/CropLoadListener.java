package unnamed;

/**
 * Stand-in for uCrop's image load listener: the image to crop loaded, or failed to.
 */
public interface CropLoadListener {
    void onLoadComplete();

    void onLoadFailure(Exception e);
}
