package unnamed;

/**
 * Stand-in for AgentWeb's default handler slot of a page (WebHost.defaultHandler): only its kind is
 * kept; nothing in the app reads it.
 */
public final class DefaultHandler {
    public final int kind;

    public DefaultHandler(int kind) {
        this.kind = kind;
    }
}
