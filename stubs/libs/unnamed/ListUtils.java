package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for the list helper the SVGA layer parser wraps its lists with. */
public final class ListUtils {
    private ListUtils() {
    }

    /** A read-only view of list. */
    public static List unmodifiable(List list) {
        return Collections.unmodifiableList(list);
    }
}
