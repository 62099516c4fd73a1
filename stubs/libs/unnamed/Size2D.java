package unnamed;

/**
 * Stand-in for SVGAPlayer's SVGARect (reader-given name Size2D): a movie's view-box width and
 * height.
 */
public final class Size2D {
    public final double width;
    public final double height;

    public Size2D(double width, double height) {
        this.width = width;
        this.height = height;
    }
}
