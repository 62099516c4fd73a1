package unnamed;

import android.graphics.Matrix;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;

/**
 * Stand-in for the zoomable image view's attacher: holds the image matrix, the zoom animation's
 * duration and interpolator, and applies scale steps to the image.
 */
public class AnimatorHost {
    /** Receives one scale step: factor, focus point and a pan. */
    public interface ScaleListener {
        void update(float scaleFactor, float focusX, float focusY, float dx, float dy);
    }

    public final ImageView hostView;
    public final Matrix matrix = new Matrix();
    public int duration = 200;
    /** Zooming in stops at this scale. */
    public float maxScale = 3.0f;
    public Interpolator interpolator = new AccelerateDecelerateInterpolator();
    public ScaleListener controller = this::applyScale;

    public AnimatorHost(ImageView hostView) {
        this.hostView = hostView;
        hostView.setScaleType(ImageView.ScaleType.MATRIX);
    }

    public float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    public void applyScale(float scaleFactor, float focusX, float focusY, float dx, float dy) {
        matrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
        matrix.postTranslate(dx, dy);
        hostView.setImageMatrix(matrix);
    }

    /** Shows the current matrix on the image. */
    public void applyMatrix() {
        hostView.setImageMatrix(matrix);
    }
}
