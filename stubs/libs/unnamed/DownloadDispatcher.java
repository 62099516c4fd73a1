package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the AMap offline-map download manager: the queued tasks and the listener told
 * when one of them changes.
 */
public class DownloadDispatcher {
    public interface ItemListener {
        void updateItem(DownloadTask task);
    }

    public final List<DownloadTask> taskQueue = new CopyOnWriteArrayList<>();
    public ItemListener listener;
}
