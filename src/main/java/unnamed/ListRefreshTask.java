package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list whose adapter is redrawn when the refresh task (TaskDispatcher kind 6) runs.
 */
public final class ListRefreshTask {
    public final RecyclerView recyclerView;

    public ListRefreshTask(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
