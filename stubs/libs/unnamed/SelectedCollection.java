package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Matisse's SelectedCollection: the picked media items in pick order, up to the
 * maximum count.
 */
public final class SelectedCollection {
    public final ArrayList<MediaItem> items = new ArrayList<>();
    public int maxSelectable = 9;

    public void add(MediaItem item) {
        if (!items.contains(item)) {
            items.add(item);
        }
    }

    public void remove(MediaItem item) {
        items.remove(item);
    }

    /** Null when item may be added, else the reason it may not (the maximum is reached). */
    public LogoInfo checkAddable(MediaItem item) {
        return items.size() >= maxSelectable ? new LogoInfo("最多只能选择" + maxSelectable + "个") : null;
    }

    /** The item's 1-based place in the selection, or Integer.MIN_VALUE when it isn't picked. */
    public int checkedNumOf(MediaItem item) {
        int index = items.indexOf(item);
        return index < 0 ? Integer.MIN_VALUE : index + 1;
    }
}
