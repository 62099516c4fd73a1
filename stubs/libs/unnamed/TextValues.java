package unnamed;

/** Stand-in for PictureSelector's ValueOf.toString: a value as text. */
public final class TextValues {
    private TextValues() {
    }

    public static String of(Object value) {
        return String.valueOf(value);
    }
}
