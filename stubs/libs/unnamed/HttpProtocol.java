package unnamed;

/** Stand-in for the AMap SDK's request protocol: HTTPS sends an http:// address over https. */
public enum HttpProtocol {
    HTTP,
    HTTPS
}
