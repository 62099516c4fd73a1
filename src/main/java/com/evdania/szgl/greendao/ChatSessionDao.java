/*
 * Maps ChatSession objects to rows of the CHAT_SESSION SQLite table for greenDAO. The Properties
 * list fixes each field's column position, and createTable, both bindValues methods and both
 * readEntity methods follow that same order, so a row written by one is read back field for field
 * by the other. The surrogate key pkid sits in the third column. SQLite fills it on insert, and
 * updateKeyAfterInsert copies it back into the entity. Inserted or loaded entities get a reference
 * to the owning DaoSession through attachEntity, which needs the two-argument constructor.
 */
package com.evdania.szgl.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evdania.szgl.im.result.ChatSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHAT_SESSION".
*/
public class ChatSessionDao extends AbstractDao<ChatSession, Long> {

    public static final String TABLENAME = "CHAT_SESSION";

    /**
     * Properties of entity ChatSession, with their column names.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its zero-based column ordinal. It must match the
         * position in createTable, the cursor offset in readEntity and the bind index minus one in
         * bindValues, so adding a property in the middle means renumbering all of these.
         */
        public final static Property AppId = new Property(0, String.class, "appId", false, "APP_ID");
        public final static Property ChatType = new Property(1, int.class, "chatType", false, "CHAT_TYPE");
        /**
         * pkid is the only property flagged as primary key and maps to the "_id" column. It is a
         * boxed Long so that an unsaved entity can carry null, which hasKey reads as having no key
         * yet. The separate id field is an ordinary NOT NULL column, not the key.
         */
        public final static Property Pkid = new Property(2, Long.class, "pkid", true, "_id");
        public final static Property Id = new Property(3, long.class, "id", false, "ID");
        public final static Property Sender = new Property(4, String.class, "sender", false, "SENDER");
        public final static Property SenderIcon = new Property(5, String.class, "senderIcon", false, "SENDER_ICON");
        public final static Property SenderNickName = new Property(6, String.class, "senderNickName", false, "SENDER_NICK_NAME");
        public final static Property ToIcon = new Property(7, String.class, "toIcon", false, "TO_ICON");
        public final static Property ToId = new Property(8, String.class, "toId", false, "TO_ID");
        public final static Property LastMsgSender = new Property(9, String.class, "lastMsgSender", false, "LAST_MSG_SENDER");
        public final static Property ToNickName = new Property(10, String.class, "toNickName", false, "TO_NICK_NAME");
        public final static Property FinalReadMsgId = new Property(11, long.class, "finalReadMsgId", false, "FINAL_READ_MSG_ID");
        public final static Property Fold = new Property(12, int.class, "fold", false, "FOLD");
        public final static Property Icon = new Property(13, String.class, "icon", false, "ICON");
        public final static Property LastMsg = new Property(14, String.class, "lastMsg", false, "LAST_MSG");
        public final static Property LastMsgTime = new Property(15, long.class, "lastMsgTime", false, "LAST_MSG_TIME");
        public final static Property LastMsgType = new Property(16, int.class, "lastMsgType", false, "LAST_MSG_TYPE");
        public final static Property Name = new Property(17, String.class, "name", false, "NAME");
        public final static Property SelfIcon = new Property(18, String.class, "selfIcon", false, "SELF_ICON");
        public final static Property Top = new Property(19, int.class, "top", false, "TOP");
        public final static Property UnReadMsgCount = new Property(20, int.class, "unReadMsgCount", false, "UN_READ_MSG_COUNT");
        public final static Property Recall = new Property(21, int.class, "recall", false, "RECALL");
    }

    /**
     * Stays null when the one-argument constructor was used, and attachEntity then hands null to
     * each entity.
     */
    private DaoSession daoSession;


    /**
     * Leaves daoSession null, so entities attached through this DAO receive no session. DaoSession
     * uses the other constructor.
     */
    public ChatSessionDao(DaoConfig config) {
        super(config, null);
    }
    
    /**
     * DaoSession passes itself here so that attachEntity can give each entity that session.
     */
    public ChatSessionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is. DaoMaster.OpenHelper.onCreate
        // passes false, so there the statement fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Fields with reference types become nullable TEXT or INTEGER columns, and primitive int
        // and long fields become INTEGER NOT NULL. AUTOINCREMENT on "_id" makes SQLite never reuse
        // the rowid of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_SESSION\" (" +
                "\"APP_ID\" TEXT," + // 0: appId
                "\"CHAT_TYPE\" INTEGER NOT NULL ," + // 1: chatType
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 2: pkid
                "\"ID\" INTEGER NOT NULL ," + // 3: id
                "\"SENDER\" TEXT," + // 4: sender
                "\"SENDER_ICON\" TEXT," + // 5: senderIcon
                "\"SENDER_NICK_NAME\" TEXT," + // 6: senderNickName
                "\"TO_ICON\" TEXT," + // 7: toIcon
                "\"TO_ID\" TEXT," + // 8: toId
                "\"LAST_MSG_SENDER\" TEXT," + // 9: lastMsgSender
                "\"TO_NICK_NAME\" TEXT," + // 10: toNickName
                "\"FINAL_READ_MSG_ID\" INTEGER NOT NULL ," + // 11: finalReadMsgId
                "\"FOLD\" INTEGER NOT NULL ," + // 12: fold
                "\"ICON\" TEXT," + // 13: icon
                "\"LAST_MSG\" TEXT," + // 14: lastMsg
                "\"LAST_MSG_TIME\" INTEGER NOT NULL ," + // 15: lastMsgTime
                "\"LAST_MSG_TYPE\" INTEGER NOT NULL ," + // 16: lastMsgType
                "\"NAME\" TEXT," + // 17: name
                "\"SELF_ICON\" TEXT," + // 18: selfIcon
                "\"TOP\" INTEGER NOT NULL ," + // 19: top
                "\"UN_READ_MSG_COUNT\" INTEGER NOT NULL ," + // 20: unReadMsgCount
                "\"RECALL\" INTEGER NOT NULL );"); // 21: recall
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does nothing, which DevOpenHelper.onUpgrade
        // relies on.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_SESSION\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ChatSession entity) {
        // A statement may be reused for several entities. A null string field is skipped rather
        // than bound, and without this clear it would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        String appId = entity.getAppId();
        if (appId != null) {
            // Bind indices are one-based, so each is the Property ordinal plus one: appId, ordinal
            // 0, goes to parameter 1.
            stmt.bindString(1, appId);
        }
        stmt.bindLong(2, entity.getChatType());
 
        // A null pkid leaves parameter 3 unbound, so the insert writes NULL into the INTEGER
        // PRIMARY KEY column and SQLite picks the next rowid. A pkid that is already set is
        // written as given.
        Long pkid = entity.getPkid();
        if (pkid != null) {
            stmt.bindLong(3, pkid);
        }
        stmt.bindLong(4, entity.getId());
 
        String sender = entity.getSender();
        if (sender != null) {
            stmt.bindString(5, sender);
        }
 
        String senderIcon = entity.getSenderIcon();
        if (senderIcon != null) {
            stmt.bindString(6, senderIcon);
        }
 
        String senderNickName = entity.getSenderNickName();
        if (senderNickName != null) {
            stmt.bindString(7, senderNickName);
        }
 
        String toIcon = entity.getToIcon();
        if (toIcon != null) {
            stmt.bindString(8, toIcon);
        }
 
        String toId = entity.getToId();
        if (toId != null) {
            stmt.bindString(9, toId);
        }
 
        String lastMsgSender = entity.getLastMsgSender();
        if (lastMsgSender != null) {
            stmt.bindString(10, lastMsgSender);
        }
 
        String toNickName = entity.getToNickName();
        if (toNickName != null) {
            stmt.bindString(11, toNickName);
        }
        // Primitive fields are always bound, which matches their NOT NULL columns.
        stmt.bindLong(12, entity.getFinalReadMsgId());
        stmt.bindLong(13, entity.getFold());
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(14, icon);
        }
 
        String lastMsg = entity.getLastMsg();
        if (lastMsg != null) {
            stmt.bindString(15, lastMsg);
        }
        stmt.bindLong(16, entity.getLastMsgTime());
        stmt.bindLong(17, entity.getLastMsgType());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(18, name);
        }
 
        String selfIcon = entity.getSelfIcon();
        if (selfIcon != null) {
            stmt.bindString(19, selfIcon);
        }
        stmt.bindLong(20, entity.getTop());
        stmt.bindLong(21, entity.getUnReadMsgCount());
        stmt.bindLong(22, entity.getRecall());
    }

    /**
     * Same binding as the DatabaseStatement overload above, for a plain Android SQLiteStatement.
     * When columns change, both overloads must be changed the same way.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ChatSession entity) {
        stmt.clearBindings();
 
        String appId = entity.getAppId();
        if (appId != null) {
            stmt.bindString(1, appId);
        }
        stmt.bindLong(2, entity.getChatType());
 
        Long pkid = entity.getPkid();
        if (pkid != null) {
            stmt.bindLong(3, pkid);
        }
        stmt.bindLong(4, entity.getId());
 
        String sender = entity.getSender();
        if (sender != null) {
            stmt.bindString(5, sender);
        }
 
        String senderIcon = entity.getSenderIcon();
        if (senderIcon != null) {
            stmt.bindString(6, senderIcon);
        }
 
        String senderNickName = entity.getSenderNickName();
        if (senderNickName != null) {
            stmt.bindString(7, senderNickName);
        }
 
        String toIcon = entity.getToIcon();
        if (toIcon != null) {
            stmt.bindString(8, toIcon);
        }
 
        String toId = entity.getToId();
        if (toId != null) {
            stmt.bindString(9, toId);
        }
 
        String lastMsgSender = entity.getLastMsgSender();
        if (lastMsgSender != null) {
            stmt.bindString(10, lastMsgSender);
        }
 
        String toNickName = entity.getToNickName();
        if (toNickName != null) {
            stmt.bindString(11, toNickName);
        }
        stmt.bindLong(12, entity.getFinalReadMsgId());
        stmt.bindLong(13, entity.getFold());
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(14, icon);
        }
 
        String lastMsg = entity.getLastMsg();
        if (lastMsg != null) {
            stmt.bindString(15, lastMsg);
        }
        stmt.bindLong(16, entity.getLastMsgTime());
        stmt.bindLong(17, entity.getLastMsgType());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(18, name);
        }
 
        String selfIcon = entity.getSelfIcon();
        if (selfIcon != null) {
            stmt.bindString(19, selfIcon);
        }
        stmt.bindLong(20, entity.getTop());
        stmt.bindLong(21, entity.getUnReadMsgCount());
        stmt.bindLong(22, entity.getRecall());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, and pkid is its third
        // column. With offset 0, the key comes from column 2.
        return cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
    }    

    @Override
    public ChatSession readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the 22 columns in constructor order. String and pkid columns
        // are checked with isNull so SQL NULL becomes Java null, while primitive columns are read
        // directly.
        ChatSession entity = new ChatSession(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // appId
            cursor.getInt(offset + 1), // chatType
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // pkid
            cursor.getLong(offset + 3), // id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sender
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // senderIcon
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // senderNickName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // toIcon
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // toId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // lastMsgSender
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // toNickName
            cursor.getLong(offset + 11), // finalReadMsgId
            cursor.getInt(offset + 12), // fold
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // icon
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // lastMsg
            cursor.getLong(offset + 15), // lastMsgTime
            cursor.getInt(offset + 16), // lastMsgType
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // name
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // selfIcon
            cursor.getInt(offset + 19), // top
            cursor.getInt(offset + 20), // unReadMsgCount
            cursor.getInt(offset + 21) // recall
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ChatSession entity, int offset) {
        // Overwrites every field of an existing entity from the cursor, using the same offsets as
        // the constructor-based readEntity. Fields are replaced, not merged, so a NULL column
        // clears a string the entity held before.
        entity.setAppId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setChatType(cursor.getInt(offset + 1));
        entity.setPkid(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setId(cursor.getLong(offset + 3));
        entity.setSender(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSenderIcon(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSenderNickName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setToIcon(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setToId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLastMsgSender(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setToNickName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFinalReadMsgId(cursor.getLong(offset + 11));
        entity.setFold(cursor.getInt(offset + 12));
        entity.setIcon(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLastMsg(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLastMsgTime(cursor.getLong(offset + 15));
        entity.setLastMsgType(cursor.getInt(offset + 16));
        entity.setName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSelfIcon(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setTop(cursor.getInt(offset + 19));
        entity.setUnReadMsgCount(cursor.getInt(offset + 20));
        entity.setRecall(cursor.getInt(offset + 21));
     }
    
    @Override
    public final Long updateKeyAfterInsert(ChatSession entity, long rowId) {
        // rowId is the value SQLite assigned to the INTEGER PRIMARY KEY column, so it becomes
        // pkid. After this hasKey returns true, and a later update or delete of the same object
        // finds its row by that key.
        entity.setPkid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ChatSession entity) {
        // Accepts null, unlike hasKey, which calls getPkid on the entity without a check and so
        // needs a non-null argument.
        if(entity != null) {
            return entity.getPkid();
        } else {
            return null;
        }
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // ChatSession objects are changed in place, both by the three-argument readEntity and by
        // updateKeyAfterInsert.
        return true;
    }
    

    @Override
    public boolean hasKey(ChatSession entity) {
        return entity.getPkid() != null;
    }

    @Override
    public final void attachEntity(ChatSession entity) {
        super.attachEntity(entity);
        // Runs after the base class has attached the entity and gives it the session this DAO was
        // built with. Under the one-argument constructor that session is null.
        entity.__setDaoSession(daoSession);
    }
    
}
