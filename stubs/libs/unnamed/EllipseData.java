package unnamed;

/** Stand-in for SVGAPlayer's decoded ellipse arguments (proto EllipseArgs). */
public final class EllipseData {
    public Float x;
    public Float y;
    public Float radiusX;
    public Float radiusY;
}
