/*
 * Stores ChatMessage objects in the SQLite table CHAT_MESSAGE through greenDAO's AbstractDao. The
 * static methods create and drop the table. Inserts and updates fill statements through
 * bindValues. Rows become objects through readEntity and readKey. After an insert, the new row id
 * is written back into the entity by updateKeyAfterInsert. All four depend on one shared column
 * order: Properties ordinals, the CREATE TABLE column list, cursor offsets and bind indexes minus
 * one. A change to one of them must be made in every place. One query, the messages of a single
 * chat, is built once, cached in a field and reused on later calls.
 */
package com.evdania.szgl.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evdania.szgl.im.result.ChatMessage;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;

import unnamed.QueryThreadData;
import unnamed.RequestContext;

/**
 * Entity type ChatMessage with key type Long; the key is the nullable pkid, not the primitive id
 * field.
 */
public class ChatMessageDao extends AbstractDao<ChatMessage, Long> {

    public static final String TABLENAME = "CHAT_MESSAGE";

    /**
     * Each Property's ordinal is the position of its column in the table and in a cursor row read
     * by readEntity; the bind index used in bindValues is that ordinal plus one.
     */
    public static class Properties {
        public final static Property TimeStamp = new Property(0, long.class, "timeStamp", false, "TIME_STAMP");
        public final static Property CreateTime = new Property(1, long.class, "createTime", false, "CREATE_TIME");
        public final static Property ChatId = new Property(2, long.class, "chatId", false, "CHAT_ID");
        /**
         * Pkid is the one property flagged as primary key and maps to the "_id" column; a nullable
         * Long lets a new entity go unkeyed until SQLite assigns a row id.
         */
        public final static Property Pkid = new Property(3, Long.class, "pkid", true, "_id");
        /**
         * Id is a separate non-null column and is not the primary key.
         */
        public final static Property Id = new Property(4, long.class, "id", false, "ID");
        public final static Property Msg = new Property(5, String.class, "msg", false, "MSG");
        public final static Property TempMsgId = new Property(6, String.class, "tempMsgId", false, "TEMP_MSG_ID");
        public final static Property MsgType = new Property(7, int.class, "msgType", false, "MSG_TYPE");
        public final static Property ReadStatus = new Property(8, int.class, "readStatus", false, "READ_STATUS");
        public final static Property SendType = new Property(9, int.class, "sendType", false, "SEND_TYPE");
        public final static Property ReplyMsgId = new Property(10, int.class, "replyMsgId", false, "REPLY_MSG_ID");
        public final static Property MsgLevel = new Property(11, int.class, "msgLevel", false, "MSG_LEVEL");
        public final static Property Sender = new Property(12, String.class, "sender", false, "SENDER");
        public final static Property NickName = new Property(13, String.class, "nickName", false, "NICK_NAME");
        public final static Property ToName = new Property(14, String.class, "toName", false, "TO_NAME");
        public final static Property ToId = new Property(15, String.class, "toId", false, "TO_ID");
        public final static Property TeamId = new Property(16, String.class, "teamId", false, "TEAM_ID");
        public final static Property Icon = new Property(17, String.class, "icon", false, "ICON");
        public final static Property ToIcon = new Property(18, String.class, "toIcon", false, "TO_ICON");
        public final static Property LocalUrl = new Property(19, String.class, "localUrl", false, "LOCAL_URL");
        public final static Property FileUrl = new Property(20, String.class, "fileUrl", false, "FILE_URL");
        public final static Property FirstFrame = new Property(21, String.class, "firstFrame", false, "FIRST_FRAME");
        public final static Property Platform = new Property(22, int.class, "platform", false, "PLATFORM");
        public final static Property Recall = new Property(23, int.class, "recall", false, "RECALL");
    }

    /**
     * Built lazily on the first call to _queryChatSession_ChatMessageList under a lock on this
     * DAO, then reused by every later call and thread.
     */
    private RequestContext chatSession_ChatMessageListQuery;

    /**
     * Passes a null session to the superclass; the second constructor supplies a DaoSession
     * instead.
     */
    public ChatMessageDao(DaoConfig config) {
        super(config, null);
    }

