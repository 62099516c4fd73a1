package unnamed;

/**
 * The reply to a log upload (/shop/api/ibi/submitted, /shop/api/ibi/collapse): {code, msg}, read without a code check.
 */
public class UploadResult {
    public int code;
    public String msg;
}
