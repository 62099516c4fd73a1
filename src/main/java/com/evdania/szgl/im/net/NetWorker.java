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
import com.evdania.szgl.util.ComMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import unnamed.ApiUrls;
import unnamed.ChatSessionManager;
import unnamed.CommonUtils;
import unnamed.JsonBuilder;
import unnamed.NotificationHelper;
import unnamed.Response2;
import unnamed.SocketClient;
import unnamed.UserSession2;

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
        params.put("accId", UserSession2.getInstance().getUserId());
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
            public void onSuccess(Response2<ResponseBean<OfflineMsgBean>> response) {
                // Null data ends paging; anything buffered so far is neither processed nor cleared
                // here.
                if (response.body.getData() == null) {
                    return;
                }
                OfflineMsgBean bean = response.body.getData();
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
                        params.put("accId", UserSession2.getInstance().getUserId());
                        // lastMessageId is omitted when the last id is 0.
                        if (lastMsgId != 0) {
                            params.put("lastMessageId", "" + lastMsgId);
                        }
                        // The acknowledgement is posted before local processing and its response
                        // is ignored.
                        HttpRequests.postWithAppKey(ApiUrls.offlineAckUrl, context, params, new JsonCallback<ResponseBean<ChatSession>>() {
                                    @Override
                                    public void onSuccess(Response2<ResponseBean<ChatSession>> response) {

                                    }
                                });
                        for (ChatMessage offlineMessage : offlineMessages) {
                            processMessage(offlineMessage);
                        }
                        for (ChatMessage pendingMessage : pendingMessages) {
                            for (ChatMessage offlineMessage : offlineMessages) {
                                if (pendingMessage.getId() == offlineMessage.getId()) {
                                    break;
                                }
                                processMessage(pendingMessage);
                            }
                        }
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
        if (message.getSender().equals(UserSession2.getInstance().getUserId())) {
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
            ChatSession chatSession = chatManager.getCurrentSession();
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
            if (contactCount == 1 && messageCount > 0) {
                String.format("%s (%d条新消息)", TextUtils.isEmpty(nickName) ? "" : nickName, messageCount);
            } else if (contactCount > 1) {
                String.format("有 %d 个联系人给您发过来%d条新消息", contactCount, messageCount);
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
            ChatSession chatSession = chatManager.getCurrentSession();
            // 当前在聊天页面，而且正好跟此消息属于同一会话
            boolean notified = true;
            Activity topActivity = ((MyApplication) MyApplication.appContext).getHelper().getCurrentActivity();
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
                String selfId = UserSession2.getInstance().getUserId();
                String json = "";
                try {
                    JsonBuilder jsonObject = new JsonBuilder();
                    jsonObject.put("304", "code");
                    jsonObject.put(selfId, "accId");
                    jsonObject.put(messageId, "lastMessageId");
                    jsonObject.put("0", "platform");
                    json = jsonObject.toJsonString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If building fails, json is still "" and is sent as is.
                SocketClient.send(json);
            }
        }
    }

}
