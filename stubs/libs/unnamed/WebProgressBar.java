package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Stand-in for AgentWeb's WebIndicator: a thin bar across the top of the page whose filled part
 * follows the load progress; it shows while a page loads and hides when the page is done.
 */
public final class WebProgressBar extends IndicatorView {
    public float progress;
    public boolean loading;
    private final Paint paint = new Paint();

    public WebProgressBar(Context context) {
        super(context);
        paint.setColor(0xFF1A73E8);
    }

    /** Whether a load is under way; the filled part is drawn only then. */
    public void setLoading(boolean loading) {
        this.loading = loading;
        invalidate();
    }

    @Override
    public void setProgress(int newProgress) {
        progress = newProgress;
        setVisibility(newProgress < 100 ? VISIBLE : GONE);
        setLoading(newProgress < 100);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (loading) {
            canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
        }
    }
}
