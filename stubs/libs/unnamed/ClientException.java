package unnamed;

/** Stand-in for the OSS SDK's ClientException (reader name ClientException): the served one with canceled as a field. */
public class ClientException extends com.alibaba.sdk.android.oss.ClientException {
    public final boolean canceled;

    public ClientException(String message) {
        this(message, null, Boolean.FALSE);
    }

    public ClientException(String message, Throwable cause) {
        this(message, cause, Boolean.FALSE);
    }

    public ClientException(String message, Throwable cause, Boolean canceled) {
        super(message, cause, canceled);
        this.canceled = canceled.booleanValue();
    }
}
