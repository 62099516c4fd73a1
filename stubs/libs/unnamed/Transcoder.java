package unnamed;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/** Stand-in for Glide's ResourceTranscoder under the reader's name. */
public interface Transcoder<Z, R> extends ResourceTranscoder<Z, R> {
}
