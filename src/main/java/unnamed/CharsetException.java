/*
 * Checked exception carrying a public numeric error code, given directly with an optional message,
 * or fixed at 1007 when wrapping a CharacterCodingException.
 */
package unnamed;

import java.nio.charset.CharacterCodingException;

public class CharsetException extends Exception {
    public final int errorCode;

    public CharsetException(int errorCode) {
        this.errorCode = errorCode;
    }

    public CharsetException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
    }

    public CharsetException(CharacterCodingException e) {
        super(e);
        this.errorCode = 1007;
    }
}
