package unnamed;

/**
 * Stand-in for AgentWeb's IndicatorController: holds the page's progress view (payload, a
 * WebProgressBar).
 */
public final class IndicatorHolder {
    public Object payload;
}
