package com.evdania.szgl.im.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.evdania.szgl.app.MyApplication;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.di.DialogCallback;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.di.JsonCallback;
import com.evdania.szgl.im.member.ChattingActivity;
import com.evdania.szgl.im.result.ChatMessage;
import com.evdania.szgl.im.result.ChatSession;
import com.evdania.szgl.im.result.OfflineMsgBean;
import com.evdania.szgl.im.userinfo.UserSession;
import com.evdania.szgl.util.ComMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import unnamed.ApiUrls;
import unnamed.ChatSessionManager;
import unnamed.CommonUtils;
import unnamed.JsonObject;
import unnamed.MessageCache;
import unnamed.NotificationHelper;
import unnamed.OkGoResponse;
import unnamed.SocketManager;
import unnamed.UnreadCountStore;
import unnamed.SessionStore;

/**
 * Static, process-wide state for offline message paging and unread counters shared by every
 * caller.
 */
public abstract class NetWorker {

    static {
        new LinkedList<>();
    }

    public static final ArrayList<String> nickNames = new ArrayList<>();
    public static int unreadCount = 0;
    public static final ArrayList<ChatMessage> offlineMessages = new ArrayList<>();
    public static final ArrayList<ChatMessage> pendingMessages = new ArrayList<>();
    public static boolean loadingOffline = false;
    /** The last new-message notification's title and text (see processMessage). */
    public static String notificationTitle;
    public static String notificationText;

    /**
     * Static synchronized methods lock NetWorker.class, the same monitor as the nickname block in
     * processMessage.
     */
    public static synchronized void incrementUnreadCount() {
        unreadCount++;
    }

    public static synchronized void resetUnreadCount() {
        unreadCount = 0;
    }

    public static synchronized void clearNickNames() {
        nickNames.clear();
    }

    public static synchronized int getUnreadCount() {
        return unreadCount;
    }

    public static synchronized int getNickNameCount() {
        return nickNames.size();
    }

