package unnamed;

/** Stand-in for the characters a text trim drops (reader name TextOptions). */
public class TextOptions {
    public static final TextOptions DEFAULT = new TextOptions();

    public boolean isTrimmed(char c) {
        return Character.isWhitespace(c);
    }
}
