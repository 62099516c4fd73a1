package unnamed;

import com.evdania.szgl.app.MyApplication;
import com.evdania.szgl.greendao.ChatSessionDao;
import com.evdania.szgl.greendao.DaoMaster;
import com.evdania.szgl.greendao.DaoSession;
import com.evdania.szgl.im.result.ChatSession;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat's conversations: kept in memory in sessions (newest first, pinned ones on top) and stored in the
 * signed-in user's chat database (CHAT_SESSION), which also holds CHAT_MESSAGE (see MessageCache).
 */
public final class ChatSessionManager {
    public static final ChatSessionManager instance = new ChatSessionManager();
    public static final ChatSessionManager INSTANCE = instance;

    public final List<ChatSession> sessions = new ArrayList<>();

    private DaoSession daoSession;
    private String databaseUser;

    private ChatSessionManager() {
    }

    /** The signed-in user's chat database ("im_<user id>.db"), opened on first use and again when the user changes. */
    public synchronized DaoSession daoSession() {
        String userId = SessionStore.getUserId();
        if (daoSession == null || !String.valueOf(userId).equals(databaseUser)) {
            if (daoSession != null) {
                daoSession.getDatabase().close();
            }
            daoSession = DaoMaster.newDevSession(MyApplication.appContext, "im_" + userId + ".db");
            databaseUser = String.valueOf(userId);
            sessions.clear();
            sessions.addAll(daoSession.getChatSessionDao().loadAll());
            sort();
        }
        return daoSession;
    }

    /** The session of this chat, or null when there is none yet. */
    public synchronized ChatSession getSession(long chatId) {
        daoSession();
        for (ChatSession session : sessions) {
            if (session.getId() == chatId) {
                return session;
            }
        }
        return null;
    }

    /** Adds or replaces the session with the same chat id, in memory and in the database. */
    public synchronized void saveSession(ChatSession session) {
        ChatSessionDao dao = daoSession().getChatSessionDao();
        ChatSession stored = dao.queryBuilder().where(ChatSessionDao.Properties.Id.eq(session.getId())).limit(1).unique();
        if (stored != null) {
            session.setPkid(stored.getPkid());
        }
        dao.insertOrReplace(session);
        for (int i = 0; i < sessions.size(); i++) {
            if (sessions.get(i).getId() == session.getId()) {
                sessions.remove(i);
                break;
            }
        }
        sessions.add(session);
        sort();
    }

    public void update(ChatSession session) {
        saveSession(session);
    }

    private void sort() {
        sessions.sort((a, b) -> a.getTop() != b.getTop() ? Integer.compare(b.getTop(), a.getTop()) : Long.compare(b.getLastMsgTime(), a.getLastMsgTime()));
    }
}
