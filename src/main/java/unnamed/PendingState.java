package unnamed;

import okhttp3.Response;

/**
 * Holds a Response together with an integer count.
 */
public final class PendingState extends StreamChunk {

    public Response state;

    public int count;
}
