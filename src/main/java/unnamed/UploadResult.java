package unnamed;

/**
 * The reply to a log upload (/shop/api/ibi/submitted, /shop/api/ibi/collapse): {code, msg}, read without a code check.
 */
public class UploadResult {
    public int code;
    public String msg;
    /** As the AMap search reply's holder (MessageDispatchRunnable 26): the screen and the reply. */
    public transient Object activity;
    public transient Object payload;
}