    /**
     * Pages offline messages. currentIndex 0 starts a fresh fetch; a non-zero value continues
     * after that message id.
     */
    public static void loadOfflineMessages(Context context, long currentIndex) {
        // Only a fresh load is rejected while one is running, and only it empties the buffer;
        // continuation pages append.
        if (currentIndex == 0) {
            if (loadingOffline) {
                return;
            }
            offlineMessages.clear();
        }
        loadingOffline = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("accId", SessionStore.getInstance().getUserId());
        if (currentIndex != 0) {
            // The first page omits currentIndex entirely.
            params.put("currentIndex", "" + currentIndex);
        }
        HttpRequests.postWithAppKey(ApiUrls.offlineUrl, context, params, new DialogCallback<ResponseBean<OfflineMsgBean>>(context) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Cleared when the request finishes, letting the next fresh load through.
                loadingOffline = false;
            }

            @Override
            public void onSuccess(OkGoResponse response) {
                // Null data ends paging; anything buffered so far is neither processed nor cleared
                // here.
                if (((ResponseBean<OfflineMsgBean>) response.body).getData() == null) {
                    return;
                }
                OfflineMsgBean bean = ((ResponseBean<OfflineMsgBean>) response.body).getData();
                List<ChatMessage> list = bean.getOfflineMsgList();
                boolean hasNext = bean.isHasNext();
                offlineMessages.addAll(list);
                if (hasNext) {
                    // The next page starts after the id of this page's last message, e.g. a page
                    // ending at id 580 requests currentIndex=580.
                    ChatMessage lastMessage = list.get(list.size() - 1);
                    loadOfflineMessages(context, lastMessage.getId());
                } else {
                    // Messages are processed only after the final page, once every page has been
                    // accumulated.
                    if (!ComMethod.isEmpty(offlineMessages)) {
                        ChatMessage lastMessage = offlineMessages.get(offlineMessages.size() - 1);
                        long lastMsgId = lastMessage.getId();
                        HashMap<String, String> params = new HashMap<>();
                        params.put("accId", SessionStore.getInstance().getUserId());
                        // lastMessageId is omitted when the last id is 0.
                        if (lastMsgId != 0) {
                            params.put("lastMessageId", "" + lastMsgId);
                        }
                        // The acknowledgement is posted before local processing and its response
                        // is ignored.
                        HttpRequests.postWithAppKey(ApiUrls.offlineAckUrl, context, params, new JsonCallback<ResponseBean<ChatSession>>() {
                                    @Override
                                    public void onSuccess(OkGoResponse response) {
                                        // 回执无需处理
                                    }
                                });
                        for (ChatMessage offlineMessage : offlineMessages) {
                            processMessage(offlineMessage);
                        }
                        // Messages pushed while the pages loaded, unless an offline page had them.
                        for (ChatMessage pendingMessage : pendingMessages) {
                            boolean loaded = false;
                            for (ChatMessage offlineMessage : offlineMessages) {
                                if (pendingMessage.getId() == offlineMessage.getId()) {
                                    loaded = true;
                                    break;
                                }
                            }
                            if (!loaded) {
                                processMessage(pendingMessage);
                            }
                        }
                        pendingMessages.clear();
                        // Emptied so the next fresh load starts from an empty buffer.
                        offlineMessages.clear();
                    }
                }
            }
        });
    }

    /**
     * Own messages only update the session. Others' messages also bump the counters, may notify,
     * mark read when their chat is open, and send a socket read report.
     */
    public static void processMessage(ChatMessage message) {
        if (message.getSender().equals(SessionStore.getInstance().getUserId())) {
            // Own messages with platform 0 are dropped without touching the session.
            if (message.getPlatform() == 0) {
                return;
            }
            // 自己发送的消息，只更新会话
            String sender = message.getSender();
            long messageId = message.getId();
            long chatId = message.getChatId();
            int sendType = message.getSendType();
            int msgType = message.getMsgType();
            String msgIcon = message.getIcon();
            String msgName = message.getNickName();
            String toName = message.getToName();
            String toId = message.getTeamId();
            String toIcon = message.getToIcon();
            String msg = message.getMsg();
            long timeStamp = message.getTimeStamp();
            int lastmsgtype = message.getMsgType();
            int recall = message.getRecall();
            ChatSessionManager chatManager = ChatSessionManager.INSTANCE;
            // The current session object is updated in place and its id overwritten with this
            // message's chatId.
            ChatSession chatSession = chatManager.getSession(chatId);
            if (chatSession == null) {
                chatSession = new ChatSession();
                chatSession.setAppId("");
                chatSession.setSenderIcon(msgIcon);
                chatSession.setToIcon("");
                chatSession.setFold(0);
                chatSession.setName(toName);
                chatSession.setSelfIcon("");
                chatSession.setTop(0);
            }
            if (chatSession.getUnReadMsgCount() < 0) {
                chatSession.setUnReadMsgCount(0);
            }
            chatSession.setUnReadMsgCount(chatSession.getUnReadMsgCount());
            chatSession.setLastMsgType(lastmsgtype);
            chatSession.setRecall(recall);
            chatSession.setChatType(sendType);
            chatSession.setId(chatId);
            chatSession.setIcon(toIcon);
            chatSession.setSender(sender);
            chatSession.setToId(toId);
            chatSession.setLastMsgSender(sender);
            chatSession.setFinalReadMsgId(messageId);
            chatSession.setLastMsg(msg);
            chatSession.setLastMsgTime(timeStamp);
            ChatMessage chatMessage = new ChatMessage();
            chatMessage.setTimeStamp(timeStamp);
            chatMessage.setChatId(chatId);
            chatMessage.setId(messageId);
            chatMessage.setIcon(toIcon);
            chatMessage.setMsg(msg);
            chatMessage.setTempMsgId("");
            chatMessage.setMsgType(msgType);
            chatMessage.setReadStatus(0);
            chatMessage.setSender(sender);
            chatMessage.setNickName(msgName);
            chatMessage.setToId(toId);
            MessageCache.INSTANCE.store(chatMessage);
            chatManager.saveSession(chatSession);
            CommonUtils.getCacheEntry("im_refresh").post(1100);

        } else {
            // 发送方不是自己的消息
            String sender = message.getSender();
            long messageId = message.getId();
            long chatId = message.getChatId();
            MyApplication myApplication = MyApplication.instance;
            String nickName = message.getNickName();
            // Dedupes nicknames under the class lock. A null nickname matches once the list is
            // non-empty, so it is added only into an empty list.
            synchronized (NetWorker.class) {
                boolean isExist = false;
                for (String nick : nickNames) {
                    if (nickName == null || nickName.equals(nick)) {
                        isExist = true;
                        break;
                    }
                }
                if (!isExist) {
                    nickNames.add(nickName);
                }
            }

            // Counts every message, including repeats from the same sender.
            incrementUnreadCount();

            int msgType = message.getMsgType();
            // 新消息内容
            String content = message.getMsg();
            // 未读消息的联系人数量
            int contactCount = getNickNameCount();
            // 收取未读消息总数
            int messageCount = getUnreadCount();
            notificationText = content;
            if (contactCount == 1 && messageCount > 0) {
                notificationTitle = String.format("%s (%d条新消息)", TextUtils.isEmpty(nickName) ? "" : nickName, messageCount);
            } else if (contactCount > 1) {
                notificationTitle = String.format("有 %d 个联系人给您发过来%d条新消息", contactCount, messageCount);
            }

            int sendType = message.getSendType();
            String msgIcon = message.getIcon();
            String msgName = message.getNickName();
            // Team id takes precedence; toId is used only when teamId is empty.
            String toId = TextUtils.isEmpty(message.getTeamId()) ? message.getToId() : message.getTeamId();
            String toIcon = message.getIcon();
            String msg = message.getMsg();
            // A timestamp of 0 falls back to createTime.
            long timeStamp = message.getTimeStamp() == 0 ? message.getCreateTime() : message.getTimeStamp();
            int lastmsgtype = message.getMsgType();
            int recall = message.getRecall();

            ChatSessionManager chatManager = ChatSessionManager.INSTANCE;
            ChatSession chatSession = chatManager.getSession(chatId);
            // 当前在聊天页面，而且正好跟此消息属于同一会话
            boolean notified = true;
            Activity topActivity = ((MyApplication) MyApplication.appContext).getHelper().currentActivity();
            // When this sender's chat is open and in the foreground, the notification is muted and
            // both counters are reset.
            if (topActivity instanceof ChattingActivity) {
                // 正好在对方聊天页面
                if (ChattingActivity.isForeground && sender.equals(((ChattingActivity) topActivity).friendId)) {
                    // 静音
                    notified = false;
                    // 清空消息未读人数量
                    clearNickNames();
                    // 重置未读消息数量
                    resetUnreadCount();
                }
            }

            if (chatSession == null) {
                chatSession = new ChatSession();
                chatSession.setAppId("");
                chatSession.setSenderIcon(msgIcon);
                chatSession.setToIcon("");
                chatSession.setFold(0);
                chatSession.setName(msgName);
                chatSession.setSelfIcon("");
                chatSession.setTop(0);
            }

            if (chatSession.getUnReadMsgCount() < 0) {
                chatSession.setUnReadMsgCount(0);
            }

            // Increments even when muted. A stored -3 is first clamped to 0, then becomes 1.
            chatSession.setUnReadMsgCount(chatSession.getUnReadMsgCount() + 1);
            chatSession.setLastMsgType(lastmsgtype);
            chatSession.setRecall(recall);
            chatSession.setChatType(sendType);
            chatSession.setId(chatId);
            // An empty icon keeps the session's previous icon.
            if (!TextUtils.isEmpty(toIcon)) {
                chatSession.setIcon(toIcon);
            }

            chatSession.setSender(sender);
            chatSession.setToId(toId);
            chatSession.setLastMsgSender(sender);
            chatSession.setFinalReadMsgId(messageId);
            chatSession.setLastMsg(msg);
            chatSession.setLastMsgTime(timeStamp);

            ChatMessage chatMessage;
            chatMessage = new ChatMessage();
            chatMessage.setTimeStamp(timeStamp);
            chatMessage.setChatId(chatId);
            chatMessage.setId(messageId);
            chatMessage.setIcon(toIcon);
            chatMessage.setMsg(msg);
            chatMessage.setTempMsgId("");
            chatMessage.setMsgType(msgType);
            chatMessage.setReadStatus(0);
            chatMessage.setSender(sender);
            chatMessage.setNickName(msgName);
            chatMessage.setToId(toId);
            MessageCache.INSTANCE.store(chatMessage);
            UnreadCountStore store = UnreadCountStore.instance;
            synchronized (store) {
                Integer count = store.counts.get(chatId);
                store.counts.put(chatId, count == null ? 1 : count + 1);
            }

            chatManager.saveSession(chatSession);
            if (notified) {
                NotificationHelper.INSTANCE.showNotification(chatId);
            }

            // The same refresh code 1100 is posted from both branches.
            CommonUtils.getCacheEntry("im_refresh").post(1100);

            // 如果正在聊天，发回已读状态
            if (topActivity instanceof ChattingActivity) {
                // 正好在对方聊天页面
                if (ChattingActivity.isForeground && sender.equals(((ChattingActivity) topActivity).friendId)) {
                    // Marked read only after the session with the incremented count has been
                    // saved.
                    ChattingActivity.current.markMessagesRead(chatId, sender, messageId);
                }
            }
            // Skipped while loadingOffline is set; offline batches are acknowledged through
            // offlineAckUrl instead.
            if (!loadingOffline) {
                String selfId = SessionStore.getInstance().getUserId();
                String json = "";
                try {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.put("304", "code");
                    jsonObject.put(selfId, "accId");
                    jsonObject.put(messageId, "lastMessageId");
                    jsonObject.put("0", "platform");
                    json = jsonObject.toJsonString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If building fails, json is still "" and is sent as is.
                SocketManager.send(json);
            }
        }
    }

    /** Opens the chat socket when it is not open: the socket address comes from user/account. */
    public static void ensureConnected() {
        if (SocketManager.client != null && SocketManager.client.isOpen() || TextUtils.isEmpty(SessionStore.getToken())) {
            return;
        }
        if (!TextUtils.isEmpty(SocketManager.wsUrl)) {
            SocketManager.connect();
            return;
        }
        HttpRequests.postWithAppKey(ApiUrls.accountUrl, "im", new HashMap<String, String>(), new JsonCallback<ResponseBean<UserSession.LoginUser>>() {
            @Override
            public void onSuccess(OkGoResponse response) {
                UserSession.LoginUser loginUser = ((ResponseBean<UserSession.LoginUser>) response.body).getData();
                if (loginUser != null && !TextUtils.isEmpty(loginUser.getWsUrl())) {
                    UserSession.getInstance().loginUser = loginUser;
                    SocketManager.wsUrl = loginUser.getWsUrl();
                    SocketManager.connect();
                }
            }
        });
    }

    /** A message pushed by the socket: kept in pendingMessages while offline pages load, else processed. */
    public static void receive(ChatMessage message) {
        if (loadingOffline) {
            pendingMessages.add(message);
        } else {
            processMessage(message);
        }
    }

    /** Processes the messages pushed while offline pages loaded. */
    public static void flushPending() {
        if (loadingOffline || pendingMessages.isEmpty()) {
            return;
        }
        ArrayList<ChatMessage> pending = new ArrayList<>(pendingMessages);
        pendingMessages.clear();
        for (ChatMessage message : pending) {
            processMessage(message);
        }
    }

    /** A message of this chat was recalled: the stored copy and the session preview show it. */
    public static void recalled(long chatId, long msgId) {
        MessageCache.INSTANCE.markRecalled(msgId);
        ChatSession session = ChatSessionManager.INSTANCE.getSession(chatId);
        if (session != null && session.getFinalReadMsgId() == msgId) {
            session.setRecall(1);
            ChatSessionManager.INSTANCE.saveSession(session);
        }
        CommonUtils.getCacheEntry("im_refresh").post(1100);
    }

    /** The other side read this chat up to messageId: own messages up to it are read. */
    public static void read(long chatId, long messageId) {
        MessageCache.INSTANCE.markRead(chatId, messageId, SessionStore.getInstance().getUserId());
        CommonUtils.getCacheEntry("im_refresh").post(1100);
    }

}
