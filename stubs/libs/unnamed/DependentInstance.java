package unnamed;

/** Stand-in for the object DependentInstanceFactory builds from its seven dependencies. */
public final class DependentInstance {
    public final Object[] dependencies;

    public DependentInstance(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
                             Object seventh) {
        this.dependencies = new Object[]{first, second, third, fourth, fifth, sixth, seventh};
    }
}
