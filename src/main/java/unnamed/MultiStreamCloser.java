/*
 * Closeable that closes every non-null stream in the array, in order. Both mode values run the
 * same loop. A RuntimeException from one close is rethrown and stops the loop, so the streams
 * after it are not closed. Checked exceptions are swallowed, so the remaining streams still get
 * closed.
 */
package unnamed;

import java.io.Closeable;
import java.io.InputStream;

public final class MultiStreamCloser implements Closeable {
    public final int mode;
    public final InputStream[] streams;

    public MultiStreamCloser(InputStream[] streams, int mode) {
        this.mode = mode;
        this.streams = streams;
    }

    @Override
    public final void close() {

        // Mode 0 falls out of the switch into the identical loop below, while every other mode
        // runs the loop inside default.
        switch (this.mode) {
            default: {
                InputStream[] streams = this.streams;
                int length = streams.length;
                int index = 0;
                while (index < length) {
                    Closeable closeable = streams[index];
                    // Null slots are skipped, so the array may contain gaps.
                    if (closeable != null) {
                        try {
                            closeable.close();
                        }
                        catch (RuntimeException e) {
                            throw e;
                        }
                        catch (Exception e) {
                            // empty catch block
                        }
                    }
                    ++index;
                }
                return;
            }
            case 0: 
        }
        InputStream[] streams = this.streams;
        int length = streams.length;
        int index = 0;
        while (index < length) {
            Closeable closeable = streams[index];
            if (closeable != null) {
                try {
                    closeable.close();
                }
                catch (RuntimeException e) {
                    throw e;
                }
                catch (Exception e) {
                    // empty catch block
                }
            }
            ++index;
        }
    }
}
