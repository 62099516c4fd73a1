package unnamed;

import com.google.zxing.ResultPoint;

/**
 * Stand-in for ZXing's ResultPoint under the reader's name, handing on to the served one: a found
 * point of a code, with x and y readable as fields.
 */
public class BoundSpec extends ResultPoint {
    public final float x;
    public final float y;

    public BoundSpec(float x, float y) {
        super(x, y);
        this.x = x;
        this.y = y;
    }
}
