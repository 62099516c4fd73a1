package unnamed;

import java.util.ArrayList;

public final class ArrayListFactory implements Factory {
    @Override
    public final Object create() {
        // Each call returns a new, empty, mutable list.
        return new ArrayList<>();
    }
}
