package unnamed;

/** Stand-in for SVGAPlayer's decoded shape (proto ShapeEntity). */
public final class ShapeElement {
    public ShapeType type;
    public PathElementData path;
    public EllipseData ellipse;
    public RectData rect;
    public StyleElement styles;
    public TransformData transform;
}
