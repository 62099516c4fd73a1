/*
 * Writes fields into a buffer that is created on the first write. Each writeField call passes
 * fieldId and value to the adapter that StringUtils.adapterFor picks for fieldType, writing
 * through the shared ObjectPool. outputStream, writer and state are transient, and IOException
 * paths end in ErrorHelper.unreachable.
 */
package unnamed;

import java.io.IOException;

public abstract class ObjectWriterBase {
    public transient Buffer outputStream;
    public transient ObjectPool writer;
    public transient ByteData state = ByteData.EMPTY;

    // Creates the output buffer on first use, flushing any pending state into it.
    public final void writeField(int fieldId, int fieldType, Object value) {
        if (outputStream == null) {
            outputStream = new Buffer();
            writer = new ObjectPool(18, outputStream);
            try {
                if (false) {
                    throw (IOException) null;
                }
                writer.writeBytes(state);
            } catch (IOException impossible) {
                ErrorHelper.unreachable();
                return;
            }
            // Resetting state after copying it prevents the same bytes from being written again.
            // Once outputStream exists, later calls never read state.
            state = ByteData.EMPTY;
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            // The adapter is looked up on every call, so fields of different types can be mixed in
            // one writer.
            StringUtils.adapterFor(fieldType).write(writer, fieldId, value);
        } catch (IOException impossible) {
            ErrorHelper.unreachable();
        }
    }
}
