/*
 * Layout params carrying a map point position plus three integer tags, slot, group and order, for
 * a child view.
 */
package unnamed;

import android.view.ViewGroup;

import com.autonavi.base.amap.mapcore.FPoint;

public final class PointLayoutParams extends ViewGroup.LayoutParams {
    public FPoint point;
    public int slot;
    public int group;
    public int order;

    public PointLayoutParams(int width, int height, float x, float y, int slot, int group,
			int order) {
        super(width, height);
        this.point = new FPoint();

        FPoint point = this.point;
        point.x = x;
        point.y = y;
        this.slot = slot;
        this.group = group;
        this.order = order;
    }

    public PointLayoutParams(FPoint point, int i) {
        // -2 is WRAP_CONTENT for both sides; slot and group default to 0 and i becomes the order.
        this(-2, -2, point.x, point.y, 0, 0, i);
    }
}
