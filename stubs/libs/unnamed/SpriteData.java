package unnamed;

/**
 * Stand-in for SVGAPlayer's SpriteEntity (reader-given name SpriteData): one sprite of a binary
 * movie, named by the image it draws and, for a masked sprite, by its matte. The same entity as
 * LayerData, the name AnimatedLayer reads it under.
 */
public final class SpriteData extends LayerData {
}
