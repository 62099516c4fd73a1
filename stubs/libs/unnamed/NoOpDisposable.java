package unnamed;

/** Stand-in for RxJava 2 EmptyDisposable as a worker hands it out after disposal (reader name NoOpDisposable). */
public final class NoOpDisposable implements DisposableResource {
    public static final NoOpDisposable INSTANCE = new NoOpDisposable();

    @Override
    public void dispose() {
    }
}
