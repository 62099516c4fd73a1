package unnamed;

/**
 * Stand-in for SmartRefreshLayout 1.x's finish-load-more step state: the layout it runs on and
 * whether the footer then shows "no more data" (enabled).
 */
public class RefreshContext {
    public Object refreshLayout;
    public boolean enabled;

    public RefreshContext(Object refreshLayout, boolean enabled) {
        this.refreshLayout = refreshLayout;
        this.enabled = enabled;
    }
}
