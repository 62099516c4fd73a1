package unnamed;

import android.view.View;

/**
 * Eats a click on a sub-panel of the publish popup, so that it does not reach the panel behind it.
 */
public final class ConsumeClickListener implements View.OnClickListener {
    public final int kind;

    public ConsumeClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
