package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for PictureSelector's PictureThreadUtils (reader name TaskRunner): runs AsyncLoaders and keeps those running. */
public final class TaskRunner {
    private static final ExecutorService IO = Executors.newCachedThreadPool();
    private static final Set<AsyncLoader> RUNNING = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

    private TaskRunner() {
    }

    public static void executeByIo(AsyncLoader task) {
        RUNNING.add(task);
        IO.execute(task);
    }

    /** Forgets a task that is done; a task that still runs is asked to stop. */
    public static void remove(AsyncLoader task) {
        if (RUNNING.remove(task) && !task.finished) {
            task.finish();
        }
    }
}
