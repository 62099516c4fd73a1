package unnamed;

import java.security.MessageDigest;

/** Stand-in for Glide's Option.CacheKeyUpdater under the reader's name. */
public interface DigestKeyUpdater {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest digest);
}
