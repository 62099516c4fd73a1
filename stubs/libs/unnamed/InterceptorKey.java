package unnamed;

import java.io.IOException;

/**
 * Stand-in for the AMap SDK's request sender. The AMap config service is not part of this build, so
 * a config request fails as a network error would, and its caller stores nothing.
 */
public final class InterceptorKey {
    private InterceptorKey() {
    }

    public static RequestData execute(ConfigRequest request) throws IOException {
        throw new IOException("AMap config service unavailable (kind " + request.kind + ")");
    }
}
