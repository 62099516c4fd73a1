package unnamed;

/** Stand-in for RxJava 2 Disposable (reader name DisposableResource): a resource that can be released. */
public interface DisposableResource {
    void dispose();
}
