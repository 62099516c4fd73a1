package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Parcelable creators the files share under one name: kind 21 reads a
 * CalendarMonth (year, then month, as CalendarMonth writes them).
 */
public final class CreatorFactory implements Parcelable.Creator<CalendarMonth> {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public CalendarMonth createFromParcel(Parcel source) {
        if (kind != 21) {
            throw new IllegalStateException("Unknown creator kind " + kind);
        }
        int year = source.readInt();
        return CalendarMonth.ofYearMonth(year, source.readInt());
    }

    @Override
    public CalendarMonth[] newArray(int size) {
        return new CalendarMonth[size];
    }
}
