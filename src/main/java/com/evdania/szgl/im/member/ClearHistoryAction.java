/*
 * Handles the confirm click of a clear-history dialog. It looks up the chat's session and posts
 * the account id, chatId and the session's final read message id to the clear endpoint. On success
 * it zeroes the session's unread count and last-message fields, saves the session, empties the
 * message cache under its lock and then posts the chatId on the "im_message_clear" cache entry.
 */
package com.evdania.szgl.im.member;

import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.di.JsonCallback;
import com.evdania.szgl.im.result.ChatSession;
import com.evdania.szgl.util.TLog;

import java.util.HashMap;

import unnamed.ApiUrls;
import unnamed.MessageDialogListener;
import unnamed.ChatSessionManager;
import unnamed.CommonUtils;
import unnamed.MessageCache;
import unnamed.OkGoResponse;
import unnamed.ToastUtils;
import unnamed.SessionStore;

/**
 * Clears server-side history for the activity's chatId, then resets that chat's session and
 * message cache locally, only on success.
 */
public final class ClearHistoryAction implements MessageDialogListener {

    private final ChattingSettingsActivity activity;

    public ClearHistoryAction(ChattingSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDialogClick() {
        // 清空聊天记录网络请求
        ChatSession session = ChatSessionManager.INSTANCE.getSession(activity.chatId);
        // With no session for this chat there is no read position to send, so no request is made.
        if (session == null) return;
        long finalMsgId = session.getFinalReadMsgId();
        HashMap<String, String> params = new HashMap<>();
        params.put("accId", SessionStore.getInstance().getUserId());
        // Numbers are sent as decimal strings, so chatId 42 is sent as "42".
        params.put("chatId", "" + activity.chatId);
        params.put("lastMsgId", "" + finalMsgId);
        HttpRequests.postWithAppKey(ApiUrls.clearChatUrl, "tag", params, new JsonCallback<ResponseBean<BaseMessageBean>>() {

                    @Override
                    public void onSuccess(OkGoResponse response) {
                        // The body is cast to the callback's declared response type, and its
                        // server message is shown as a toast.
                        ToastUtils.show(((ResponseBean<BaseMessageBean>) response.body).getMsg());
                        String msg2 = "清空聊天记录成功";
                        TLog.d(msg2);
                        // The session captured before the request is reset and saved, so this
                        // chat's stored preview shows no unread count, time or last message.
                        session.setUnReadMsgCount(0);
                        session.setLastMsgTime(0);
                        session.setLastMsg("");
                        ChatSessionManager.INSTANCE.saveSession(session);
                        MessageCache messageCache = MessageCache.INSTANCE;
                        // Both clears run under the shared cache's lock. messages.clear() empties
                        // the whole list, and then clear(chatId) is called for this chat.
                        synchronized (messageCache) {
                            messageCache.messages.clear();
                            messageCache.clear(activity.chatId);
                        }
                        // The chatId is posted only after the session and cache have been reset.
                        CommonUtils.getCacheEntry("im_message_clear").post(activity.chatId);
                    }
                });
    }
}
