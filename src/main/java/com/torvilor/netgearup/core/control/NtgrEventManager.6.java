package com.torvilor.netgearup.core.control;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.ArmorUtils;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static helper that builds an attribute map for each analytics event and hands it to sendEvent or
 * sendEventObject. Each method makes a fresh HashMap, so calls never share attribute state.
 */
public final class NtgrEventManager {
    /**
     * The notification and setting events read this field without a null check. It must be
     * assigned before any of them is called, or they throw a NullPointerException.
     */
    public static RouterStatusModel routerStatusModel;

    /**
     * Picks the analytics targets for an event. The notification, Armor, SPC and Wi-Fi events all
     * use ALL; the DebugLog events use GLASSBOX only.
     */
    public enum EventType {
        AIRSHIP,
        GLASSBOX,
        FIREBASE,
        ALL
    }

    /**
     * Source and DeepLink are put unconditionally here, unlike the CTA and dismissed variants,
     * which skip empty values. The serial number is added only when ProductTypeUtils accepts it.
     */
    public static void setNotificationRead(@NonNull String source, @NonNull String deepLink, @Nullable String campaignId, @Nullable String campaignName, @NonNull String from) {
        Map<String, String> eventInfo = new HashMap<>();
        // The serial number attribute is left out entirely when it is not valid, so this event can
        // arrive without it.
        if (ProductTypeUtils.isSerialNumberValid(routerStatusModel.getSerialNumber())) {
            eventInfo.put("SerialNumber", routerStatusModel.getSerialNumber());
        }
        eventInfo.put("Source", source);
        eventInfo.put("DeepLink", deepLink);
        eventInfo.put("From", from);
        eventInfo.put("NotificationId", getNotificationKeywordsToAppsee(source, deepLink, campaignName));

        // An empty or null campaign id leaves EventId out of the event rather than sending a blank
        // value.
        if (!TextUtils.isEmpty(campaignId))
            eventInfo.put("EventId", campaignId);

        sendEvent("NotificationRead", eventInfo, EventType.ALL);
    }

    /**
     * All attributes except From may be missing here, because source and deep link are accepted as
     * null and skipped when empty.
     */
    public static void setNotificationCTA(@Nullable String source, @Nullable String deepLink, @Nullable String campaignId, @Nullable String campaignName, @NonNull String from) {
        Map<String, String> eventInfo = new HashMap<>();
        if (ProductTypeUtils.isSerialNumberValid(routerStatusModel.getSerialNumber())) {
            eventInfo.put("SerialNumber", routerStatusModel.getSerialNumber());
        }
        if (!TextUtils.isEmpty(source))
            eventInfo.put("Source", source);
        if (!TextUtils.isEmpty(deepLink))
            eventInfo.put("DeepLink", deepLink);
        eventInfo.put("From", from);

        // NotificationId is always present, even when source and deepLink were skipped above, so
        // the helper receives them possibly null.
        eventInfo.put("NotificationId", getNotificationKeywordsToAppsee(source, deepLink, campaignName));

        if (!TextUtils.isEmpty(campaignId))
            eventInfo.put("EventId", campaignId);

        sendEvent("NotificationCTA", eventInfo, EventType.ALL);
    }

    public static void setNotificationDismissed(@Nullable String source, @Nullable String deepLink, @Nullable String campaignId, @Nullable String campaignName, @NonNull String from) {
        Map<String, String> eventInfo = new HashMap<>();

        if (ProductTypeUtils.isSerialNumberValid(routerStatusModel.getSerialNumber()))
            eventInfo.put("SerialNumber", routerStatusModel.getSerialNumber());
        if (!TextUtils.isEmpty(source))
            eventInfo.put("Source", source);
        if (!TextUtils.isEmpty(deepLink))
            eventInfo.put("DeepLink", deepLink);
        eventInfo.put("From", from);

        eventInfo.put("NotificationId", getNotificationKeywordsToAppsee(source, deepLink, campaignName));
        if (!TextUtils.isEmpty(campaignId))
            eventInfo.put("EventId", campaignId);

        sendEvent("NotificationDismissed", eventInfo, EventType.ALL);
    }

