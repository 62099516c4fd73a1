package unnamed;

/**
 * Stand-in for the AMap search SDK's AMapException (reader name UploadException): a failed search
 * with its error code.
 */
public class UploadException extends Exception {
    public final int errorCode;

    public UploadException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
