/*
 * A concrete ViewHolderBase for one item view, which can also be used as an ItemHolder.
 */
package unnamed;

import android.view.View;

public final class ViewHolderWrapper extends ViewHolderBase implements ItemHolder {
    public ViewHolderWrapper(View view) {
        super(view);
    }
}
