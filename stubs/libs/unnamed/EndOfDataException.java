package unnamed;

import java.io.IOException;

/**
 * Stand-in for Glide's DefaultImageHeaderParser.Reader.EndOfFileException (package-private in the
 * served Glide): the header's data ended before a read was complete.
 */
public class EndOfDataException extends IOException {
    public EndOfDataException() {
        super("Unexpectedly reached end of a file");
    }
}
