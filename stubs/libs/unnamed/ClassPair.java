package unnamed;

/**
 * Stand-in for Glide's registry entry: a handler registered from the first class to the second.
 */
public final class ClassPair {
    public final Class first;
    public final Class second;

    public ClassPair(Class first, Class second) {
        this.first = first;
        this.second = second;
    }
}
