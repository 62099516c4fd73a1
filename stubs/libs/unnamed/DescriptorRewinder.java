package unnamed;

import android.os.ParcelFileDescriptor;

/** Stand-in for Glide's ParcelFileDescriptorRewinder under the reader's name. */
public interface DescriptorRewinder {
    ParcelFileDescriptor rewindDescriptor();
}
