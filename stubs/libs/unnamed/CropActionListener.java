package unnamed;

/**
 * Stand-in for uCrop's wheel ScrollingListener as the crop fragment's rotate wheel uses it: the
 * wheel starts turning, turns by a delta, and stops.
 */
public interface CropActionListener {
    void onCropRotate();

    void onScale(float delta);

    void onCropBoundsReset();
}
