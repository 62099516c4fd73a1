package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;

/**
 * Stand-in for greenDAO's Query.QueryData (package-private in greenDAO 3.3.0, so not reachable from here): keeps a
 * query's SQL and initial parameters and hands each thread its own RequestContext (the greenDAO Query), its
 * parameters reset to the initial values.
 */
public final class QueryThreadData {
    public final AbstractDao dao;
    public final String sql;
    public final String[] initialValues;
    private final Map<Long, WeakReference<RequestContext>> queriesForThreads = new HashMap<>();

    public QueryThreadData(AbstractDao dao, String sql, String[] initialValues) {
        this.dao = dao;
        this.sql = sql;
        this.initialValues = initialValues;
    }

    public RequestContext forCurrentThread() {
        long threadId = Thread.currentThread().getId();
        synchronized (queriesForThreads) {
            WeakReference<RequestContext> reference = queriesForThreads.get(threadId);
            RequestContext query = reference != null ? reference.get() : null;
            if (query == null) {
                // No limit or offset parameter: their positions are -1.
                query = new RequestContext(this, dao, sql, initialValues.clone(), -1, -1);
                queriesForThreads.put(threadId, new WeakReference<>(query));
            } else {
                System.arraycopy(initialValues, 0, query.parameters, 0, initialValues.length);
            }
            return query;
        }
    }
}
