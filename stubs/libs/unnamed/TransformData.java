package unnamed;

/** Stand-in for SVGAPlayer's decoded affine transform (proto Transform: a, b, c, d, tx, ty). */
public final class TransformData {
    public Float scaleX;
    public Float skewY;
    public Float skewX;
    public Float scaleY;
    public Float translateX;
    public Float translateY;
}
