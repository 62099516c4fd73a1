/*
 * Wraps one MessageDigest and implements Glide's FactoryPools.Poolable, so instances can be kept
 * in a Glide object pool. The digest is fixed at construction.
 */
package unnamed;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.security.MessageDigest;

public final class HashingKey implements FactoryPools.Poolable {
    /**
     * One verifier per instance; getVerifier always returns this same object.
     */
    public final StateVerifier accumulator = StateVerifier.newInstance();
    public final MessageDigest digest;

    public HashingKey(MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public final StateVerifier getVerifier() {
        return this.accumulator;
    }
}
