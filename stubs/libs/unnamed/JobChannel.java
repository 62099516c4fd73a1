package unnamed;

import java.util.concurrent.CancellationException;

/** Stand-in for kotlinx.coroutines' Channel (reader name JobChannel): receive, close with a cause, cancel. */
public interface JobChannel {
    Object receive(Continuation continuation);

    /** Closes the channel; false when it was closed already. */
    boolean close(Throwable cause);

    void cancel(CancellationException cause);
}
