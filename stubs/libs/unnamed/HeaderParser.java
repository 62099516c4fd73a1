package unnamed;

import com.bumptech.glide.gifdecoder.GifHeader;

import java.nio.ByteBuffer;

/** Stand-in for Glide's GifHeaderParser under the reader's names: the data being parsed and the header read from it. */
public class HeaderParser {
    public ByteBuffer rawData;
    public GifHeader header;
}
