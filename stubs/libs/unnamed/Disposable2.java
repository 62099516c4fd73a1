package unnamed;

/** Stand-in for RxJava 2 Disposable (reader name Disposable2): a resource that can be released. */
public interface Disposable2 {
    void dispose();
}
