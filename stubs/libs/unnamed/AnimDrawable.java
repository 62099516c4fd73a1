package unnamed;

import android.widget.ImageView;

/**
 * Stand-in for SVGAPlayer's SVGADrawable (reader name AnimDrawable): the movie drawable and the
 * scale type it draws with.
 */
public class AnimDrawable {
    /** The parsed movie (a MovieComposition). */
    public final Object composition;
    public ImageView.ScaleType scaleType = ImageView.ScaleType.MATRIX;

    public AnimDrawable(Object composition) {
        this.composition = composition;
    }
}
