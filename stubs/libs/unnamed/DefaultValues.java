package unnamed;

/** Stand-in for the shared empty value the reader names DefaultValues.EMPTY (TaggedHolder kind 8's payload). */
public final class DefaultValues {
    public static final Object EMPTY = new Object();

    private DefaultValues() {
    }
}
