package unnamed;

/** Stand-in for ZXing's ReedSolomonException as the MaxiCode decoder catches it: the errors can't be corrected. */
public class CorrectionException extends Exception {
    public CorrectionException(String message) {
        super(message);
    }
}
