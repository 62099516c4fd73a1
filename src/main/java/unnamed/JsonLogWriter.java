/*
 * Collects decoded log chunks into a comma-separated list of {"log":"..."} objects. On finish it
 * encodes the text, stores it in output and clears the buffer for the next batch. For example,
 * appending "a" and then "b" yields {"log":"a"},{"log":"b"}.
 */
package unnamed;

public final class JsonLogWriter extends BaseStreamWriter {
    public final StringBuilder buffer;
    public boolean first;

    public JsonLogWriter(BaseStreamWriter transcoder) {
        super(3, transcoder);
        this.buffer = new StringBuilder();
        this.first = true;
    }

    @Override
    public final byte[] finish(byte[] data) {
        StringBuilder stringBuilder = this.buffer;
        byte[] result = Codec.encode(stringBuilder.toString());
        output = result;
        // Resetting first means the next batch starts without a leading comma.
        this.first = true;
        stringBuilder.delete(0, stringBuilder.length());
        return result;
    }

    @Override
    public final void append(byte[] data) {
        String text = Codec.decode(data);
        boolean bl = this.first;
        StringBuilder stringBuilder = this.buffer;
        if (bl) {
            this.first = false;
        } else {
            stringBuilder.append(",");
        }
        stringBuilder.append("{\"log\":\"").append(text).append("\"}");
    }
}
