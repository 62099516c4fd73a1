package unnamed;

/** Stand-in for OkGo 3.0.4 OkGo.getInstance() (reader name HttpManager.instance). */
public class HttpManager {
    public static final AppExecutors instance = AppExecutors.INSTANCE;
}
