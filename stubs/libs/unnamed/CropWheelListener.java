package unnamed;

/** Stand-in for uCrop's HorizontalProgressWheelView.ScrollingListener (scroll start, scroll, scroll end) under the reader's name. */
public interface CropWheelListener {
    void onCropReset();

    void scrollZoom(float times);

    void onCropBoundsReset();
}
