/*
 * Holds the state of one incoming deep link or notification open as a mutable bean: two boolean
 * flags, a set of string attributes, an optional JSON object and a message. Each has a plain
 * getter and setter that stores or returns the field without checks. Instances come from the
 * injectable no-argument constructor and are filled in by callers through the setters; no method
 * reads one field to decide another. The public string constants are key names made available to
 * other code; no method here uses them.
 */
package com.torvilor.netgearup.core.model.vo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import org.json.JSONObject;

public class DeepLinkStatus {

    private boolean deepLinkStatus;

    private boolean openNotification;

    /**
     * Starts as an empty string, not null, so a reader calling the getter before any setter gets
     * ""; the same holds for the id, promo code, model number, event id, push type, notification
     * id and deep link fields below.
     */
    private String deepLinkCurrentScreen = "";

    private String deepLinkCurrentId = "";

    private String deepLinkPromoCode = "";

    private String modelNo = "";

    private String eventId = "";

    private String pushType = "";

    private String notificationId = "";

    /**
     * Unlike the other strings this one starts with a non-empty value, "System", which getFrom
     * returns until setFrom replaces it.
     */
    private String from = "System";

    @Nullable
    private JSONObject promoCodeExt;

    /**
     * Has no initializer, so getMsg returns null until setMsg has been called.
     */
    private String msg;

    private String deepLink = "";

    public static final String DEEPLINK_IDKEY = "id";

    public static final String DEEPLINK_EVENT_ID_KEY = "eventID";

    public static final String DEEPLINK_TYPEKEY = "goto";

    public static final String DEEPLINK_PROMOKEY = "promo";

    public static final String DEEPLINK_KEY_SERVICE_NAME = "serviceName";

    public static final String DEEPLINK_KEY_SERVICE_VARIANT = "serviceVariant";

    public static final String DEEPLINK_PROMO_CODE_EXT_KEY = "promoCodeExt";

    @Inject
    public DeepLinkStatus() {
    }

    @Nullable
    public String getDeepLinkCurrentScreen() {
        return deepLinkCurrentScreen;
    }

    public void setDeepLinkCurrentScreen(@Nullable String deepLinkCurrentScreen) {
        this.deepLinkCurrentScreen = deepLinkCurrentScreen;
    }

    public boolean getDeepLinkStatus() {
        return deepLinkStatus;
    }

    public void setDeepLinkStatus(boolean deepLinkStatus) {
        this.deepLinkStatus = deepLinkStatus;
    }

    public boolean getOpenNotification() {
        return openNotification;
    }
    public void setOpenNotification(boolean openNotification) {
        this.openNotification = openNotification;
    }

    @NonNull
    public String getModelNo() {
        return modelNo;
    }

    public void setModelNo(@NonNull String modelNo) {
        this.modelNo = modelNo;
    }

    @NonNull
    public String getMsg() {
        return msg;
    }

    public void setMsg(@NonNull String msg) {
        this.msg = msg;
    }

    @NonNull
    public String getDeepLinkCurrentId() {
        return deepLinkCurrentId;
    }

    public void setDeepLinkCurrentId(@NonNull String deepLinkCurrentId) {
        this.deepLinkCurrentId = deepLinkCurrentId;
    }

    @NonNull
    public String getDeepLinkPromoCode() {
        return deepLinkPromoCode;
    }

    public void setDeepLinkPromoCode(@NonNull String deepLinkPromoCode) {
        this.deepLinkPromoCode = deepLinkPromoCode;
    }

    @NonNull
    public String getEventId() {
        return eventId;
    }

    public void setEventId(@NonNull String eventId) {
        this.eventId = eventId;
    }

    @NonNull
    public String getPushType() {
        return pushType;
    }

    public void setPushType(@NonNull String pushType) {
        this.pushType = pushType;
    }

    @NonNull
    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(@NonNull String notificationId) {
        this.notificationId = notificationId;
    }

    @NonNull
    public String getFrom() {
        return from;
    }

    public void setFrom(@NonNull String from) {
        this.from = from;
    }

    @NonNull
    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(@NonNull String deepLink) {
        this.deepLink = deepLink;
    }

    @Nullable
    public JSONObject getPromoCodeExt() {
        return promoCodeExt;
    }

    public void setPromoCodeExt(@Nullable JSONObject promoCodeExt) {
        this.promoCodeExt = promoCodeExt;
    }
}
