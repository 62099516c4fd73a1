package unnamed;

/**
 * Stand-in for the AMap location SDK's network response: whether it came through a degraded
 * (fallback) route.
 */
public class ServiceResponse {
    public boolean degraded;
}
