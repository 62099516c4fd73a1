/*
 * Wraps the chat/list response: the list of sessions plus an overall unread count, both filled by
 * JSON mapping.
 */
package com.evdania.szgl.im.result;

import java.util.List;

/** chat/list's data. */
public class ChatSessionListBean {
    private List<ChatSession> chatInfoList;
    /**
     * Taken as the server sends it; nothing here adds up the sessions' unReadMsgCount values to
     * check it.
     */
    private int totalUnReadCount;

    public List<ChatSession> getChatInfoList() {
        return chatInfoList;
    }

    public void setChatInfoList(List<ChatSession> chatInfoList) {
        this.chatInfoList = chatInfoList;
    }

    public int getTotalUnReadCount() {
        return totalUnReadCount;
    }

    public void setTotalUnReadCount(int totalUnReadCount) {
        this.totalUnReadCount = totalUnReadCount;
    }


}
