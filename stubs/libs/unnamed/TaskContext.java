package unnamed;

/** Stand-in for kotlinx.coroutines' scheduler task contexts (reader name TaskContext): g marks blocking (IO) work. */
public final class TaskContext {
    public static final TaskContext g = new TaskContext(true);

    public final boolean blocking;

    public TaskContext(boolean blocking) {
        this.blocking = blocking;
    }
}
