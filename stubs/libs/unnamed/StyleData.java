package unnamed;

/** Stand-in for SVGAPlayer's shape style as drawn: ARGB fill and stroke, stroke width, cap, join, miter, dash. */
public final class StyleData {
    public int fill;
    public int stroke;
    public float strokeWidth;
    public String lineCap = "butt";
    public String lineJoin = "miter";
    public int miterLimit;
    public float[] lineDash;
}
