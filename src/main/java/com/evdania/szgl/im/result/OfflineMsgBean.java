/*
 * Wraps one page of offline messages along with a flag that tells whether another page follows.
 */
package com.evdania.szgl.im.result;

import java.util.List;

/** message/offline's data: one page of messages received while offline. */
public class OfflineMsgBean {
    private List<ChatMessage> offlineMsgList;
    /**
     * A boolean, so it stays false when the JSON omits it, and callers then treat that page as the
     * last.
     */
    private boolean hasNext;

    public List<ChatMessage> getOfflineMsgList() {
        return offlineMsgList;
    }

    public void setOfflineMsgList(List<ChatMessage> offlineMsgList) {
        this.offlineMsgList = offlineMsgList;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }


}
