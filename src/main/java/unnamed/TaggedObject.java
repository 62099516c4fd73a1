package unnamed;

public final class TaggedObject extends ChainedTransform {
    /**
     * Adds nothing; both arguments go unchanged to the superclass.
     */
    public TaggedObject(int what, Object addr) {
        super(what, addr);
    }

    /** The tag changes no bytes: process hands on what the wrapped transform gives. */
    @Override
    public byte[] transform(byte[] data) {
        return data;
    }
}
