package com.torvilor.netgearup.core.control;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvilor.netgearup.core.model.CIFResponseModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.internet.InternetCheckResult;
import java.util.HashMap;
import java.util.Map;

/**
 * Static facade for analytics events. Each method builds a fresh map of string attributes and
 * passes it, with an event name and an EventType, to sendEvent; no map is shared between calls.
 */
public final class NtgrEventManager {
    /**
     * Read by the notification and report methods below, which dereference it directly, so it must
     * be assigned before any of them runs.
     */
    public static RouterStatusModel routerStatusModel;
    /**
     * Kept non-null; the empty default means the ArmorBilling events carry no Source key until a
     * caller assigns a non-empty value.
     */
    public static @NonNull
    String armorBillingSource = "";

    /**
     * Selects which destination sendEvent reports to; ALL is used for most screen-entry and result
     * events, GLASSBOX for the cloud API timings and the indoor-mode popup and control events.
     */
    public enum EventType {
        AIRSHIP, GLASSBOX, FIREBASE, ALL
    }

    public static void newSystemSetupEvent() {
        sendEvent("NewSystemSetup", EventType.GLASSBOX);
    }

    public static void newSystemSetupSkippedEvent() {
        sendEvent("NewSystemSetupSkipped", EventType.GLASSBOX);
    }

    public static void sendFWCheckEvent(@NonNull String fwCheckResult) {
        sendEvent(fwCheckResult, EventType.GLASSBOX);
    }

    public static void setupComplete(@NonNull String modelName, @NonNull String firmware, @NonNull String serialNo) {
        Map<String, String> attributeMap = new HashMap<>();
        // Model and firmware are joined with an underscore, so model "A" and firmware "B" give
        // ModelFW "A_B".
        attributeMap.put("ModelFW", modelName + "_" + firmware);
        attributeMap.put("SerialNumber", serialNo);
        // Shares the event name with setupCompleteEvent, which sends it without attributes; both
        // land under the same name.
        sendEvent("SetupComplete", attributeMap, EventType.ALL);
    }

    public static void wifiSettingsEvent() {
        sendEvent("Enter_WifiSetting", EventType.ALL);
    }

    public static void indoorModeSkippedEvent() {
        sendEvent("Indoor_Mode_Skipped_From_Popup", EventType.GLASSBOX);
    }

    public static void indoorModeEnabledPOpUpEvent() {
        sendEvent("Indoor_Mode_Enabled_From_Popup", EventType.GLASSBOX);
    }

    public static void indoorModeDisableFromControlEvent() {
        sendEvent("Indoor_Mode_Disabled_From_Controls", EventType.GLASSBOX);
    }

    public static void indoorModeEnableFromControlEvent() {
        sendEvent("Indoor_Mode_Enabled_From_Controls", EventType.GLASSBOX);
    }

    public static void indoorModeEnableFailEvent() {
        sendEvent("Indoor_Mode_Enable_Failed", EventType.GLASSBOX);
    }

    public static void indoorModeDisableFailEvent() {
        sendEvent("Indoor_Mode_Disable_Failed", EventType.GLASSBOX);
    }

    public static void guestWiFiSettingsEvent() {
        sendEvent("Enter_GuestWifiSetting", EventType.ALL);
    }

    public static void speedTestEvent() {
        sendEvent("Enter_SpeedTest", EventType.ALL);
    }

    public static void startSpeedTestEvent() {
        sendEvent("Start_SpeedTest", EventType.ALL);
    }

