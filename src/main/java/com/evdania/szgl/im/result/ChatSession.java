/*
 * Holds one conversation as plain data, used both for a chat/list entry and for a CHAT_SESSION
 * row. Every field is a bare getter/setter pair with no derived values. It also carries a
 * transient DaoSession reference, which a DAO hands in through __setDaoSession. The transient
 * modifier keeps that reference out of Java serialization and out of Gson's default JSON mapping.
 */
package com.evdania.szgl.im.result;

import com.evdania.szgl.greendao.DaoSession;

/**
 * One conversation (chat/list's chatInfoList entry) and a row of CHAT_SESSION (key pkid); id is the server's chat id.
 */
public class ChatSession {
    private String appId;
    private int chatType;
    /**
     * Boxed so it can be null, unlike the server id beside it; the no-arg constructor leaves it
     * null.
     */
    private Long pkid;
    private long id;
    private String sender;
    private String senderIcon;
    private String senderNickName;
    private String toIcon;
    private String toId;
    private String lastMsgSender;
    private String toNickName;
    /**
     * A long, matching the type of ChatMessage ids, while unReadMsgCount below is a plain int
     * count.
     */
    private long finalReadMsgId;
    private int fold;
    private String icon;
    private String lastMsg;
    private long lastMsgTime;
    private int lastMsgType;
    private String name;
    private String selfIcon;
    private int top;
    private int unReadMsgCount;
    private int recall;

    /**
     * Leaves every field at its default, so a new session has no unread messages and top and fold
     * both equal 0 until set.
     */
    public ChatSession() {
    }

    /**
     * Assigns the arguments in declaration order without any checks. Several neighbouring
     * parameters share a type, such as the run of Strings from sender to toNickName, so a swap
     * still compiles.
     */
    public ChatSession(String appId, int chatType, Long pkid, long id, String sender, String senderIcon, String senderNickName, String toIcon, String toId, String lastMsgSender, String toNickName, long finalReadMsgId, int fold, String icon, String lastMsg, long lastMsgTime, int lastMsgType, String name, String selfIcon, int top, int unReadMsgCount, int recall) {
        this.appId = appId;
        this.chatType = chatType;
        this.pkid = pkid;
        this.id = id;
        this.sender = sender;
        this.senderIcon = senderIcon;
        this.senderNickName = senderNickName;
        this.toIcon = toIcon;
        this.toId = toId;
        this.lastMsgSender = lastMsgSender;
        this.toNickName = toNickName;
        this.finalReadMsgId = finalReadMsgId;
        this.fold = fold;
        this.icon = icon;
        this.lastMsg = lastMsg;
        this.lastMsgTime = lastMsgTime;
        this.lastMsgType = lastMsgType;
        this.name = name;
        this.selfIcon = selfIcon;
        this.top = top;
        this.unReadMsgCount = unReadMsgCount;
        this.recall = recall;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public Long getPkid() {
        return pkid;
    }

    public void setPkid(Long pkid) {
        this.pkid = pkid;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getSenderIcon() {
        return senderIcon;
    }

    public void setSenderIcon(String senderIcon) {
        this.senderIcon = senderIcon;
    }

    public String getSenderNickName() {
        return senderNickName;
    }

    public void setSenderNickName(String senderNickName) {
        this.senderNickName = senderNickName;
    }

    public String getToIcon() {
        return toIcon;
    }

    public void setToIcon(String toIcon) {
        this.toIcon = toIcon;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public String getLastMsgSender() {
        return lastMsgSender;
    }

    public void setLastMsgSender(String lastMsgSender) {
        this.lastMsgSender = lastMsgSender;
    }

    public String getToNickName() {
        return toNickName;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public long getFinalReadMsgId() {
        return finalReadMsgId;
    }

    public void setFinalReadMsgId(long finalReadMsgId) {
        this.finalReadMsgId = finalReadMsgId;
    }

    public int getFold() {
        return fold;
    }

    public void setFold(int fold) {
        this.fold = fold;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLastMsg() {
        return lastMsg;
    }

    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
    }

    public long getLastMsgTime() {
        return lastMsgTime;
    }

    public void setLastMsgTime(long lastMsgTime) {
        this.lastMsgTime = lastMsgTime;
    }

    public int getLastMsgType() {
        return lastMsgType;
    }

    public void setLastMsgType(int lastMsgType) {
        this.lastMsgType = lastMsgType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSelfIcon() {
        return selfIcon;
    }

    public void setSelfIcon(String selfIcon) {
        this.selfIcon = selfIcon;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getUnReadMsgCount() {
        return unReadMsgCount;
    }

    public void setUnReadMsgCount(int unReadMsgCount) {
        this.unReadMsgCount = unReadMsgCount;
    }

    public int getRecall() {
        return recall;
    }

    public void setRecall(int recall) {
        this.recall = recall;
    }

    /** Set by ChatSessionDao when the session is loaded or stored. */
    private transient DaoSession daoSession;

    /**
     * Only stores the reference; nothing in this class reads it. The double-underscore name keeps
     * it apart from the getter/setter pairs that map to JSON and columns.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

}
