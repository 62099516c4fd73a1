package unnamed;

/** Stand-in for OkDownload's process-wide OkDownload instance (reader name AppComponent), with its file lock. */
public final class AppComponent {
    private static volatile AppComponent instance;
    public final FileStrategy fileStrategy = new FileStrategy();

    /** OkDownload.with(): the one instance. */
    public static AppComponent get() {
        return getInstance();
    }

    /** Stand-in for OkDownload's ProcessFileStrategy: the lock on files being written. */
    public static final class FileStrategy {
        public final FileLock fileLock = new FileLock();
    }

    public static AppComponent getInstance() {
        if (instance == null) {
            synchronized (AppComponent.class) {
                if (instance == null) {
                    instance = new AppComponent();
                }
            }
        }
        return instance;
    }
}
