/*
 * Holds one ChatMessageDao and one ChatSessionDao that share a database and an identity-scope
 * type. Each DAO gets its own copy of the master's config, so entities cached in one session are
 * not seen by another.
 */
package com.evdania.szgl.greendao;

import com.evdania.szgl.im.result.ChatMessage;
import com.evdania.szgl.im.result.ChatSession;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig chatMessageDaoConfig;
    private final DaoConfig chatSessionDaoConfig;

    private final ChatMessageDao chatMessageDao;
    private final ChatSessionDao chatSessionDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // The copied config gets its scope before the DAO is built from it, so the DAO uses this
        // session's cache rather than anything held in the shared daoConfigMap.
        chatMessageDaoConfig = new DaoConfig(daoConfigMap.get(ChatMessageDao.class));
        chatMessageDaoConfig.initIdentityScope(type);

        chatSessionDaoConfig = new DaoConfig(daoConfigMap.get(ChatSessionDao.class));
        chatSessionDaoConfig.initIdentityScope(type);

        chatMessageDao = new ChatMessageDao(chatMessageDaoConfig, this);
        chatSessionDao = new ChatSessionDao(chatSessionDaoConfig, this);

        // Registering by entity class lets the base session's generic insert, load and delete
        // calls find the right DAO for each object.
        registerDao(ChatMessage.class, chatMessageDao);
        registerDao(ChatSession.class, chatSessionDao);
    }
    
    /** Clears the identity scope of both DAOs; clearIdentityScope skips a scope that initIdentityScope left null. */
    public void clear() {
        chatMessageDaoConfig.clearIdentityScope();
        chatSessionDaoConfig.clearIdentityScope();
    }

    public ChatMessageDao getChatMessageDao() {
        return chatMessageDao;
    }

    public ChatSessionDao getChatSessionDao() {
        return chatSessionDao;
    }

}
