package unnamed;

/** Stand-in for RxJava 2 Disposable under its reader name RxDisposable. */
public interface RxDisposable extends DisposableResource {
}
