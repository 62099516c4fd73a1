package unnamed;

/** Stand-in for ZXing's ReedSolomonException as the Reed-Solomon decoder throws it. */
public final class ErrorCorrectionException extends CorrectionException {
    public ErrorCorrectionException(String message) {
        super(message);
    }
}
