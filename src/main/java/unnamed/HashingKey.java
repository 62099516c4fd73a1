package unnamed;

import java.security.MessageDigest;

public final class HashingKey implements Hasher {
    /**
     * One accumulator per instance; getAccumulator always returns this same object.
     */
    public final ByteAccumulator accumulator = new ByteAccumulator();
    public final MessageDigest digest;

    public HashingKey(MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public final ByteAccumulator getAccumulator() {
        return this.accumulator;
    }
}
