/*
 * Holds one SMS entry and lets Android pass it between components as a Parcelable. writeToParcel
 * and the Parcel constructor must handle the fields in the same order (sender, msgTime, msgType,
 * msgText, then read) because a Parcel is read back by position. A new field has to go in at the
 * same place in both methods. CREATOR is what the platform calls to rebuild instances.
 */
package com.torvilor.netgearup.core.model.vo.lte;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One SMS message that the LTE router holds: sender, time, type, text and whether it was read.
 */
public class SmsList implements Parcelable {
    private String sender;
    private String msgTime;
    private String msgType;
    private String msgText;
    private boolean read;

    public SmsList() {
    }

    protected SmsList(Parcel in) {
        sender = in.readString();
        msgTime = in.readString();
        msgType = in.readString();
        msgText = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        read = in.readByte() != 0;
    }

    public static final Creator<SmsList> CREATOR = new Creator<SmsList>() {
        @Override
        public SmsList createFromParcel(Parcel in) {
            return new SmsList(in);
        }

        @Override
        public SmsList[] newArray(int size) {
            return new SmsList[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sender);
        dest.writeString(msgTime);
        dest.writeString(msgType);
        dest.writeString(msgText);
        dest.writeByte((byte) (read ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so there are no content flags to report.
        return 0;
    }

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
