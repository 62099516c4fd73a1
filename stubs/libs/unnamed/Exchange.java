package unnamed;

/**
 * Stand-in for OkHttp Http1ExchangeCodec (reader name Exchange): the connection's source, the
 * codec state (5 reading the response body, 6 closed) and who is told when a body is done.
 */
public class Exchange {
    public final Source source;
    public int state;
    public ExchangeListener listener;

    public Exchange(Source source, ExchangeListener listener) {
        this.source = source;
        this.listener = listener;
    }
}
