package unnamed;

import android.graphics.Matrix;

import java.util.List;

/** Stand-in for SVGAPlayer's frame entity: one frame of a sprite (alpha, size, transform, clip, shapes). */
public final class FrameData {
    public double alpha;
    public DoublePair size;
    public Matrix transform;
    public DiskCache clipPath;
    public List shapes;
}
