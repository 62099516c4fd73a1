package unnamed;

import org.json.JSONObject;

/**
 * Stand-in for SVGAPlayer's SVGAVideoSpriteEntity (reader-given name SpriteFrame): a sprite of a
 * movie, read from the binary form or from a JSON composition's "sprites" entry.
 */
public final class SpriteFrame {
    public final String imageKey;
    public final String matteKey;

    public SpriteFrame(SpriteData data) {
        this.imageKey = data.imageKey;
        this.matteKey = data.matteKey;
    }

    public SpriteFrame(JSONObject sprite) {
        this.imageKey = sprite.optString("imageKey", null);
        this.matteKey = sprite.optString("matteKey", null);
    }
}
