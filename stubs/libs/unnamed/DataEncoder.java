package unnamed;

import java.io.File;

/** Stand-in for Glide's Encoder under the reader's names: writes data into a file; true when it was written. */
public interface DataEncoder {
    boolean writeStream(Object data, File file, EncodeOptions options);
}
