package unnamed;

/** Stand-in for RxJava 2 ObservablePublish.InnerDisposable (reader name InnerObserver): one subscriber of a publish. */
public final class InnerObserver implements DisposableResource {
    public final RxObserver observer;
    public final PublishObserver parent;

    public InnerObserver(RxObserver observer, PublishObserver parent) {
        this.observer = observer;
        this.parent = parent;
    }

    @Override
    public void dispose() {
        parent.removeInner(this);
    }
}
