/*
 * Callback given a MediaMetadataRetriever and an untyped object to apply.
 */
package unnamed;

import android.media.MediaMetadataRetriever;

public interface MetadataCallback {
    void applyMetadata(MediaMetadataRetriever retriever, Object obj);
}
