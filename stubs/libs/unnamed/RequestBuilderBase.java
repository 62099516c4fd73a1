package unnamed;

/**
 * Stand-in for the merged request base (reader name RequestBuilderBase) in its OkHttp AsyncCall
 * role: the dispatcher that is told when this call has finished.
 */
public class RequestBuilderBase {
    /** Told when a call has finished, so that it can start the next waiting one. */
    public interface Dispatcher {
        void finished(RequestBuilderBase call);
    }

    public Dispatcher dispatcher;
}
