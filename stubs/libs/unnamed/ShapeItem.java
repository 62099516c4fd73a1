package unnamed;

import android.graphics.Matrix;

import org.json.JSONArray;

import java.util.Map;

/**
 * Stand-in for SVGAPlayer's video shape entity: type (1 shape, 2 rect, 3 ellipse, 4 keep), its
 * arguments, style and transform.
 */
public final class ShapeItem {
    public int type = 1;
    public Map args;
    public StyleData styles;
    public Matrix transform;

    /** 255 when red, green and blue are all fractions (at most 1), else 1: the colour's channel factor. */
    public static float colorScale(JSONArray rgba) {
        return rgba.optDouble(0) <= 1.0d && rgba.optDouble(1) <= 1.0d && rgba.optDouble(2) <= 1.0d ? 255.0f : 1.0f;
    }

    /** The same factor for a decoded colour; a missing channel counts as 0. */
    public static float colorScaleOf(ColorData color) {
        return valueOf(color.red) <= 1.0f && valueOf(color.green) <= 1.0f && valueOf(color.blue) <= 1.0f ? 255.0f : 1.0f;
    }

    private static float valueOf(Float channel) {
        return channel != null ? channel.floatValue() : 0.0f;
    }
}
