package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for the shared empty list (Kotlin's EmptyList) the SVGA layer parser starts frames with. */
public final class EmptyLists {
    public static final List EMPTY = Collections.emptyList();

    private EmptyLists() {
    }
}
