/*
 * Holds one chat message as plain data, in the same shape whether it comes from the server's JSON
 * or from a CHAT_MESSAGE row. Every field is read and written through a matching getter and
 * setter, with no checks or derived values. The one piece of logic is generateMsgID, which makes a
 * random id that a caller can store in tempMsgId while the message still lacks a server-assigned
 * one.
 */
package com.evdania.szgl.im.result;

import java.util.UUID;

/**
 * One chat message: the server's JSON (history, offline, socket push) and a row of CHAT_MESSAGE (key pkid).
 * readStatus: -1 sending, 3 failed, 0 or 2 unread, 1 read; msgType: 0 text, 2 image, 4 video, 6 file.
 */
public class ChatMessage {
    private long timeStamp;
    private long createTime;
    private long chatId;
    /**
     * Boxed, so unlike the other long fields it can hold null; the no-arg constructor leaves it
     * null.
     */
    private Long pkid;
    private long id;
    private String msg;
    /**
     * Filled from generateMsgID by callers, so it is a 32-character hex string rather than a
     * number like id.
     */
    private String tempMsgId;
    private int msgType;
    private int readStatus;
    private int sendType;
    private int replyMsgId;
    private int msgLevel;
    private String sender;
    private String nickName;
    private String toName;
    private String toId;
    private String teamId;
    private String icon;
    private String toIcon;
    private String localUrl;
    private String fileUrl;
    private String firstFrame;
    private int platform;
    private int recall;

    /**
     * Leaves every field at its Java default: 0 for numbers and null for Strings and pkid. Per the
     * class comment, a fresh message therefore reads as a text message (msgType 0) that is unread
     * (readStatus 0) until those fields are set.
     */
    public ChatMessage() {
    }

    /**
     * Copies each argument into the field of the same name without any checks. The parameters
     * follow the field declaration order, so positional callers must keep that order. Many
     * neighbouring parameters share a type (long, int, String), so swapped arguments still
     * compile.
     */
    public ChatMessage(long timeStamp, long createTime, long chatId, Long pkid, long id, String msg, String tempMsgId, int msgType, int readStatus, int sendType, int replyMsgId, int msgLevel, String sender, String nickName, String toName, String toId, String teamId, String icon, String toIcon, String localUrl, String fileUrl, String firstFrame, int platform, int recall) {
        this.timeStamp = timeStamp;
        this.createTime = createTime;
        this.chatId = chatId;
        this.pkid = pkid;
        this.id = id;
        this.msg = msg;
        this.tempMsgId = tempMsgId;
        this.msgType = msgType;
        this.readStatus = readStatus;
        this.sendType = sendType;
        this.replyMsgId = replyMsgId;
        this.msgLevel = msgLevel;
        this.sender = sender;
        this.nickName = nickName;
        this.toName = toName;
        this.toId = toId;
        this.teamId = teamId;
        this.icon = icon;
        this.toIcon = toIcon;
        this.localUrl = localUrl;
        this.fileUrl = fileUrl;
        this.firstFrame = firstFrame;
        this.platform = platform;
        this.recall = recall;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getChatId() {
        return chatId;
    }

    public void setChatId(long chatId) {
        this.chatId = chatId;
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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTempMsgId() {
        return tempMsgId;
    }

    public void setTempMsgId(String tempMsgId) {
        this.tempMsgId = tempMsgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public int getReplyMsgId() {
        return replyMsgId;
    }

    public void setReplyMsgId(int replyMsgId) {
        this.replyMsgId = replyMsgId;
    }

    public int getMsgLevel() {
        return msgLevel;
    }

    public void setMsgLevel(int msgLevel) {
        this.msgLevel = msgLevel;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getToIcon() {
        return toIcon;
    }

    public void setToIcon(String toIcon) {
        this.toIcon = toIcon;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFirstFrame() {
        return firstFrame;
    }

    public void setFirstFrame(String firstFrame) {
        this.firstFrame = firstFrame;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getRecall() {
        return recall;
    }

    public void setRecall(int recall) {
        this.recall = recall;
    }

    /** A temporary id for a message not yet confirmed by the server. */
    public static String generateMsgID() {
        // A random UUID string has 36 characters, 32 hex digits plus four hyphens. Stripping the
        // hyphens leaves the 32 hex digits, so "123e4567-e89b-42d3-a456-426614174000" becomes
        // "123e4567e89b42d3a456426614174000".
        return UUID.randomUUID().toString().replace("-", "");
    }

}
