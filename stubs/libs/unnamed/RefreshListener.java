package unnamed;

/**
 * Stand-in for SmartRefreshLayout 1.x OnRefreshListener (reader-given name): called when the user
 * pulls the list down far enough to reload it.
 */
public interface RefreshListener {
    void onRefresh();
}
