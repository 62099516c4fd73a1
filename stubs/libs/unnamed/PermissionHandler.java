package unnamed;

/**
 * Stand-in for AgentWeb's PermissionInterceptor, named in the download listener's signature that
 * WebViewConfigurer looks up; none is given.
 */
public interface PermissionHandler {
}
