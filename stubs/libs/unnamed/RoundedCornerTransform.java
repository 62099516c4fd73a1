package unnamed;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Stand-in for the rounded-corner Glide transformation the feed rows use: all corners rounded by
 * the given radius in pixels (glide-transformations does the work).
 */
public class RoundedCornerTransform extends RoundedCornersTransformation {

    public RoundedCornerTransform(int radius) {
        super(radius, 0);
    }
}
