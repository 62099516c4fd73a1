package unnamed;

import android.view.View;

/**
 * Publish popup entry: shows or hides the panel shown, and hides the other panel. Kinds 0 and 1
 * toggle the circle list for posts, kind 2 the circle list for votes.
 */
public final class ToggleLayoutClickListener implements View.OnClickListener {
    public final View shown;
    public final View other;
    public final int kind;

    public ToggleLayoutClickListener(View shown, View other, int kind) {
        this.shown = shown;
        this.other = other;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        shown.setVisibility(shown.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        other.setVisibility(View.GONE);
    }
}
