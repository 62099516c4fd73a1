/*
 * Reads a CheckableSavedState from a parcel only for kind 3; any other kind throws
 * IllegalStateException.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the saved-state creators the files share under one name: kind 3 reads a
 * CheckableSavedState.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<CheckableSavedState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public CheckableSavedState createFromParcel(Parcel source, ClassLoader loader) {
        if (kind != 3) {
            throw new IllegalStateException("Unknown saved state kind " + kind);
        }
        return new CheckableSavedState(source, loader);
    }

    @Override
    public CheckableSavedState createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public CheckableSavedState[] newArray(int size) {
        return new CheckableSavedState[size];
    }
}
