package unnamed;

/**
 * Stand-in for the AMap SDK's hidden-string decoder under the reader name EncodedStrings: as
 * Codec.decode, the decoder is not reproduced and the encoded constant is handed back as it is.
 */
public final class EncodedStrings {
    private EncodedStrings() {
    }

    public static String decode(String encoded) {
        return Codec.decode(encoded);
    }
}
