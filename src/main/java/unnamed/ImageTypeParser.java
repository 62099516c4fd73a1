package unnamed;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Image type can be read from either a stream or an in-memory buffer. Orientation reading takes a
 * pool for its temporary buffers.
 */
public interface ImageTypeParser {

    /**
     * Returns the image type of the image header provided.
     *
     * @param inputStream an {@link InputStream} to read the image header from.
     */
    ImageType getType(InputStream inputStream) throws IOException;

    /**
     * Returns the image type of the image header provided.
     *
     * @param buffer a {@link ByteBuffer} to read the image header from.
     */
    ImageType getType(ByteBuffer buffer) throws IOException;

    /**
     * Returns the orientation value for the image.
     *
     * @param inputStream the input stream for the image
     * @param byteBufferPool a byte array pool used to retrieve temporary buffers needed by the
     *                       parser
     */
    int getOrientation(InputStream inputStream, ArrayPool byteBufferPool) throws IOException;

}
