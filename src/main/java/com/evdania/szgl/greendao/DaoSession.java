package com.evdania.szgl.greendao;

import com.evdania.szgl.im.result.ChatMessage;
import com.evdania.szgl.im.result.ChatSession;

import java.util.Map;

import unnamed.AbstractSession;
import unnamed.DaoConfig;
import unnamed.Database;
import unnamed.IdentityScope;
import unnamed.IdentityScopeType;
import unnamed.SessionConfig;
import unnamed.TaskInfo;

/**
 * Holds one DAO per table for a single session; each DAO receives this session so the entities it
 * attaches point back here.
 */
public class DaoSession extends AbstractSession {

    private final DaoConfig contactsDaoConfig;
    private final DaoConfig chatMessageDaoConfig;
    private final DaoConfig chatSessionDaoConfig;

    private final ContactsDao contactsDao;
    private final ChatMessageDao chatMessageDao;
    private final ChatSessionDao chatSessionDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends SessionConfig<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Each DAO gets its own DaoConfig built from the master's entry, and only that copy has
        // its identity scope set to this session's type.
        contactsDaoConfig = new DaoConfig(daoConfigMap.get(ContactsDao.class));
        contactsDaoConfig.initIdentityScope(type);

        chatMessageDaoConfig = new DaoConfig(daoConfigMap.get(ChatMessageDao.class));
        chatMessageDaoConfig.initIdentityScope(type);

        chatSessionDaoConfig = new DaoConfig(daoConfigMap.get(ChatSessionDao.class));
        chatSessionDaoConfig.initIdentityScope(type);

        // The configs must be ready before the DAOs that take them are created.
        contactsDao = new ContactsDao(contactsDaoConfig, this);
        chatMessageDao = new ChatMessageDao(chatMessageDaoConfig, this);
        chatSessionDao = new ChatSessionDao(chatSessionDaoConfig, this);

        registerDao(TaskInfo.class, contactsDao);
        registerDao(ChatMessage.class, chatMessageDao);
        registerDao(ChatSession.class, chatSessionDao);
    }
    
    /**
     * Clears the identity scope of all three DAOs. A scope may be null depending on the type given
     * to initIdentityScope, so each one is checked first.
     */
    public void clear() {
        IdentityScope contactsScope = contactsDaoConfig.identityScope;
        if (contactsScope != null) {
            contactsScope.clear();
        }
        IdentityScope chatMessageScope = chatMessageDaoConfig.identityScope;
        if (chatMessageScope != null) {
            chatMessageScope.clear();
        }
        IdentityScope chatSessionScope = chatSessionDaoConfig.identityScope;
        if (chatSessionScope != null) {
            chatSessionScope.clear();
        }
    }

    public ContactsDao getContactsDao() {
        return contactsDao;
    }

    public ChatMessageDao getChatMessageDao() {
        return chatMessageDao;
    }

    public ChatSessionDao getChatSessionDao() {
        return chatSessionDao;
    }

}
