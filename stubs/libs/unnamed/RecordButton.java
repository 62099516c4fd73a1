package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the camera view's animated record button (reader name RecordButton) with the fields
 * ViewAnimatorUpdater animates: w, p and s the drawn sizes, m the ring's inner radius, t the
 * progress, h set once the press has ended.
 */
public class RecordButton extends View {
    public float w;
    public boolean h;
    public int m;
    public float p;
    public float s;
    public int t;

    public RecordButton(Context context) {
        super(context);
    }
}
