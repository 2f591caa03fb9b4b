package com.torvilor.netgearup.core.model.vo.notification;

/**
 * One push notification as the notification list stores it (one row of notification_data_table):
 * its title and message, the time it arrived, the deep link it opens, whether it was read, its
 * type, the device it is about, its event and notification ids, and its meta data JSON.
 */
public class Notification {
    private final String title;
    private final String description;
    private final String time;
    private final String navDetail;
    private final boolean read;
    private final String type;
    private final String deviceName;
    private final String modelNumber;
    private final String macAddress;
    private final String eventId;
    private final String notificationId;
    private final String metaData;

    public Notification(String title, String description, String time, String navDetail, boolean read, String type, String deviceName, String modelNumber, String macAddress, String eventId, String notificationId, String metaData) {
        this.title = title;
        this.description = description;
        this.time = time;
        this.navDetail = navDetail;
        this.read = read;
        this.type = type;
        this.deviceName = deviceName;
        this.modelNumber = modelNumber;
        this.macAddress = macAddress;
        this.eventId = eventId;
        this.notificationId = notificationId;
        this.metaData = metaData;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getTime() {
        return time;
    }

    public String getNavDetail() {
        return navDetail;
    }

    public boolean isRead() {
        return read;
    }

    public String getType() {
        return type;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getEventId() {
        return eventId;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getMetaData() {
        return metaData;
    }
}
