package unnamed;

/**
 * Stand-in for the holder the captcha manager keeps its result handler in.
 * Also ZXing's ECIStringBuilder, called under the same name (PdfTextDecoder): characters 0-255 collect in builder
 * as bytes and are decoded into the text with the charset the last ECI chose (ISO-8859-1 at first).
 */
public class ImageCache {
    public Object builder = new StringBuilder();
    private final StringBuilder text = new StringBuilder();
    private java.nio.charset.Charset charset = java.nio.charset.StandardCharsets.ISO_8859_1;

    public void append(char value) {
        ((StringBuilder) builder).append((char) (value & 0xff));
    }

    /** Decodes the bytes so far, then switches to the ECI's charset; an unknown ECI fails. */
    public void appendEci(int value) throws DecodeException {
        flushBytes();
        try {
            com.google.zxing.common.CharacterSetECI eci = com.google.zxing.common.CharacterSetECI.getCharacterSetECIByValue(value);
            if (eci == null) {
                throw DecodeException.create();
            }
            charset = java.nio.charset.Charset.forName(eci.name());
        } catch (com.google.zxing.FormatException | IllegalArgumentException e) {
            throw DecodeException.create();
        }
    }

    private void flushBytes() {
        StringBuilder bytes = (StringBuilder) builder;
        byte[] raw = new byte[bytes.length()];
        for (int i = 0; i < raw.length; i++) {
            raw[i] = (byte) bytes.charAt(i);
        }
        text.append(new String(raw, charset));
        bytes.setLength(0);
    }

    @Override
    public String toString() {
        flushBytes();
        return text.toString();
    }

    public Object handler;
    /** As the AMap search worker (MessageDispatchRunnable 26): the screen that asked. */
    public Object owner;

    /** The AMap search service is not part of this build: a search fails as a network error would. */
    public UploadResponse upload(UploadRequest request) throws UploadException {
        throw new UploadException("AMap search service unavailable", 1806);
    }
}
