package unnamed;

/**
 * Stand-in for the AMap SDK's log template stage: puts a header made from its (encoded) template
 * and the values given before each log, then hands the result to the wrapped stage (LogEncoder).
 * The template stays as the SDK hides it (Codec.decode hands it back unchanged).
 */
public final class LogTemplate extends BaseStreamWriter {
    public final ChainLink levels;
    public final String template;
    public final Object[] values;

    public LogTemplate(BaseStreamWriter encoder, ChainLink levels, String template, Object[] values) {
        super(3, encoder);
        this.levels = levels;
        this.template = template;
        this.values = values;
    }

    @Override
    public byte[] encode(byte[] data) {
        byte[] header = Codec.encode(String.format(Codec.decode(template), values));
        byte[] result = new byte[header.length + data.length];
        System.arraycopy(header, 0, result, 0, header.length);
        System.arraycopy(data, 0, result, header.length, data.length);
        return result;
    }
}
