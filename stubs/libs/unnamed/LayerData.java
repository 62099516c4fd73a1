package unnamed;

import java.util.List;

/** Stand-in for SVGAPlayer's decoded sprite (proto SpriteEntity): image and matte keys and its frames (LayerFrame). */
public class LayerData {
    public String imageKey;
    public String matteKey;
    public List layers;
}
