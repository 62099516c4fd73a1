package unnamed;

/** Stand-in for SVGAPlayer's decoded path arguments (proto ShapeArgs): the SVG path data. */
public final class PathElementData {
    public String pathData;
}
