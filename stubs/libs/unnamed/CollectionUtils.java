package unnamed;

import java.util.Collection;

/** Stand-in for the collection helper (Kotlin's collectionSizeOrDefault) used to size new lists. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The element count of a collection, or 10 for any other iterable. */
    public static int sizeOf(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
