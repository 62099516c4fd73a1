package unnamed;

/**
 * Stand-in for Glide's DefaultImageHeaderParser.Reader (package-private in the served Glide;
 * reader-given name HeaderReader): reads an image header's bytes one unsigned value at a time.
 */
public interface HeaderReader {
    int readUint16() throws EndOfDataException;

    short readUint8() throws EndOfDataException;

    long skip(long count);
}