    public ChatMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Columns backed by Java primitives are declared NOT NULL and String columns may hold NULL,
     * which matches the null checks in readEntity and bindValues; for example, ifNotExists true
     * yields CREATE TABLE IF NOT EXISTS "CHAT_MESSAGE" (...).
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        String sql = "CREATE TABLE " + constraint + "\"CHAT_MESSAGE\" (" +
                "\"TIME_STAMP\" INTEGER NOT NULL ," + // 0: timeStamp
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 1: createTime
                "\"CHAT_ID\" INTEGER NOT NULL ," + // 2: chatId
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 3: pkid
                "\"ID\" INTEGER NOT NULL ," + // 4: id
                "\"MSG\" TEXT," + // 5: msg
                "\"TEMP_MSG_ID\" TEXT," + // 6: tempMsgId
                "\"MSG_TYPE\" INTEGER NOT NULL ," + // 7: msgType
                "\"READ_STATUS\" INTEGER NOT NULL ," + // 8: readStatus
                "\"SEND_TYPE\" INTEGER NOT NULL ," + // 9: sendType
                "\"REPLY_MSG_ID\" INTEGER NOT NULL ," + // 10: replyMsgId
                "\"MSG_LEVEL\" INTEGER NOT NULL ," + // 11: msgLevel
                "\"SENDER\" TEXT," + // 12: sender
                "\"NICK_NAME\" TEXT," + // 13: nickName
                "\"TO_NAME\" TEXT," + // 14: toName
                "\"TO_ID\" TEXT," + // 15: toId
                "\"TEAM_ID\" TEXT," + // 16: teamId
                "\"ICON\" TEXT," + // 17: icon
                "\"TO_ICON\" TEXT," + // 18: toIcon
                "\"LOCAL_URL\" TEXT," + // 19: localUrl
                "\"FILE_URL\" TEXT," + // 20: fileUrl
                "\"FIRST_FRAME\" TEXT," + // 21: firstFrame
                "\"PLATFORM\" INTEGER NOT NULL ," + // 22: platform
                "\"RECALL\" INTEGER NOT NULL );"; // 23: recall
        db.execSQL(sql);
    }

    /**
     * With ifExists false, dropping a table that is absent makes execSQL fail; true adds IF EXISTS
     * so the drop passes quietly.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_MESSAGE\"";
        db.execSQL(sql);
    }

    /**
     * Returns the messages whose CHAT_ID equals chatId, loaded through the cached query; a null
     * chatId binds NULL, and in SQL "= NULL" matches no row.
     */
    public List<ChatMessage> _queryChatSession_ChatMessageList(Long chatId) {
        // The lock makes sure only one thread builds and stores the cached query; reads after the
        // block go through the stored field.
        synchronized (this) {
            if (chatSession_ChatMessageListQuery == null) {
                // The messages of one chat: CHAT_ID = ?, the parameter bound below.
                String sql = SqlUtils.createSqlSelect(TABLENAME, "T", getAllColumns(), false) + " WHERE T.\"" + Properties.ChatId.columnName + "\"=?";
                // The single null in the initial values matches the one "?" placeholder in the
                // WHERE clause.
                chatSession_ChatMessageListQuery = new QueryThreadData(this, sql, new String[]{null}).forCurrentThread();
            }
        }
        RequestContext query = chatSession_ChatMessageListQuery;
        QueryThreadData queryData = query.queryData;
        // In the owner thread the cached query is reset to its initial parameters, other threads get their own copy
        if (Thread.currentThread() == query.ownerThread) {
            // Copying the initial values first means a chatId bound by an earlier call does not
            // stay in the parameters.
            String[] initialValues = queryData.initialValues;
            System.arraycopy(initialValues, 0, query.parameters, 0, initialValues.length);
        } else {
            query = queryData.forCurrentThread();
        }
        // The parameter is bound and the query run only when both limitPosition and offsetPosition
        // are non-zero; in every other case control falls through to the DaoException below.
        if (query.limitPosition != 0 && query.offsetPosition != 0) {
            if (Thread.currentThread() != query.ownerThread) {
                throw new DaoException("Method may be called only in owner thread, use forCurrentThread to get an instance for this thread");
            }
            // Index 0 is the only parameter slot, the CHAT_ID placeholder.
            String[] parameters = query.parameters;
            if (chatId != null) {
                // SQL parameters are passed as strings, so chatId 42 is bound as "42".
                parameters[0] = chatId.toString();
            } else {
                parameters[0] = null;
            }
            if (Thread.currentThread() != query.ownerThread) {
                throw new DaoException("Method may be called only in owner thread, use forCurrentThread to get an instance for this thread");
            }
            Database database = query.dao.getDatabase();
            String sql = query.sql;
            String[] args = query.parameters;
            // rawQuery runs the SELECT with the bound CHAT_ID; loadAllAndCloseCursor then turns
            // every row into a ChatMessage and closes the cursor when it is done.
            Cursor cursor = database.rawQuery(sql, args);
            return (List<ChatMessage>) query.daoAccess.loadAllAndCloseCursor(cursor);
        }
        // Reached only when the position check above fails, so no query runs.
        throw new DaoException("Illegal parameter index: 0");
    }

    /**
     * A null entity gives a null key here rather than an exception.
     */
    public Long getKey(ChatMessage entity) {
        if (entity != null) {
            return entity.getPkid();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity directly, so it needs a non-null argument; an entity
     * that was never inserted has a null pkid and so reports false.
     */
    public boolean hasKey(ChatMessage entity) {
        return entity.getPkid() != null;
    }

    /**
     * Returning true lets greenDAO update existing rows of this table, not only insert new ones.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public ChatMessage readEntity(Cursor cursor, int offset) {
        ChatMessage entity = new ChatMessage(cursor.getLong(offset + 0), // timeStamp
                cursor.getLong(offset + 1), // createTime
                cursor.getLong(offset + 2), // chatId
                cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // pkid
                cursor.getLong(offset + 4), // id
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // msg
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // tempMsgId
                cursor.getInt(offset + 7), // msgType
                cursor.getInt(offset + 8), // readStatus
                cursor.getInt(offset + 9), // sendType
                cursor.getInt(offset + 10), // replyMsgId
                cursor.getInt(offset + 11), // msgLevel
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // sender
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // nickName
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // toName
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // toId
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // teamId
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // icon
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // toIcon
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // localUrl
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // fileUrl
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // firstFrame
                cursor.getInt(offset + 22), // platform
                cursor.getInt(offset + 23) // recall
        );
        return entity;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3);
    }

    /**
     * rowId is the id SQLite assigned on insert; for example, rowId 42 sets pkid to 42, and the
     * same value is returned as the entity's key.
     */
    public final Long updateKeyAfterInsert(ChatMessage entity, long rowId) {
        entity.setPkid(rowId);
        return rowId;
    }

    /**
     * Clearing the bindings first matters because null fields are skipped rather than bound: a
     * skipped slot then stays NULL instead of keeping the previous entity's value. Bind indexes
     * are 1-based, so Pkid (ordinal 3) goes to index 4.
     */
    public final void bindValues(SQLiteStatement stmt, ChatMessage entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getTimeStamp());
        stmt.bindLong(2, entity.getCreateTime());
        stmt.bindLong(3, entity.getChatId());

        // When pkid is null, slot 4 stays NULL and SQLite picks the next row id for the INTEGER
        // PRIMARY KEY AUTOINCREMENT column; updateKeyAfterInsert then stores it.
        Long pkid = entity.getPkid();
        if (pkid != null) {
            stmt.bindLong(4, pkid);
        }
        stmt.bindLong(5, entity.getId());

        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(6, msg);
        }

        String tempMsgId = entity.getTempMsgId();
        if (tempMsgId != null) {
            stmt.bindString(7, tempMsgId);
        }
        stmt.bindLong(8, entity.getMsgType());
        stmt.bindLong(9, entity.getReadStatus());
        stmt.bindLong(10, entity.getSendType());
        stmt.bindLong(11, entity.getReplyMsgId());
        stmt.bindLong(12, entity.getMsgLevel());

        String sender = entity.getSender();
        if (sender != null) {
            stmt.bindString(13, sender);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(14, nickName);
        }

        String toName = entity.getToName();
        if (toName != null) {
            stmt.bindString(15, toName);
        }

        String toId = entity.getToId();
        if (toId != null) {
            stmt.bindString(16, toId);
        }

        String teamId = entity.getTeamId();
        if (teamId != null) {
            stmt.bindString(17, teamId);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(18, icon);
        }

        String toIcon = entity.getToIcon();
        if (toIcon != null) {
            stmt.bindString(19, toIcon);
        }

        String localUrl = entity.getLocalUrl();
        if (localUrl != null) {
            stmt.bindString(20, localUrl);
        }

        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(21, fileUrl);
        }

        String firstFrame = entity.getFirstFrame();
        if (firstFrame != null) {
            stmt.bindString(22, firstFrame);
        }
        // Platform and RECALL take the last two slots, 23 and 24, matching ordinals 22 and 23.
        stmt.bindLong(23, entity.getPlatform());
        stmt.bindLong(24, entity.getRecall());
    }

    /**
     * Same binding as the SQLiteStatement overload, but through greenDAO's DatabaseStatement
     * abstraction; the two overloads must stay identical in index order and null handling.
     */
    public final void bindValues(DatabaseStatement stmt, ChatMessage entity) {
        DatabaseStatement delegate = stmt;
        delegate.clearBindings();
        delegate.bindLong(1, entity.getTimeStamp());
        delegate.bindLong(2, entity.getCreateTime());
        delegate.bindLong(3, entity.getChatId());

        // A null pkid leaves slot 4 unbound, so the insert gets a database-assigned id, as in the
        // other overload.
        Long pkid = entity.getPkid();
        if (pkid != null) {
            delegate.bindLong(4, pkid);
        }
        delegate.bindLong(5, entity.getId());

        String msg = entity.getMsg();
        if (msg != null) {
            delegate.bindString(6, msg);
        }

        String tempMsgId = entity.getTempMsgId();
        if (tempMsgId != null) {
            delegate.bindString(7, tempMsgId);
        }
        delegate.bindLong(8, entity.getMsgType());
        delegate.bindLong(9, entity.getReadStatus());
        delegate.bindLong(10, entity.getSendType());
        delegate.bindLong(11, entity.getReplyMsgId());
        delegate.bindLong(12, entity.getMsgLevel());

        String sender = entity.getSender();
        if (sender != null) {
            delegate.bindString(13, sender);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            delegate.bindString(14, nickName);
        }

        String toName = entity.getToName();
        if (toName != null) {
            delegate.bindString(15, toName);
        }

        String toId = entity.getToId();
        if (toId != null) {
            delegate.bindString(16, toId);
        }

        String teamId = entity.getTeamId();
        if (teamId != null) {
            delegate.bindString(17, teamId);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            delegate.bindString(18, icon);
        }

        String toIcon = entity.getToIcon();
        if (toIcon != null) {
            delegate.bindString(19, toIcon);
        }

        String localUrl = entity.getLocalUrl();
        if (localUrl != null) {
            delegate.bindString(20, localUrl);
        }

        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            delegate.bindString(21, fileUrl);
        }

        String firstFrame = entity.getFirstFrame();
        if (firstFrame != null) {
            delegate.bindString(22, firstFrame);
        }
        delegate.bindLong(23, entity.getPlatform());
        delegate.bindLong(24, entity.getRecall());
    }

    /**
     * Overwrites every field of an existing entity from the row at offset, instead of building a
     * new object; the column indexes and null handling are the same as in the constructor-based
     * readEntity above.
     */
    public void readEntity(Cursor cursor, ChatMessage entity, int offset) {
        entity.setTimeStamp(cursor.getLong(offset + 0));
        entity.setCreateTime(cursor.getLong(offset + 1));
        entity.setChatId(cursor.getLong(offset + 2));
        entity.setPkid(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setId(cursor.getLong(offset + 4));
        entity.setMsg(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTempMsgId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMsgType(cursor.getInt(offset + 7));
        entity.setReadStatus(cursor.getInt(offset + 8));
        entity.setSendType(cursor.getInt(offset + 9));
        entity.setReplyMsgId(cursor.getInt(offset + 10));
        entity.setMsgLevel(cursor.getInt(offset + 11));
        entity.setSender(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setNickName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setToName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setToId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTeamId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setIcon(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setToIcon(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setLocalUrl(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setFileUrl(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setFirstFrame(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setPlatform(cursor.getInt(offset + 22));
        entity.setRecall(cursor.getInt(offset + 23));
    }
}
