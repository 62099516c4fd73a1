package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.OptionsBundle;

import java.util.Comparator;

public final class SortComparator implements Comparator {

    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object o1, Object o2) {
		int mode = this.mode;
        
		// Mode 0 delegates to OptionsBundle.a. Mode 1 sorts MediaItems newest first, and any other
		// mode sorts MediaGroups largest first.
		switch (mode) {
			case 0:
				return OptionsBundle.a(
						(Config.Option) o1, (Config.Option) o2);
			case 1:
				// newest first
				return Long.compare(((MediaItem) o2).timestamp, ((MediaItem) o1).timestamp);
			default:
				int compareTo = 0;
                MediaGroup first = (MediaGroup) o1;
                MediaGroup second = (MediaGroup) o2;
                // size is compared only when both groups have item lists. Otherwise the two groups
                // count as equal.
                if (first.getItems() != null && second.getItems() != null) {
                    int firstSize = first.size;
                    int secondSize = second.size;
                    compareTo = Integer.compare(secondSize, firstSize);
                }
                return compareTo;
		}
    }
}