    /**
     * The source parameter is reported under the DeepLink key and the landing screen under Result.
     */
    public static void setNotificationLanding(@NonNull String landingScreen, @NonNull String source, @Nullable String campaignId, @NonNull String from) {
        Map<String, String> eventInfo = new HashMap<>();
        if (ProductTypeUtils.isSerialNumberValid(routerStatusModel.getSerialNumber()))
            eventInfo.put("SerialNumber", routerStatusModel.getSerialNumber());

        eventInfo.put("Result", landingScreen);
        eventInfo.put("DeepLink", source);
        eventInfo.put("From", from);
        if (!TextUtils.isEmpty(campaignId))
            eventInfo.put("EventId", campaignId);

        sendEvent("NotificationLandingEvent", eventInfo, EventType.ALL);

    }

    public static void setNotificationSettingStatus(@NonNull String action) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Result", action);

        if (ProductTypeUtils.isSerialNumberValid(routerStatusModel.getSerialNumber()))
            eventInfo.put("SerialNumber", routerStatusModel.getSerialNumber());

        sendEvent("NotificationSettingStatus", eventInfo, EventType.ALL);

    }

    /**
     * This event carries no serial number, unlike the other notification events.
     */
    public static void autoEnableRemoteFromDashboardEvent(@NonNull String action) {

        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Result", action);

        sendEvent("AutoEnableRemote", eventInfo, EventType.ALL);

    }

    public static void setArmorDeviceSecurityCTA(@NonNull String action, @NonNull String serialNumber) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Type", action);
        eventInfo.put("SerialNumber", serialNumber);

        sendEvent("ArmorDeviceSecurityCTA", eventInfo, EventType.ALL);
    }

    public static void setArmorSharedLocalProtection(@NonNull String action, @NonNull String serialNumber, @NonNull String deviceType) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Type", action);
        eventInfo.put("SerialNumber", serialNumber);
        eventInfo.put("DeviceType", deviceType);

        sendEvent("ArmorSharedLocalProtection", eventInfo, EventType.ALL);
    }

    /**
     * ArmorRecommendationCTA
     *
     * @param action: What action has been performed
     * @param reasons : The recommendation name - this should be passed as is
     * @param serialNumber
     */
    public static void armorRecommendationCTAEvent(@NonNull String action, @NonNull String reasons, @NonNull String serialNumber, @NonNull Boolean showNewSecurityDashboard) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Type", action);
        eventInfo.put("Reason", reasons);
        eventInfo.put("SerialNumber", serialNumber);
        eventInfo.put("Source", (showNewSecurityDashboard ? "aplus" : "legacy"));

        sendEvent("ArmorRecommendationCTA", eventInfo, EventType.ALL);
    }

    /**
     * ArmorRecommendationDelete
     *
     * @param action:       what action has been performed
     * @param serialNumber: device's Serial number
     */
    public static void armorRecommendationDeleteEvent(@NonNull String action, @NonNull String serialNumber) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Type", action);
        eventInfo.put("SerialNumber", serialNumber);

        sendEvent("ArmorRecommendationDelete", eventInfo, EventType.ALL);
    }

    /**
     * ArmorRecommendationShown, sent only once per type
     *
     * @param serialNumber: device's Serial Number
     */
    public static void armorRecommendationShownEvent(@NonNull String type, @NonNull String serialNumber) {
        // The event is sent only once per type. A type already marked as sent is logged and
        // dropped.
        if (ArmorUtils.isArmorRecommendationShownEventSent(type)) {
            NtgrLogger.ntgrLog("NtgrEventManager", "armorRecommendationShownEvent --> Event is already sent for type:"+type);
            return;
        }

        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Type", type);
        eventInfo.put("SerialNumber", serialNumber);
        sendEvent("ArmorRecommendationShown", eventInfo, EventType.ALL);
        // The sent flag is stored after sendEvent returns. If sendEvent throws, the flag stays
        // unset and a later call retries the event.
        ArmorUtils.setArmorRecommendationShownEventSent(type, true);
    }

    /**
     * The CTA in armor landing
     *
     * @param action:       what action has been performed
     * @param serialNumber:
     */
    public static void armorLandingCTAEvent(@NonNull String action, @NonNull String serialNumber) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Type", action);
        eventInfo.put("SerialNumber", serialNumber);

        sendEvent("ArmorLandingCTA", eventInfo, EventType.ALL);
    }

    /*SSO zero touch Prompt*/
    public static void ssoPromptEvent(@NonNull String source, @NonNull String reason) {
        //no serial number
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Source", source);
        eventInfo.put("Reason", reason);
        sendEvent("SSOPrompt", eventInfo, EventType.ALL);
    }

    public static void mySubscriptionEvent() {
        //no serial number
        sendEvent("Enter_MySubscriptions", EventType.ALL);
    }

    public static void enterDeviceArmorSecurity(@NonNull String action, @NonNull String serialNumber) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Type", action);
        eventInfo.put("SerialNumber", serialNumber);
        sendEvent("Enter_DeviceArmorSecurity", eventInfo, EventType.ALL);
    }

    // Maps the billing error code to the reason reported with the "closed" result
    public static void billingClosedAppseeEvent(@NonNull String errorCode) {
        // Maps the billing error code to the reason reported with the "closed" result. Switching
        // on a null code throws a NullPointerException.
        switch (errorCode) {
            case "1016":
                billingDuringOnBoardingEvent("closed","closed");
                break;
            case "1017":
                billingDuringOnBoardingEvent("closed","purchaseOk");
                break;
            case "1019":
                billingDuringOnBoardingEvent("closed","webViewErr");
                break;
            default:
                // Unknown codes keep their value with a prefix, so for example "1020" is reported
                // as "other_1020".
                billingDuringOnBoardingEvent("closed","other_" + errorCode);
                break;
        }
    }

    public static void spcActivationEvent(@NonNull String result, @Nullable String reason, @NonNull String serialNumber, @NonNull String source) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Result", result);
        eventInfo.put("Source", source);
        // A null or empty reason leaves the Reason attribute out of the event.
        if (!TextUtils.isEmpty(reason)) {
            eventInfo.put("Reason", reason);
        }
        eventInfo.put("SerialNumber", serialNumber);
        sendEvent("SpcActivation", eventInfo, EventType.ALL);
    }

    public static void setSpcLaunchActivation(@NonNull String source, @NonNull String serialNumber) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Source", source);
        eventInfo.put("SerialNumber", serialNumber);
        sendEvent("SpcLaunchActivation", eventInfo, EventType.ALL);
    }

    public static void setSpcLaunchActivationTrial(@NonNull String source, @NonNull String serialNumber, @NonNull String result, @Nullable String reason) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Source", source);
        eventInfo.put("SerialNumber", serialNumber);
        eventInfo.put("Result", result);
        if (!TextUtils.isEmpty(reason)) {
            eventInfo.put("Reason", reason);
        }

        sendEvent("SpcLaunchTrialActivation", eventInfo, EventType.ALL);
    }

    /**
     * Each list entry gets a 1-based numbered key. For example, ["age", "name"] gives Reason1 =
     * "age" and Reason2 = "name". A null or empty list adds no reason keys.
     */
    public static void setSpcProfileCreate(@NonNull String action, @Nullable List<String> reason, @NonNull String serialNumber) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Type", action);
        eventInfo.put("SerialNumber", serialNumber);

        if (reason != null && !reason.isEmpty()) {
            for (int i = 0; i < reason.size(); i++) {
                eventInfo.put("Reason" + (i + 1), reason.get(i));
            }
        }
        sendEvent("SpcProfileCreate", eventInfo, EventType.ALL);
    }

    public static void sendSPCStatusEvent(@NonNull String source, @NonNull String type, @NonNull String result) {
        Map<String, String> eventInfo = new HashMap<>();
        // The source parameter is stored under SerialNumber, so callers pass the serial number as
        // the first argument.
        eventInfo.put("SerialNumber", source);
        eventInfo.put("Type", type);
        eventInfo.put("Result", result);
        sendEvent("SPCStatusAfterAppLaunch", eventInfo, EventType.ALL);
    }

    public static void sendSPCBillingEvent(@NonNull String source, @NonNull String type, @Nullable String result) {
        Map<String, String> eventInfo = new HashMap<>();
        // Here type is reported as Result and result as Reason, and the first argument again fills
        // SerialNumber.
        eventInfo.put("Result", type);

        if (!TextUtils.isEmpty(result)) {
            eventInfo.put("Reason", result);
        }
        eventInfo.put("SerialNumber", source);
        sendEvent("SpcBilling", eventInfo, EventType.ALL);
    }

    @NonNull
    public static Map<String, Object> sendSPCModelSupportCircleV2Event(@NonNull String action) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Result", action);
        Map<String, Object> setEventReturnObj;
        setEventReturnObj = sendEvent("model_supports_circlev2", eventInfo, EventType.ALL);
        setAirshipAttribute("model_supports_circlev2", action);
        return setEventReturnObj;

    }

    public static void sendSPCStartTrialFailedEvent(@NonNull String action) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Result", action);
        sendEvent("SPC-TRIAL-START-FAIL", eventInfo, EventType.ALL);
    }

    public static void sendSPCLocalPushForCreateProfile(@NonNull String action, @NonNull String reason) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Result", action);
        // Reason is attached only when the action is exactly "canceled"; for any other action it
        // is ignored.
        if (!TextUtils.isEmpty(action) && action.equals("canceled")) {
            eventInfo.put("Reason", reason);
        }
        sendEvent("SpcLocalPush_CreateProfile", eventInfo, EventType.ALL);
    }

    public static void sendWiFiPersonalizationEvent(@NonNull String action) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Result", action);
        sendEvent("Wifi_Personalization", eventInfo, EventType.ALL);
    }

    /**
     * The caller supplies the event name itself, so this method adds only the Result attribute.
     */
    public static void sendSPCKidsAndAlwaysOnEvent(@NonNull String keyEvent, @NonNull String action) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Result", action);
        sendEvent(keyEvent, eventInfo, EventType.ALL);
    }

    public static void sendWifiCreateProfileEvent(int profileType, @NonNull String reason) {
        // Any type above zero counts as success. For example, type 2 gives "success", while type 0
        // with reason "timeout" gives "failed_timeout".
        String value = (profileType > 0) ? "success" : "failed_" + reason;

        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Type", String.valueOf(profileType));
        eventInfo.put("Result", value);
        sendEvent("Wifi_CreateProfile", eventInfo, EventType.ALL);
    }

    /**
     * This event uses an Object-valued map so that count can stay an int and data can be a nested
     * map. That is why it goes through sendEventObject instead of sendEvent.
     */
    public static void sendWifiAutoConnectEvent(@NonNull String model, @NonNull String result, @NonNull String type, @NonNull String source, @NonNull String reason, @NonNull String time, @Nullable String ssid, @NonNull Map<String, String> map, int countConfigured) {
        Map<String, Object> eventInfo = new HashMap<>();

        eventInfo.put("Type", type);
        eventInfo.put("Result", result);
        eventInfo.put("Source", source);
        eventInfo.put("Model", model);
        eventInfo.put("Reason", reason);
        // The time parameter is dereferenced directly, so null throws; an empty string simply
        // omits Delay.
        if (!time.isEmpty()) {
            eventInfo.put("Delay", time);
        }
        eventInfo.put("count", countConfigured);
        if (!TextUtils.isEmpty(ssid)) {
            eventInfo.put("SameSSID", ssid);
        }
        eventInfo.put("data", map);

        sendEventObject("Wifi_AutoConnect", eventInfo, EventType.ALL);
    }

    public static void sendWifiWaitEvent(@NonNull String action) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Result", action);
        sendEvent("Wifi_Wait", eventInfo, EventType.ALL);
    }

    public static void sendWifiGetProfilesEvent(int profileType) {
        // A type of zero or less is reported as "failed_nomatch".
        String value = (profileType > 0) ? "success" : "failed_" + "nomatch";

        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Type", String.valueOf(profileType));
        eventInfo.put("Result", value);
        sendEvent("Wifi_GetProfiles", eventInfo, EventType.ALL);
    }

    public static void sendWifiValidateSSIDFailEvent(@NonNull String s1, @NonNull String s2, @Nullable String ssid) {
        // Only the second SSID is trimmed. For example, s1 "A" and s2 "B" give "failed_A_vs_"
        // followed by the trimmed "B".
        String value = "failed_" + s1 + "_vs_" + NetworkUtils.trimSsid(s2);
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Result", value);
        if (!TextUtils.isEmpty(ssid)) {
            eventInfo.put("SameSSID", ssid);
        }
        sendEvent("Wifi_ValidateSSID", eventInfo, EventType.ALL);
    }

    public static void sendWifiValidateSSIDPassEvent(@Nullable String ssid) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Result", "success");
        if (!TextUtils.isEmpty(ssid)) {
            eventInfo.put("SameSSID", ssid);
        }
        sendEvent("Wifi_ValidateSSID", eventInfo, EventType.ALL);
    }

    public static void sendDeviceDetectionEvent(@NonNull String nwAddress, @NonNull String res, @NonNull String eventSource, @Nullable String res2) {
        // The event name depends on whether the address contains "routerlogin.net"; any other
        // address is reported under the gateway event.
        String eventName = nwAddress.contains("routerlogin.net") ? "DeviceDetection_CurrentsettingDns" : "DeviceDetection_CurrentsettingGateway";
        // Any non-success result gets an "err_" prefix, so "timeout" becomes "err_timeout".
        String result = (!res.equals("success")) ? "err_" + res : "success";

        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Type", NetworkUtils.getResolvedIP(nwAddress));
        eventInfo.put("Result", result);
        eventInfo.put("Source", eventSource);

        // The raw response is attached only for the "cs_autoconnect" source and only when it is
        // non-empty.
        if (!TextUtils.isEmpty(res2) && !TextUtils.isEmpty(eventSource) && eventSource.equals("cs_autoconnect")) {
            eventInfo.put("Response", res2);
        }

        sendEvent(eventName, eventInfo, EventType.ALL);
    }

    public static void sendSerialMatchFailEvent(@NonNull String res, @Nullable String res2) {
        // String concatenation turns a null res2 into the text "null", for example
        // "failed_X_vs_null".
        String result = "failed_" + res + "_vs_" + res2;
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Result", result);
        sendEvent("DeviceDetection_SerialMatch", eventInfo, EventType.ALL);
    }

    public static void sendSerialMatchPassEvent() {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Result", "success");
        sendEvent("DeviceDetection_SerialMatch", eventInfo, EventType.ALL);
    }

    public static void sendBlankStateEvent(boolean res) {
        Map<String, String> eventInfo = new HashMap<>();
        // The boolean is sent as the text "true" or "false".
        eventInfo.put("Result", String.valueOf(res));
        sendEvent("DeviceDetection_Blankstate", eventInfo, EventType.ALL);
    }

    public static void sendInstallIDEvent(@NonNull String res) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("DeviceSetupId", res);
        sendEvent("installSessionId", eventInfo, EventType.ALL);
    }

    public static void sendOnBoardingScreenEvent(@NonNull String keyEvent, @NonNull String res) {
        NtgrLogger.ntgrLog("NtgrEventManager","sendOnBoardingScreenEvent");
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Result", res);
        sendEvent(keyEvent, eventInfo, EventType.ALL);
    }

    public static void sendOnBoardingScreenEvent(@NonNull String keyEvent, @NonNull String res, @NonNull String sn) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Result", res);
        eventInfo.put("SerialNumber", sn);
        sendEvent(keyEvent, eventInfo, EventType.ALL);
    }

    public static void sendOnBoardingScreenWithSourceEvent(@NonNull String keyEvent, @NonNull String res, @NonNull String src) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Result", res);
        eventInfo.put("Source", src);
        sendEvent(keyEvent, eventInfo, EventType.ALL);
    }

    /**
     * The key parameter is reported as Connection and the value parameter as Type.
     */
    public static void sendOnBoardingParentConnectionEvent(@NonNull String key, @NonNull String value) {
        Map<String, String> parentInfo = new HashMap<>();
        parentInfo.put("Connection", key);
        parentInfo.put("Type", value);
        sendEvent("ParentConnection", parentInfo, EventType.ALL);
    }

    public static void sendInternetCheckEvent(@NonNull String eventType, @NonNull String res, long csTime) {
        Map<String, String> eventInfo = new HashMap<>();
        // The resolved IP is looked up from the same string that is reported as Type.
        String resolvedIP = NetworkUtils.getResolvedIP(eventType);
        eventInfo.put("Type", eventType);
        eventInfo.put("ResolvedIP", resolvedIP);
        eventInfo.put("Result", res);
        // A csTime of zero means the time is omitted, so a measured time of exactly zero cannot be
        // reported.
        if (csTime != 0) {
            eventInfo.put("CSTime", String.valueOf(csTime));
        }
        sendEvent("InternetCheck", eventInfo, EventType.ALL);
    }

    /**
     * Debug events go only to the GLASSBOX target and share the name DebugLog. They are told apart
     * by the Type attribute.
     */
    public static void sendPollingDebug(@NonNull String description, @NonNull String fileName, int lineNumber, boolean flag) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Type", description);
        eventInfo.put("File", fileName);
        eventInfo.put("Line", String.valueOf(lineNumber));
        eventInfo.put("Flag", String.valueOf(flag));
        sendEvent("DebugLog", eventInfo, EventType.GLASSBOX);//GLASSBOX
    }

    public static void sendSSIDDebug(@NonNull String description, @NonNull String fileName, int lineNumber, @NonNull String flag) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Type", description);
        eventInfo.put("File", fileName);
        eventInfo.put("Line", String.valueOf(lineNumber));
        eventInfo.put("Value", flag);
        sendEvent("DebugLog", eventInfo, EventType.GLASSBOX);//GLASSBOX
    }

    public static void sendSSIDBroadcastDebug(@NonNull String value, boolean isLocationGranted, boolean isLocationEnabled) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Type", "NetworkBroadcastAutoConnect");
        eventInfo.put("Value", value);
        eventInfo.put("LocationPermission", isLocationGranted ? "yes" : "no");
        eventInfo.put("LocationServices", isLocationEnabled ? "yes" : "no");
        sendEvent("DebugLog", eventInfo, EventType.GLASSBOX);//GLASSBOX
    }

    /**
     * This is sent as an Object map so the accounts map stays nested under Data.
     */
    public static void sendAutoConnectWatchDog(@NonNull String lastMethod, @NonNull String expectedSSID, @NonNull String connectedSSID, @NonNull Map<String, String> accountsList) {
        Map<String, Object> eventInfo = new HashMap<>();
        eventInfo.put("Type", "AutoConnectWatchDog");
        eventInfo.put("LastMethod", lastMethod);
        eventInfo.put("ExpectedSSID", expectedSSID);
        eventInfo.put("ConnectedSSID", connectedSSID);
        eventInfo.put("Data", accountsList);
        sendEventObject("DebugLog", eventInfo, EventType.GLASSBOX);//GLASSBOX
    }

    /**
     * The double values are converted with String.valueOf, so 2.0 is sent as "2.0".
     */
    public static void sendSPCSupportGSFLXMLDebug(double cdilValue, double oldCircleValue, double newCircleValue, @NonNull String firmwareVersion) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Type", "SPCSupportGSFLXML");
        eventInfo.put("CDILVal", String.valueOf(cdilValue));
        eventInfo.put("CircleV1Val", String.valueOf(oldCircleValue));
        eventInfo.put("CircleV2Val", String.valueOf(newCircleValue));
        eventInfo.put("FirmwareVersion", firmwareVersion);
        sendEvent("DebugLog", eventInfo, EventType.GLASSBOX);//GLASSBOX
    }

}
