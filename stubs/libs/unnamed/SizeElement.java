package unnamed;

/** Stand-in for SVGAPlayer's decoded layout (proto Layout): position and size. */
public final class SizeElement {
    public Float x;
    public Float y;
    public Float width;
    public Float height;
}
