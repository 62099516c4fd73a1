package unnamed;

/** Stand-in for RxJava 2 EmptyDisposable (reader name EmptyDisposable): nothing to release. */
public final class EmptyDisposable implements Disposable2 {
    public static final EmptyDisposable INSTANCE = new EmptyDisposable();

    @Override
    public void dispose() {
    }
}
