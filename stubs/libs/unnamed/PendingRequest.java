package unnamed;

/**
 * Stand-in for the AMap SDK's waiting auth lookup: where it goes, its record and who gets the
 * answer.
 */
public class PendingRequest {
    public final String url;
    public final DownloadRecord record;
    public final ResultListener listener;

    public PendingRequest(String url, DownloadRecord record, ResultListener listener) {
        this.url = url;
        this.record = record;
        this.listener = listener;
    }
}
