package unnamed;

/**
 * Stand-in for the AMap SDK log pipeline stage (reader names BaseStreamWriter, BaseTransformer):
 * process() runs this stage's encode and hands the result to the wrapped stage; a batching stage
 * collects entries with append() and returns the batch from finish().
 */
public abstract class BaseStreamWriter {
    public final int type;
    public BaseStreamWriter delegate;
    public byte[] output;

    public BaseStreamWriter(byte unused, int type) {
        this.type = type;
    }

    public BaseStreamWriter(int type, BaseStreamWriter delegate) {
        this.type = type;
        this.delegate = delegate;
    }

    public byte[] encode(byte[] data) {
        return data;
    }

    public void append(byte[] data) {
        output = encode(data);
    }

    public byte[] finish(byte[] data) {
        return output;
    }

    public byte[] process(byte[] data) {
        byte[] result = encode(data);
        return delegate == null ? result : delegate.process(result);
    }
}
