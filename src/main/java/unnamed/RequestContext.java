package unnamed;

public final class RequestContext {
    public final SessionConfig sessionConfig;
    public final ObjectPool pool;
    public final String sql;
    public final String[] args;
    public final Thread thread;
    public final int timeoutMillis;
    public final int retryCount;
    public final Statement statement;

    public RequestContext(Statement statement, SessionConfig sessionConfig, String sql, String[] args, int timeoutMillis, int retryCount) {
        this.sessionConfig = sessionConfig;
        this.pool = new ObjectPool(10, sessionConfig);
        this.sql = sql;
        this.args = args;
        // Records the thread that created the request.
        this.thread = Thread.currentThread();
        this.timeoutMillis = timeoutMillis;
        this.retryCount = retryCount;
        this.statement = statement;
    }

    /**
     * Each bind argument becomes its toString(), and null stays null. For example, {42, null}
     * becomes {"42", null}.
     */
    public static RequestContext create(SessionConfig config, String sql, Object[] bindArgs) {
        int length = bindArgs.length;
        String[] values = new String[length];
        for (int i = 0; i < length; i++) {
            Object arg = bindArgs[i];
            if (arg != null) {
                values[i] = arg.toString();
            } else {
                values[i] = null;
            }
        }
        return new Statement(config, sql, values).build();
    }
}
