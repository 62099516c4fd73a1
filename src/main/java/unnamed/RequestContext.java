/*
 * Carries what one thread needs to run a greenDAO query: the DAO and its internal-access wrapper,
 * the SQL, string parameters, limit and offset positions, and the thread that created it. create
 * turns the bind arguments into strings and asks a new QueryThreadData for the instance belonging
 * to the calling thread.
 */
package unnamed;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.InternalQueryDaoAccess;

public final class RequestContext {
    public final AbstractDao dao;
    public final InternalQueryDaoAccess daoAccess;
    public final String sql;
    public final String[] parameters;
    public final Thread ownerThread;
    public final int limitPosition;
    public final int offsetPosition;
    public final QueryThreadData queryData;

    public RequestContext(QueryThreadData queryData, AbstractDao dao, String sql, String[] parameters, int limitPosition, int offsetPosition) {
        this.dao = dao;
        this.daoAccess = new InternalQueryDaoAccess(dao);
        this.sql = sql;
        this.parameters = parameters;
        this.ownerThread = Thread.currentThread();
        this.limitPosition = limitPosition;
        this.offsetPosition = offsetPosition;
        this.queryData = queryData;
    }

    public static RequestContext create(AbstractDao config, String sql, Object[] bindArgs) {
        int length = bindArgs.length;
        String[] values = new String[length];
        // Each argument becomes its toString text, and a null argument stays null rather than
        // becoming the text "null".
        for (int i = 0; i < length; i++) {
            Object arg = bindArgs[i];
            if (arg != null) {
                values[i] = arg.toString();
            } else {
                values[i] = null;
            }
        }
        return new QueryThreadData(config, sql, values).forCurrentThread();
    }
}
