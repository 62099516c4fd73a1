package unnamed;

/**
 * Stand-in for uCrop's wheel ScrollingListener as the crop activity's scale wheel uses it: the wheel
 * starts turning (resetCrop), turns by a delta (onCropZoom), and stops (resetCropBounds).
 */
public interface WheelScrollListener {
    void resetCrop();

    void onCropZoom(float delta);

    void resetCropBounds();
}
