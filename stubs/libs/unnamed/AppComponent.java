package unnamed;

/** Stand-in for OkDownload's process-wide OkDownload instance (reader name AppComponent). */
public final class AppComponent {
    private static volatile AppComponent instance;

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
