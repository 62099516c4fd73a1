/*
 * Gives a Material shape a fixed corner size: getCornerSize ignores the bounds and returns the
 * stored float. Equality and hashing both depend on that single value.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class AbsoluteCornerSize implements CornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float getCornerSize(RectF bounds) {
        // Any bounds give the same result, so a 100x50 rect and a 10x10 rect both get the stored
        // size.
        return this.size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbsoluteCornerSize)) {
            return false;
        }
        AbsoluteCornerSize absoluteCornerSize = (AbsoluteCornerSize) obj;
        // Compares with ==, so two instances are equal only when the floats match exactly; 8.0f
        // and 8.5f are different sizes.
        return this.size == absoluteCornerSize.size;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }
}
