package unnamed;

/**
 * Stand-in for the AMap location SDK's copy of the network request base: as RequestOwner, plus
 * the fallback host a failed request may be retried on.
 */
public class ServiceRequestOwner extends RequestOwner {
    public boolean fallbackEnabled;
    public String fallbackHost;
}
