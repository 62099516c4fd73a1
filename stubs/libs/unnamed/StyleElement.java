package unnamed;

/** Stand-in for SVGAPlayer's decoded shape style (proto ShapeStyle) as the layer parser reads it. */
public final class StyleElement {
    public ColorData fill;
    public ColorData stroke;
    public Float strokeWidth;
    public LineCapType lineCap;
    public LineJoinStyle lineJoin;
    public Float miterLimit;
    public Float lineDash0;
    public Float lineDash1;
    public Float lineDash2;
}