    public static void parentalControlEvent(@NonNull String serialNo) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("SerialNumber", serialNo);
        sendEvent("Enter_ParentalControl", attributeMap, EventType.ALL);
    }

    public static void parentalControlV2Event(@NonNull String serialNo, @NonNull String source) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("SerialNumber", serialNo);
        attributeMap.put("Source", source);
        sendEvent("Enter_ParentalControlv2", attributeMap, EventType.ALL);
    }

    public static void circlePopUpEvent(int count,@NonNull String eventType, @NonNull String serialNo){
        Map<String, String> attributeMap = new HashMap<>();
        // The action and the count are folded into one value, so "dismiss" shown for the 2nd time
        // gives Result "dismiss_2".
        attributeMap.put("Result", eventType + "_" + count);
        attributeMap.put("SerialNumber", serialNo);
        sendEvent("CirclePopup", attributeMap, EventType.ALL);
    }

    public static void trafficMeterEvent() {
        sendEvent("Enter_TrafficMeter", EventType.ALL);
    }

    public static void deviceListEvent() {
        sendEvent("Enter_DeviceList", EventType.ALL);
    }

    public static void notificationCenterEvent() {
        sendEvent("Enter_NotificationCtr", EventType.ALL);
    }

    public static void aboutEvent() {
        sendEvent("Enter_About", EventType.ALL);
    }

    public static void routerSettingsEvent() {
        sendEvent("Enter_RouterSettings", EventType.ALL);
    }

    public static void networkMapEvent() {
        sendEvent("Enter_NetworkMap", EventType.ALL);
    }

    public static void accountManagementEvent() {
        sendEvent("Enter_AccountManagement", EventType.ALL);
    }

    public static void orbiVoiceEvent() {
        sendEvent("Enter_OrbiVoice", EventType.ALL);
    }

    public static void reportConnectionType(@NonNull GlobalModeSetting.MODE mode) {
        Map<String, String> attributeMap = new HashMap<>();
        // Only REMOTE is reported as "remote"; every other mode, including any added later, is
        // reported as "local".
        attributeMap.put("Connection", mode.equals(GlobalModeSetting.MODE.REMOTE) ? "remote" : "local");
        sendEvent("DeviceDetection", attributeMap, EventType.ALL);
    }

    public static void setupCompleteEvent() {
        sendEvent("SetupComplete", EventType.ALL);
    }

    public static void enterOutdoorEvent() {
        sendEvent("Enter_Outdoor", EventType.ALL);
    }

    public static void enterVoiceEvent() {
        sendEvent("Enter_Voice", EventType.ALL);
    }

    public static void enterWifiAnalytics() {
        sendEvent("Enter_WifiAnalytics", EventType.ALL);
    }

    public static void enterOrbiMusic() {
        sendEvent("Enter_OrbiMusic", EventType.ALL);
    }

    public static void indoorModeFromControlsEvent(@NonNull String userAction) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("UserAction", userAction);
        sendEvent("IndoorModeFromControls", attributeMap, EventType.ALL);
    }

    public static void indoorModeFromPopupEvent(@NonNull String userAction) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("UserAction", userAction);
        sendEvent("IndoorModeFromPopup", attributeMap, EventType.ALL);
    }

    public static void proSuportDuringOnboardingEvent(@NonNull String deviceModel, @NonNull String result) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("UserAction", result);
        // The model is prefixed to the same result already sent as UserAction, so model "X" with
        // result "yes" gives "X_yes".
        attributeMap.put("UserActionModel", deviceModel
                + "_"
                + result);
        sendEvent("ProSuportDuringOnboarding", attributeMap, EventType.ALL);
    }

    public static void satelliteDetectionResultEvent(@NonNull String size) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", size);
        sendEvent("SatelliteDetectionResult", attributeMap, EventType.ALL);
    }

    public static void satelliteDetectionResultV2Event(
            int onlineSatelliteCount,
            int expectedSatCountFromQROrManual,
            int expectedSatCountFromSOAP
    ) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", String.valueOf(onlineSatelliteCount));
        // A negative count means no expected count came from the code or manual entry, and the
        // Code key is left out. For (3, -1, 4) the map is Result "3" and Source "4" with no Code;
        // for (3, 0, 4) Code "0" is sent.
        if (expectedSatCountFromQROrManual >= 0) {
            attributeMap.put("Code", String.valueOf(expectedSatCountFromQROrManual));
        }
        attributeMap.put("Source", String.valueOf(expectedSatCountFromSOAP));
        sendEvent("SatelliteDetectionResultV2", attributeMap, EventType.ALL);
    }

    public static void upCloudApiEvent(@NonNull String response) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", response);
        sendEvent("UpCloudApi", attributeMap, EventType.GLASSBOX);
    }

    public static void rmMgmtApiEvent(@NonNull String result, @NonNull String cstime) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        attributeMap.put("CSTime", "" + cstime);
        sendEvent("RmMgmtApi", attributeMap, EventType.GLASSBOX);
    }

    public static void armorActivationDuringOnboardingEvent(@NonNull String result, @NonNull String serialNumber,
                                                            @NonNull String type) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        attributeMap.put("SerialNumber", serialNumber);
        // The Type key is added only for a non-empty type, so an empty type leaves the key absent
        // rather than sending "". The same rule holds in every overload that takes a type.
        if (!TextUtils.isEmpty(type)) {
            attributeMap.put("Type", type);
        }
        sendEvent("ArmorActivationDuringOnboarding", attributeMap, EventType.ALL);
    }

    public static void enterDeviceSecurityEvent(@NonNull String type) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Type", type);
        sendEvent("Enter_DeviceArmorSecurity", attributeMap, EventType.ALL);
    }

    public static void armorDemoTourEventEvent(@NonNull String type, @NonNull String serialNumber) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Type", type);
        attributeMap.put("SerialNumber", serialNumber);
        sendEvent("ArmorDemoTour", attributeMap, EventType.ALL);
    }

    public static void armorActivationDuringOnboardingEvent(@NonNull String result,
                                                            @NonNull String reason,
                                                            @NonNull String serialNumber, @Nullable String type) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        attributeMap.put("Reason", reason);
        attributeMap.put("SerialNumber", serialNumber);
        if (!TextUtils.isEmpty(type)) {
            attributeMap.put("Type", type);
        }
        sendEvent("ArmorActivationDuringOnboarding", attributeMap, EventType.ALL);
    }

    public static void armorActivationDuringOnboardingEvent(
            @Nullable CIFResponseModel mCifResponseModel,
            @NonNull String result, @NonNull String reason,
            @NonNull String serialNumber, @Nullable String type) {
        // append the CIF missing parameter to the reason when there is one
        String mXcmObtainPICloudReasonAppend = reason;
        // Both null and empty are checked, so a missing model, a null parameter, or an empty one
        // all leave the reason unchanged instead of adding a trailing "_". Reason "fail" with
        // missing parameter "email" gives "fail_email".
        if (mCifResponseModel != null
                && mCifResponseModel.getMissingParameter() != null
                && !mCifResponseModel.getMissingParameter().isEmpty()) {
            mXcmObtainPICloudReasonAppend += "_" + mCifResponseModel.getMissingParameter();
        }

        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        attributeMap.put("Reason", mXcmObtainPICloudReasonAppend);
        attributeMap.put("SerialNumber", serialNumber);
        if (!TextUtils.isEmpty(type)) {
            attributeMap.put("Type", type);
        }
        sendEvent("ArmorActivationDuringOnboarding", attributeMap, EventType.ALL);
    }

    public static void armorActivationDuringDashboardEvent(@NonNull String result,
                                                           @NonNull String serialNumber,
                                                           @Nullable String type) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        attributeMap.put("SerialNumber", serialNumber);
        if (!TextUtils.isEmpty(type)) {
            attributeMap.put("Type", type);
        }
        sendEvent("ArmorActivationDuringDashboard", attributeMap, EventType.ALL);
    }

    public static void armorActivationDuringDashboardEvent(
            @Nullable CIFResponseModel mCifResponseModel, @NonNull String result,
            @NonNull String reason, @NonNull String serialNumber,
            @Nullable String type) {
        // append the CIF missing parameter to the reason when there is one
        String mXcmObtainPICloudReasonAppend = reason;
        // Same rule as the onboarding overload: reason "fail" with missing parameter "email" gives
        // "fail_email", and an absent or empty parameter leaves "fail" as it is.
        if (mCifResponseModel != null
                && mCifResponseModel.getMissingParameter() != null
                && !mCifResponseModel.getMissingParameter().isEmpty()) {
            mXcmObtainPICloudReasonAppend += "_" + mCifResponseModel.getMissingParameter();
        }

        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        attributeMap.put("Reason", mXcmObtainPICloudReasonAppend);
        attributeMap.put("SerialNumber", serialNumber);
        if (!TextUtils.isEmpty(type)) {
            attributeMap.put("Type", type);
        }
        sendEvent("ArmorActivationDuringDashboard", attributeMap, EventType.ALL);
    }

    public static void armorActivationDuringDashboardEvent(@NonNull String result,
                                                           @NonNull String reason,
                                                           @NonNull String serialNumber, @Nullable String type) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        attributeMap.put("Reason", reason);
        attributeMap.put("SerialNumber", serialNumber);
        if (!TextUtils.isEmpty(type)) {
            attributeMap.put("Type", type);
        }
        sendEvent("ArmorActivationDuringDashboard", attributeMap, EventType.ALL);
    }

    public static void armorActivationFromDashboardEvent(@NonNull String result,
                                                         @NonNull String serialNumber,
                                                         @NonNull String eventName, @Nullable String type) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        attributeMap.put("SerialNumber", serialNumber);
        if (!TextUtils.isEmpty(type)) {
            attributeMap.put("Type", type);
        }
        // The caller supplies the event name, so these two overloads emit whatever name is passed,
        // with the same Result, SerialNumber and optional Type attributes.
        sendEvent(eventName, attributeMap, EventType.ALL);
    }

    public static void armorActivationFromDashboardEvent(@NonNull String result,
                                                         @NonNull String reason,
                                                         @NonNull String serialNumber,
                                                         @NonNull String eventName, @Nullable String type) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        attributeMap.put("Reason", reason);
        attributeMap.put("SerialNumber", serialNumber);
        if (!TextUtils.isEmpty(type)) {
            attributeMap.put("Type", type);
        }
        sendEvent(eventName, attributeMap, EventType.ALL);
    }

    public static void setInternetCheckForSSO(@NonNull String result) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        sendEvent("InternetCheckForSSO", attributeMap, EventType.ALL);
    }

    public static void billingDuringOnBoardingEvent(@NonNull String result) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        sendEvent("BillingDuringOnboarding", attributeMap, EventType.ALL);
    }

    public static void billingDuringOnBoardingEvent(@NonNull String result, @NonNull String reason) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        attributeMap.put("Reason", reason);
        sendEvent("BillingDuringOnboarding", attributeMap, EventType.ALL);
    }

    public static void isRouterBestBuyEvent(@NonNull String result,@NonNull String serialNo) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        attributeMap.put("SerialNumber", serialNo);
        sendEvent("isBestBuyTTS", attributeMap, EventType.ALL);
    }


    /**
     * Sent when the BestBuyTTS screen is entered.
     */
    public static void enterBestBuyEvent(@NonNull String  serialNo) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("SerialNumber", serialNo);
        sendEvent("Enter_BestBuyTTS", attributeMap, EventType.ALL);
    }

    public static void armorBillingEvent(@NonNull String type, @NonNull String serialNo) {
        NtgrLogger.ntgrLog("NtgrEventManager" ,"armorBillingEvent two params source is :" + getArmorBillingSource());
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Type", type);
        attributeMap.put("SerialNumber", serialNo);
        // Source is added only when the billing source has been set to a non-empty value; with the
        // empty default the key is absent.
        if(!TextUtils.isEmpty(getArmorBillingSource())) {
            attributeMap.put("Source", getArmorBillingSource());
        }
        sendEvent("ArmorBilling", attributeMap, EventType.ALL);
    }

    public static void armorBillingEvent(@NonNull String type, @NonNull String serialNo, @NonNull String result) {
        NtgrLogger.ntgrLog("NtgrEventManager" ,"armorBillingEvent three params source is :" + armorBillingSource);
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Type", type);
        attributeMap.put("SerialNumber", serialNo);
        attributeMap.put("Result", result);
        // Same Source rule as the two-parameter overload; Result is the only extra key.
        if(!TextUtils.isEmpty(getArmorBillingSource())) {
            attributeMap.put("Source", getArmorBillingSource());
        }
        sendEvent("ArmorBilling", attributeMap, EventType.ALL);
    }


    /**
     * Reports a connectivity change without an ssid.
     */
    public static void connectivityChange(@NonNull String result) {
        // Delegates with an empty ssid, so the Type key is left out of the event.
        connectivityChange(result, "");
    }

    /**
     * Reports a connectivity change; a non-empty ssid is sent as the Type param.
     */
    public static void connectivityChange(@NonNull String result, @Nullable String ssid) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);

        // A null or empty ssid leaves the Type key out; only the Result key is always present.
        if(!TextUtils.isEmpty(ssid)) {
            attributeMap.put("Type", ssid);
        }
        sendEvent("ConnectivityChange", attributeMap, EventType.ALL);
    }

    public static void armorToggleSetting(@NonNull String result, @NonNull String serialNo) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        attributeMap.put("SerialNumber", serialNo);
        sendEvent("ArmorToggleSetting", attributeMap, EventType.ALL);
    }

    public static void oneCloudApiEvent(@NonNull String result, long csTime) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        // The long is turned into its decimal text, so 1500 becomes CSTime "1500".
        attributeMap.put("CSTime", "" + csTime);
        sendEvent("OneCloudApi", attributeMap, EventType.GLASSBOX);
    }


    public static void setAdminLoginManual(@NonNull String result) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        sendEvent("AdminLoginManual", attributeMap, EventType.ALL);
    }

    public static void setAdminLoginBackground(@NonNull String result, @NonNull String type) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        attributeMap.put("Type", type);
        sendEvent("AdminLoginBackground", attributeMap, EventType.ALL);
    }

    public static void setAdminLoginBiometric(@NonNull String result) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        sendEvent("AdminLoginBiometric", attributeMap, EventType.ALL);
    }

    public static void setDeviceTypeBeingOnboarded(@NonNull String result) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("DeviceType", result);
        sendEvent("DeviceTypeBeingOnboarded", attributeMap, EventType.ALL);
    }

    public static void setInternetCheckDuringOnboarding(@NonNull String result) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        sendEvent("InternetCheckDuringOnboarding", attributeMap, EventType.ALL);
    }

    public static void setInternetCheckDuringOnboarding(@NonNull InternetCheckResult result) {
        Map<String, String> attributeMap = new HashMap<>();

        // On failure CSTime is fixed at "0" and Connection is left out. Code and Type are added
        // after the branch, so they are sent on both outcomes.
        if(result.getSuccess()) {
            attributeMap.put("Result", "yes");
            attributeMap.put("CSTime", String.valueOf(result.getCsTime()));
            attributeMap.put("Connection", result.getHostAddress());
        } else {
            attributeMap.put("Result", "no");
            attributeMap.put("CSTime", "0");
        }

        attributeMap.put("Code", result.getCode());

        attributeMap.put("Type", result.getUrl());

        sendEvent("InternetCheckDuringOnboarding", attributeMap, EventType.ALL);
    }


    public static void setEthernetCheckDuringOnboarding(@NonNull String result) {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("Result", result);
        sendEvent("EthernetCheckDuringOnboarding", attributeMap, EventType.ALL);
    }

    /**
     * Reports a received push notification with its source, deep link, app state,
     * notification id and, when present, the event id.
     */
    public static void setNotificationReceived(@NonNull String pushType, @NonNull String deepLink, @Nullable String eventId,
                                               @Nullable String notificationId, @NonNull String appState) {
        Map<String, String> attributeMap = new HashMap<>();

        // the serial number is only sent when it is valid
        if(ProductTypeUtils.isSerialNumberValid(routerStatusModel.getSerialNumber())) {
            attributeMap.put("SerialNumber", routerStatusModel.getSerialNumber());
        }

        attributeMap.put("Source", pushType);

        attributeMap.put("DeepLink", deepLink);

        attributeMap.put("AppState", appState);

        // The value sent is built from pushType, deepLink and notificationId by the helper, so it
        // need not equal the raw notification id.
        attributeMap.put("NotificationId", getNotificationKeywordsToAppsee(pushType, deepLink, notificationId));

        // EventId is added only when non-empty; an absent event id leaves the key out entirely.
        if (!TextUtils.isEmpty(eventId)) {
            attributeMap.put("EventId", eventId);
        }

        sendEvent("NotificationReceived", attributeMap, EventType.ALL);
    }

    /**
     * send report related push notification events
     *
     * @param eventName the name of report related event which need to send
     * @param result send result
     * @param from where the event comes from
     */
    public static void sendArmorReportNotificationEvent(@NonNull String eventName, @NonNull String result, @NonNull String from, @Nullable String deepLink) {
        NtgrLogger.ntgrLog("NtgrEventManager", "sendArmorReportNotificationEvent: eventName = " + eventName
                + " result = " + result + " from = " + from + " deepLink = " + deepLink);
        Map<String, String> attributeMap = new HashMap<>();

        // The Xid is read from CamWrapper when the event is built, so it reflects the account
        // state at send time.
        attributeMap.put("Xid", CamWrapper.get().getXID());

        // the serial number is only sent when it is valid
        if(ProductTypeUtils.isSerialNumberValid(getRouterStatusModel().getSerialNumber())) {
            attributeMap.put("SerialNumber", routerStatusModel.getSerialNumber());
        }

        attributeMap.put("Result", result);

        attributeMap.put("From", from);

        // deepLink may be null; HashMap accepts a null value, so the DeepLink key is still present
        // with a null value.
        attributeMap.put("DeepLink", deepLink);

        sendEvent(eventName, attributeMap, EventType.ALL);

    }

    public static void sendArmorReportEvent(@NonNull String eventName, @NonNull String result, @NonNull String from,
                                            @Nullable String deepLink, @NonNull String csTime, @NonNull String type, @Nullable String response) {
        NtgrLogger.ntgrLog("NtgrEventManager", "sendArmorReportEvent: eventName = " + eventName
                + " result = " + result + " from = " + from + " deepLink = " + deepLink + "csTime = " + csTime + "type = " + type + "response = " + response);
        Map<String, String> attributeMap = new HashMap<>();

        attributeMap.put("Xid", CamWrapper.get().getXID());

        // the serial number is only sent when it is valid
        if(ProductTypeUtils.isSerialNumberValid(getRouterStatusModel().getSerialNumber())) {
            attributeMap.put("SerialNumber", routerStatusModel.getSerialNumber());
        }

        attributeMap.put("Result", result);

        attributeMap.put("From", from);

        attributeMap.put("DeepLink", deepLink);

        attributeMap.put("CSTime", csTime);

        attributeMap.put("Type", type);

        // response may be null and is stored as is, so the Response key is always present even
        // when there is no value.
        attributeMap.put("Response", response);

        sendEvent(eventName, attributeMap, EventType.ALL);

    }
}
