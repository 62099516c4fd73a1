package unnamed;

/**
 * Stand-in for SmartRefreshLayout 1.x OnLoadMoreListener (reader-given name): called when the user
 * pulls up at the end of the list to load the next page.
 */
public interface LoadMoreListener {
    void onLoadMore();
}
