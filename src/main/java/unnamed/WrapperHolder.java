/*
 * Immutable holder for one snackbar or other transient bottom bar instance.
 */
package unnamed;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class WrapperHolder {
    public final BaseTransientBottomBar<?> snackbar;

    public WrapperHolder(BaseTransientBottomBar<?> snackbar){
        this.snackbar = snackbar;
    }
}
