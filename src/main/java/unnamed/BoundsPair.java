/*
 * Plain mutable holder for two rectangles and two float values, with no behaviour of its own.
 */
package unnamed;

import android.graphics.RectF;

public final class BoundsPair {
    public RectF startRect;
    public RectF endRect;
    public float startValue;
    public float endValue;
}
