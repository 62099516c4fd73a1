package unnamed;

/** Stand-in for the seven dependencies DependentInstanceFactory hands to each DependentInstance. */
public final class Dependencies {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
}
