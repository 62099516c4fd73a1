package unnamed;

import android.text.TextUtils;

import com.evdania.szgl.greendao.ChatMessageDao;
import com.evdania.szgl.im.result.ChatMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat messages: messages, the newest message of each conversation (filled from the session list), and the
 * messages of each chat stored in the user's chat database (CHAT_MESSAGE), so that a chat shows them again when
 * it is reopened.
 */
public final class MessageCache {
    public static final MessageCache instance = new MessageCache();
    public static final MessageCache INSTANCE = instance;

    public final List<ChatMessage> messages = new ArrayList<>();

    private MessageCache() {
    }

    private static ChatMessageDao dao() {
        return ChatSessionManager.instance.daoSession().getChatMessageDao();
    }

    /** The stored messages of this chat, oldest first. */
    public synchronized List<ChatMessage> load(long chatId) {
        List<ChatMessage> stored = new ArrayList<>(dao()._queryChatSession_ChatMessageList(chatId));
        stored.sort((a, b) -> Long.compare(a.getTimeStamp(), b.getTimeStamp()));
        return stored;
    }

    /** Stores one message, replacing the row with the same server id, or with the same temporary id while unsent. */
    public synchronized void store(ChatMessage message) {
        ChatMessageDao dao = dao();
        ChatMessage stored = null;
        if (message.getId() != 0) {
            stored = dao.queryBuilder().where(ChatMessageDao.Properties.Id.eq(message.getId())).limit(1).unique();
        }
        if (stored == null && message.getTempMsgId() != null && !message.getTempMsgId().isEmpty()) {
            stored = dao.queryBuilder().where(ChatMessageDao.Properties.TempMsgId.eq(message.getTempMsgId())).limit(1).unique();
        }
        message.setPkid(stored == null ? null : stored.getPkid());
        if (stored != null && TextUtils.isEmpty(message.getLocalUrl())) {
            // The server never sends the local copies' paths; keep the ones saved here.
            message.setLocalUrl(stored.getLocalUrl());
            message.setFirstFrame(stored.getFirstFrame());
        }
        dao.insertOrReplace(message);
    }

    /** Replaces the stored messages of this chat with the given list (the server's history). */
    public synchronized void save(long chatId, List<ChatMessage> list) {
        for (ChatMessage message : list) {
            store(message);
        }
        List<Long> ids = new ArrayList<>();
        for (ChatMessage message : list) {
            ids.add(message.getId());
        }
        dao().queryBuilder().where(ChatMessageDao.Properties.ChatId.eq(chatId), ChatMessageDao.Properties.Id.notIn(ids),
                ChatMessageDao.Properties.Id.notEq(0)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /** Removes the stored messages of this chat. */
    public synchronized void clear(long chatId) {
        dao().queryBuilder().where(ChatMessageDao.Properties.ChatId.eq(chatId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /** Marks the stored message as recalled. */
    public synchronized void markRecalled(long msgId) {
        for (ChatMessage message : dao().queryBuilder().where(ChatMessageDao.Properties.Id.eq(msgId)).list()) {
            message.setRecall(1);
            dao().update(message);
        }
    }

    /** Marks the stored messages of this chat that sender sent, up to upToId, as read. */
    public synchronized void markRead(long chatId, long upToId, String sender) {
        for (ChatMessage message : dao().queryBuilder().where(ChatMessageDao.Properties.ChatId.eq(chatId),
                ChatMessageDao.Properties.Sender.eq(sender), ChatMessageDao.Properties.Id.le(upToId)).list()) {
            message.setReadStatus(1);
            dao().update(message);
        }
    }
}
