/*
 * Animates a crop image view for 200 ms by reposting itself to the view on each run. Each step
 * shifts x from startX by an eased share of deltaX while y and scale stay fixed. When time is up
 * it wraps the image to the crop bounds.
 */
package unnamed;

import com.yalantis.ucrop.view.CropImageView;

import java.lang.ref.WeakReference;

public final class CropAnimation implements Runnable {
    public final float deltaX;
    public final float targetY;
    public final long startTime;
    public final float targetScale;
    public final long duration;
    public final float startX;
    /**
     * Held weakly so a pending animation does not keep a detached view in memory; run stops
     * quietly once the view is collected.
     */
    public final WeakReference viewRef;

    public CropAnimation(CropImageView cropImageView, float startX, float deltaX, float targetY,
            float targetScale) {
        this.viewRef = new WeakReference<>(cropImageView);
        this.startTime = System.currentTimeMillis();
        this.duration = 200;
        this.startX = startX;
        this.deltaX = deltaX;
        this.targetY = targetY;
        this.targetScale = targetScale;
    }

    @Override
	public final void run() {
        CropImageView cropImageView = (CropImageView) this.viewRef.get();
        if (cropImageView == null) {
            return;
        }
      
	    // Elapsed time is clamped to the duration. For example, after 250 ms it becomes 200, which
	    // fails the next test and ends the animation.
	    float elapsed = Math.min(this.duration, System.currentTimeMillis() - this.startTime);
        float eased = FileUtil.easeOut(elapsed, this.deltaX, this.duration);
        if (elapsed < this.duration) {
            cropImageView.n(this.startX + eased, this.targetY, this.targetScale);
            cropImageView.post(this);
        } else {
            cropImageView.setImageToWrapCropBounds(true);
        }
    }
}
