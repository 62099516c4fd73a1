package unnamed;

/**
 * Immutable pair of an int tag and a payload. Nothing checks the payload's type against the tag.
 */
public final class TaggedValue {

    public final int type;
    public final Object payload;

    public TaggedValue(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
