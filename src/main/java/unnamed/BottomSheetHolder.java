/*
 * Wraps a single BottomSheetDialog in a final field, fixed at construction.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetHolder {
    public final BottomSheetDialog dialog;
    public BottomSheetHolder(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
   }
}
