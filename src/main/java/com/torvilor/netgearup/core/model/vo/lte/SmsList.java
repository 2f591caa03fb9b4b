package com.torvilor.netgearup.core.model.vo.lte;

/**
 * One SMS message that the LTE router holds: sender, time, type, text and whether it was read.
 */
public class SmsList {
    private String sender;
    private String msgTime;
    private String msgType;
    private String msgText;
    private boolean read;

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMsgText() {
        return msgText;
    }

    public void setMsgText(String msgText) {
        this.msgText = msgText;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
