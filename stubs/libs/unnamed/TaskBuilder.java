package unnamed;

/**
 * Stand-in for the AMap location SDK's network request record (the location copy of RequestInfo):
 * the request's host, path, degrade mode, timings, size and error codes, and the trace fields its
 * RequestSignature is built from.
 */
public final class TaskBuilder implements Cloneable {
    public String csid;
    public DegradeMode degradeMode;
    public String serverIp;
    public String path;
    public String hostname;
    public long totalTime;
    public long dnsTime;
    public long connectionTime;
    public long writeTime;
    public long readTime;
    public String serverTime;
    public String dataSize;
    public int errorCode;
    public int errorCodeSub;

    public String taskId;
    public String key;
    public String tag;
    public int type;
    public int priority;
    public ValueHolder level = new ValueHolder(0);
    public String extra;
    public long timestamp;

    /** A shallow copy (strings shared); null when cloning fails. */
    public TaskBuilder copyInfo() {
        try {
            return (TaskBuilder) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return "TaskBuilder{csid='" + csid + "', degradeMode=" + degradeMode + ", serverIp='" + serverIp
                + "', path='" + path + "', hostname='" + hostname + "', totalTime=" + totalTime
                + ", connectionTime=" + connectionTime + ", readTime=" + readTime + ", datasize='" + dataSize
                + "', errorcode=" + errorCode + ", errorcodeSub=" + errorCodeSub + '}';
    }
}
