package unnamed;

/**
 * Stand-in for SVGAPlayer's path entity (reader-given name DiskCache): a frame's clip path as its
 * SVG path data.
 */
public final class DiskCache {
    public final String pathData;

    public DiskCache(String pathData) {
        this.pathData = pathData;
    }
}
