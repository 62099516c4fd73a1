/*
 * Builds view backgrounds: a rounded, stroked GradientDrawable filled with one color or a
 * two-color gradient, optionally wrapped in a ripple. Also converts a thin line width to pixels.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

/**
 * Drawable 工具类
 */
public abstract class DrawableUtils {
    public static final Drawable createGradidentDrawable(View view, int color, float cornerRadius, int strokeColor, int strokeWidth, boolean ripple, int rippleColor, int startColor, int endColor, GradientDrawable.Orientation orientation) {
        view.getContext();
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(cornerRadius);
        drawable.setStroke(strokeWidth, strokeColor);
        // 0 is GradientDrawable.LINEAR_GRADIENT.
        drawable.setGradientType(0);
        // Both gradient colors zero means no gradient, so the solid color is used. Any nonzero
        // start or end switches to a two-color gradient in the given orientation.
        if (startColor == 0 && endColor == 0) {
            drawable.setColor(color);
        } else {
            drawable.setOrientation(orientation);
            drawable.setColors(new int[]{startColor, endColor});
        }

        return ripple ? new RippleDrawable(ColorStateList.valueOf(rippleColor), drawable, null) : drawable;
    }

    // 0.6dp converted to pixels, rounded
    public static final int getThinLinePx(View view) {
        Context context = view.getContext();
        // Adding 0.5 before truncating rounds the value: at density 3, 0.6*3+0.5 = 2.3 gives 2 px,
        // and at density 1, 1.1 gives 1 px.
        return (int) (0.6F * context.getResources().getDisplayMetrics().density + 0.5F);
    }
}
