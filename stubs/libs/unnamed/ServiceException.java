package unnamed;

/** Stand-in for the OSS SDK's ServiceException (reader name ServiceException): the served one with its parts as fields. */
public class ServiceException extends com.alibaba.sdk.android.oss.ServiceException {
    public int statusCode;
    public String errorCode;
    public String requestId;
    public String hostId;
    public String rawMessage;

    public ServiceException(String message) {
        super(0, message, null, null, null, null);
    }

    @Override
    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    @Override
    public String getHostId() {
        return hostId;
    }

    @Override
    public String getRawMessage() {
        return rawMessage;
    }
}
