package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for AgentWeb's BaseIndicatorView: a view that shows a page's load progress (0 to 100).
 */
public abstract class IndicatorView extends View {
    public IndicatorView(Context context) {
        super(context);
    }

    public abstract void setProgress(int newProgress);
}
