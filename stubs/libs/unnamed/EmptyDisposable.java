package unnamed;

/** Stand-in for RxJava 2 EmptyDisposable (reader name EmptyDisposable): nothing to release. */
public final class EmptyDisposable implements DisposableResource {
    public static final EmptyDisposable INSTANCE = new EmptyDisposable();

    @Override
    public void dispose() {
    }
}
