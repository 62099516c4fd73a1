package unnamed;

import java.util.List;

/** Stand-in for SVGAPlayer's decoded frame (proto FrameEntity); shapes holds ShapeElement entries. */
public final class LayerFrame {
    public Float alpha;
    public SizeElement layout;
    public TransformData transform;
    public String clipPath;
    public List shapes;
}
