package unnamed;

/** Stand-in for SVGAPlayer's decoded shape kind; the declaration order is the proto's. */
public enum ShapeType {
    SHAPE, RECT, ELLIPSE, KEEP
}
