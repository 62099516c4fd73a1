/*
 * Draws a corner as a straight chamfer: the path restarts at (0, radius·scale), then a line runs
 * to (radius·scale, 0); e.g. radius 4 and scale 2 give a line from (0, 8) to (8, 0).
 */
package unnamed;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

/**
 * 圆弧路径：以 scale 与 radius 的乘积重置路径后，按 90° 处的正弦和 0° 处的正弦计算终点。
 */
public final class ArcTransition extends CornerTreatment {

    @Override
    public final void getCornerPath(ShapePath path, float angle, float scale, float radius) {
        path.reset(0.0F, radius * scale, 180.0F, 90.0F);
        double sin = Math.sin(Math.toRadians(90.0));
        double r = radius;
        double s = scale;
        path.lineTo((float) (sin * r * s), (float) (Math.sin(Math.toRadians(0.0)) * r * s));
    }
}
