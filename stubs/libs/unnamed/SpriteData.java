package unnamed;

/**
 * Stand-in for SVGAPlayer's SpriteEntity (reader-given name SpriteData): one sprite of a binary
 * movie, named by the image it draws and, for a masked sprite, by its matte.
 */
public final class SpriteData {
    public String imageKey;
    public String matteKey;
}
