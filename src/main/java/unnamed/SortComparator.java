/*
 * Comparator whose behavior is picked by the constructor's mode, covering CameraX config options
 * and picture-library media items and folders. Each branch casts both arguments, so an instance
 * must only compare objects of its mode's type.
 */
package unnamed;

import androidx.camera.core.impl.Config;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.Comparator;

public final class SortComparator implements Comparator {

    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object o1, Object o2) {
		int mode = this.mode;
        
		// Mode 0 orders CameraX config options by id. Mode 1 sorts MediaItems newest first, and any other
		// mode sorts MediaGroups largest first.
		switch (mode) {
			case 0:
				// Ids are compared as strings, so the ordering is lexicographic.
				return ((Config.Option) o1).getId().compareTo(((Config.Option) o2).getId());
			case 1:
				// newest first
				return Long.compare(((LocalMedia) o2).getDateAddedTime(), ((LocalMedia) o1).getDateAddedTime());
			default:
				int compareTo = 0;
                LocalMediaFolder first = (LocalMediaFolder) o1;
                LocalMediaFolder second = (LocalMediaFolder) o2;
                // When either folder's getData is null, the pair counts as equal.
                if (first.getData() != null && second.getData() != null) {
                    int firstSize = first.getFolderTotalNum();
                    int secondSize = second.getFolderTotalNum();
                    // The arguments are swapped: sizes 10 and 3 give Integer.compare(3, 10) = -1,
                    // so the folder of 10 sorts first.
                    compareTo = Integer.compare(secondSize, firstSize);
                }
                return compareTo;
		}
    }
}
