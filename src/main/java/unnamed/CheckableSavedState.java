/*
 * Saved view state that adds a checked flag to the parent's state. The flag is written after the
 * superclass data as an int, 1 for true and 0 for false, and read back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class CheckableSavedState extends AbsSavedState {
    public static final Parcelable.Creator<CheckableSavedState> CREATOR;
    static {
        CREATOR = new SavedStateCreator(3);
    }
    public boolean checked;
    public CheckableSavedState(Parcelable superState) {
        super(superState);
    }
    public CheckableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            CheckableSavedState.class.getClassLoader();
        }
        // Any stored value other than 1 reads back as false.
        this.checked = (parcel.readInt() == 1);
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.checked ? 1 : 0);
    }
}
