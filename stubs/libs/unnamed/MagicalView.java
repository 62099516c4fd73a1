package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for PictureSelector's MagicalView internals as the merged runnables read them (the served
 * MagicalView keeps them private): p the content, w its background, r the content's frame params,
 * e and d the target width and height, c and b the target top and left margins.
 */
public class MagicalView extends FrameLayout {
    /** The backdrop behind the content; q() makes it fully opaque again. */
    public static final class Backdrop {
        public final View view;

        public Backdrop(View view) {
            this.view = view;
        }

        public void q() {
            view.setAlpha(1f);
        }
    }

    public final FrameLayout content;
    public final View p;
    public final Backdrop w;
    public final FlexibleWrapper r;
    public int e;
    public int d;
    public int c;
    public int b;
    public boolean showing;

    public MagicalView(Context context) {
        super(context);
        View background = new View(context);
        addView(background, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        w = new Backdrop(background);
        content = new FrameLayout(context);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        p = content;
        r = new FlexibleWrapper(content);
    }

    /** The show animation has ended: full-size content, which the user may now drag. */
    public void b(boolean shown) {
        showing = shown;
    }

    /** The media's real size: the content is sized to it. */
    public void k(int width, int height) {
        e = width;
        d = height;
        r.setWidth(width);
        r.setHeight(height);
    }
}
