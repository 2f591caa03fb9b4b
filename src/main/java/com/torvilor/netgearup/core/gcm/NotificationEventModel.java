/*
 * Holds one push notification event in a single object: its event type, message text, push type,
 * deeplink, serial number, event id and notification id. The constructor sets every field and each
 * getter returns its field unchanged.
 */
package com.torvilor.netgearup.core.gcm;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.core.utils.Constants;

public class NotificationEventModel {
    public Constants.NotiEventType notiEventType;
    public String msg;
    public String deeplink;
    public String serialNumber;
    public String eventId;
    public String notificationId;
    public String pushType;

    /**
     * The parameter order differs from the field order: pushType comes third, before deeplink.
     * Callers passing positional strings must follow this order, or the values land in the wrong
     * fields.
     */
    public NotificationEventModel(@NonNull Constants.NotiEventType notiEventType,
                                  @NonNull String msg,
                                  @NonNull String pushType,
                                  @NonNull String deeplink,
                                  @NonNull String serialNumber,
                                  @NonNull String eventId,
                                  @NonNull String notificationId) {
        this.notiEventType = notiEventType;
        this.msg = msg;
        this.pushType = pushType;
        this.deeplink = deeplink;
        this.serialNumber = serialNumber;
        this.eventId = eventId;
        this.notificationId = notificationId;
    }

    @NonNull
    public Constants.NotiEventType getNotiEventType() {
        return notiEventType;
    }

    @NonNull
    public String getPushType() {
        return pushType;
    }

    @NonNull
    public String getDeeplink() {
        return deeplink;
    }

    @NonNull
    public String getSerialNumber() {
        return serialNumber;
    }

    @NonNull
    public String getEventId() {
        return eventId;
    }

    @NonNull
    public String getNotificationId() {
        return notificationId;
    }

    @NonNull
    public String getMsg() {
        return msg;
    }
}
