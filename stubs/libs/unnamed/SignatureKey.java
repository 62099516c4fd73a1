package unnamed;

import com.bumptech.glide.load.Key;

/** Stand-in for Glide's Key (a request signature) under its reader name: a served Glide Key. */
public interface SignatureKey extends Key {
}
