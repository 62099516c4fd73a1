package unnamed;

/**
 * Stand-in for the AMap SDK's network setup: init() readies it once before a request is sent.
 */
public final class ConfigTool {
    public static volatile boolean initialized;

    private ConfigTool() {
    }

    public static synchronized void init() {
        initialized = true;
    }
}
