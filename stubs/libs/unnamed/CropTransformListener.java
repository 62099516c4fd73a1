package unnamed;

/**
 * Stand-in for uCrop's image transform listener: the crop image's rotation and scale changed.
 */
public interface CropTransformListener {
    void onRotate(float angle);

    void onScale(float scale);
}
