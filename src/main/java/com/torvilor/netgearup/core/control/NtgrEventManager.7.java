package com.torvilor.netgearup.core.control;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.clarisite.mobile.Glassbox;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.nhora.glassbox.GlassboxWrapper;
import com.urbanairship.UAirship;
import com.urbanairship.analytics.CustomEvent;
import com.urbanairship.channel.AttributeEditor;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class NtgrEventManager {

    public enum EventType {
        AIRSHIP,
        GLASSBOX,
        FIREBASE,
        ALL
    }

    /**
     * When this is false, only the "DashboardDataOptOutUser" event is sent, and Airship attributes
     * are not written.
     */
    public static boolean isEuDataOptEnabled = true;

    /**
     * Has to be set before termsAccepted or appEventRouterOnboarded is called.
     */
    public static LocalStorageModel localStorageModel;

    /* Debug event for SPC support in AP mode */
    public static void sendSPCSupportAPModelDebug(@NonNull String deviceMode) {
        Map<String, String> payloadSPCSupportDebug = new HashMap<>();
        payloadSPCSupportDebug.put("Type", "SPCSupportAPMode");
        payloadSPCSupportDebug.put("DeviceMode", deviceMode);
        sendEvent("DebugLog", payloadSPCSupportDebug, EventType.GLASSBOX);
    }

    /* Debug event for SPC support without SSO */
    public static void sendSPCSupportNoSSODebug(@NonNull String val) {
        Map<String, String> payload = new HashMap<>();
        payload.put("Type", "SPCSupportNoSSO");
        payload.put("Val", val);
        sendEvent("DebugLog", payload, EventType.GLASSBOX);
    }

    /* Debug event for user country */
    public static void sendUserCountryDebug(@NonNull String countryVal) {
        Map<String, String> payload = new HashMap<>();
        payload.put("Type", "UserCountry");
        payload.put("CountryVal", countryVal);
        sendEvent("DebugLog", payload, EventType.GLASSBOX);
    }

    /* Debug event for SPC support device registration */
    public static void sendSPCSupportDeviceRegDebug(boolean isDeviceIdExist, @Nullable String failReason, @Nullable String errorCode) {
        Map<String, String> payloadSPCSupportDebug = new HashMap<>();
        payloadSPCSupportDebug.put("Type", "SPCSupportDeviceReg");
        payloadSPCSupportDebug.put("DeviceIdExist", String.valueOf(isDeviceIdExist));
        if (!TextUtils.isEmpty(failReason)) {
            payloadSPCSupportDebug.put("FailReason", (failReason));
        }
        if (!TextUtils.isEmpty(errorCode)) {
            payloadSPCSupportDebug.put("ErrorCode", (errorCode));
        }
        sendEvent("DebugLog", payloadSPCSupportDebug, EventType.GLASSBOX);
    }

    /* Debug event for SPC support Optimizely state */
    public static void sendSPCSupportOptimizelyDebug(@NonNull String source, boolean spcEnabled) {
        Map<String, String> payloadSPCSupportDebug = new HashMap<>();
        payloadSPCSupportDebug.put("Type", "SPCSupportOptimizely");
        payloadSPCSupportDebug.put("Source", source);
        payloadSPCSupportDebug.put("SPCEnable", String.valueOf(spcEnabled));
        sendEvent("DebugLog", payloadSPCSupportDebug, EventType.GLASSBOX);
    }

    // Records a mismatch between product registration and the current SSO, with the calling file and line.
    public static void sendSPCSupportSSOMismatchDebug(boolean wasProductRegistered, boolean wasProductRegisteredWithCurrentSSO, @NonNull String className, int lineOfCode) {
        Map<String, String> payloadSPCSupportDebug = new HashMap<>();
        payloadSPCSupportDebug.put("Type", "SPCSupportSSOMismatch");
        payloadSPCSupportDebug.put("ProductReg", String.valueOf(wasProductRegistered));
        payloadSPCSupportDebug.put("ProdRegWithCurrSSO", String.valueOf(wasProductRegisteredWithCurrentSSO));
        payloadSPCSupportDebug.put("File", className);
        payloadSPCSupportDebug.put("Line", String.valueOf(lineOfCode));
        sendEvent("DebugLog", payloadSPCSupportDebug, EventType.GLASSBOX);
    }

    public static void sendPowerUpDelay(@NonNull String powerUpDelay){
        Map<String, String> payloadSPCSupportDebug = new HashMap<>();
        payloadSPCSupportDebug.put("delay", powerUpDelay);
        sendEvent("Powerup_Wait", payloadSPCSupportDebug, EventType.GLASSBOX);
    }

    public static void sendDebugLog(@NonNull String eventValue, @NonNull String resultValue) {

        Map<String, String> payload = new HashMap<>();
        payload.put("Type", eventValue);
        payload.put("Result", resultValue);
        sendEvent("DebugLog", payload, EventType.GLASSBOX);
    }
    public static void  sendGetFwUpgradeRequired(@NonNull String result,@NonNull String code,@NonNull String type,@Nullable String reason){
        Map<String, String> payload = new HashMap<>();
        payload.put("Result", result);
        payload.put("Code", code);
        payload.put("Type",type);
        // The reason may be null, and it is then stored as a null value in the payload.
        payload.put("Reason",reason);
        sendEvent("GetFwUpgradeRequired", payload, EventType.GLASSBOX);
    }

    public static void sendDebugNotProtectableDevice(@NonNull String macString) {

        Map<String, String> event = new HashMap<>();
        event.put("Type", "DeviceNotProtectable");
        event.put("MAC", macString);
        sendEvent("DebugLog", event, EventType.GLASSBOX);
    }

    public static void sendDebugLog(@NonNull String eventValue, @NonNull String resultValue, int error) {

        Map<String, String> payload = new HashMap<>();
        payload.put("Type", eventValue);
        payload.put("Result", resultValue);
        payload.put("MagicLinkFailureErrorCode", String.valueOf(error));
        sendEvent("DebugLog", payload, EventType.GLASSBOX);
    }

    public static void sendDebugLog(@NonNull String eventTypeVal, @NonNull String result, @NonNull String file) {

        Map<String, String> eventParamMap = new HashMap<>();
        eventParamMap.put("Type", eventTypeVal);
        eventParamMap.put("Result", result);
        eventParamMap.put("File", file);
        sendEvent("DebugLog", eventParamMap, EventType.GLASSBOX);
    }

    public static void sendHelpCTAEvent(@NonNull String source) {

        Map<String, String> payload = new HashMap<>();
        payload.put("Source", source);
        sendEvent("HelpCTA", payload, EventType.GLASSBOX);
    }

    //Send analytics events with result
    public static void sendScreenEventWithResult(@NonNull String eventTab, @NonNull String result) {
        NtgrLogger.ntgrLog("NtgrEventManager", "sendScreenEventWithResult");
        Map<String, String> payload = new HashMap<>();
        payload.put("Result", result);
        sendEvent(eventTab, payload, EventType.ALL);
    }

    public static void sendScreenEventWithSource(@NonNull String event, @NonNull String source) {
        Map<String, String> payload = new HashMap<>();
        payload.put("Source", source);
        sendEvent(event, payload, EventType.ALL);
    }


    public static void sendIpConflictEvent(boolean ipconflictfound) {
        Map<String, String> payload = new HashMap<>();
        String strIpConflictFound = ipconflictfound ? "true" : "false";
        payload.put("Result", strIpConflictFound);
        sendEvent("IpConflict", payload, EventType.ALL);
    }

    public static void sendInactiveBlockedThreatPushTapped() {
        sendEvent("InactiveDeviceThreatPushClick", new HashMap<>(), EventType.ALL);
    }

    public static void sendSSOCountryNotAvailable(@NonNull String xId, @NonNull String locale) {
        Map<String, String> payload = new HashMap<>();
        payload.put("Xid", xId);
        payload.put("LocaleCountryCode", locale);
        sendEvent("SSOCountryNotAvailable", payload, EventType.GLASSBOX);
    }

    public static void timeToDashEvent(@NonNull String result, @Nullable GlobalModeSetting.MODE mode, long csTime) {
        Map<String, String> payload = new HashMap<>();
        payload.put("Result", result);
        if (mode != null) {
            // Mode names are lower-cased with Locale.US, so the output does not depend on the
            // device locale.
            payload.put("Source", mode.name().toLowerCase(Locale.US));
        }
        // Zero means no time was measured, so the CSTime key is left out rather than sent as 0.
        if (csTime != 0L) {
            payload.put("CSTime", String.valueOf(csTime));
        }
        sendEvent("TTD_RouterConnection", payload, EventType.GLASSBOX);
    }

    public static void timeToDashSuccessEvent(@NonNull String result, long csTime){
        Map<String, String> payload = new HashMap<>();
        payload.put("Result", result);
        payload.put("CSTime", String.valueOf(csTime));
        sendEvent("TTD_RouterConnection_Success", payload, EventType.GLASSBOX);
    }

    /*
     * The stored getAWSKinesisTnCEvent() flag lets this event be sent only once; it is cleared after sending.
     */
    public static void termsAccepted() {
        // Requires localStorageModel to have been set beforehand, or this throws a
        // NullPointerException. The flag is cleared after sendEvent returns, so an exception that
        // sendEvent swallows still counts as sent.
        if(localStorageModel.getAWSKinesisTnCEvent()) {
            sendEvent("T&C_ACCEPTED", EventType.ALL);
            localStorageModel.saveAWSKinesisTnCEvent(false);
        }
    }

    public static void appEventRouterOnboarded() {
        // Unlike termsAccepted, this flag is only read here and never cleared, so the event goes
        // out on every call while the stored value stays true.
        boolean shouldCallRouterOnboardCHPAppEvent = localStorageModel.getShouldCallRouterOnboardCHPAppEvent();
        NtgrLogger.ntgrLog("NtgrEventManager", "appEventRouterOnboarded: should be called = " + shouldCallRouterOnboardCHPAppEvent);
        if (shouldCallRouterOnboardCHPAppEvent) {
            sendEvent("ROUTER_ONBOARD", EventType.ALL);
        }
    }

    /**
     * A common method to send events to Airship and/or Glassbox, adding user properties and CHP analytics.
     * @param evName Name of the event.
     * @param payLoad Data that needs to be sent.
     * @param sdk EventType Payload can be sent to either Airship or GlassBox or Both.
     */

    @NonNull
    public static Map<String, Object> sendEventObject(@NonNull String evName, @NonNull Map<String, Object> payLoad, @NonNull final EventType sdk) {

        // The user-property map is built once and shared by CHP analytics, the Glassbox payload
        // and the return value, so a change made by one is seen by the others.
        Map<String, Object> eventParamObject = getUserProp(evName);
        // Unlike the String overload, this writes "eventData" into the caller's map itself, and
        // Airship gets no properties because null is passed for its payload.
        payLoad.put("eventData", eventParamObject);
        sendCHPEvents(evName, eventParamObject);
        sendEvent2SDK(sdk, evName, null, payLoad);
        return eventParamObject;
    }

    /**
     * A common method to send events to Airship and/or Glassbox, adding user properties and CHP analytics.
     * @param evName Name of the event.
     * @param payload Data that needs to be sent.
     * @param sdk EventType Payload can be sent to either Airship or GlassBox or Both.
     */

    @NonNull
    public static Map<String, Object> sendEvent(@NonNull String evName, @NonNull Map<String, String> payload, @NonNull final EventType sdk) {
        // Append user properties
        Map<String, Object> payloadObject = new HashMap<>(payload);
        Map<String, Object> eventParamObject = getUserProp(evName);
        payloadObject.put("eventData", eventParamObject);
        sendCHPEvents(evName, eventParamObject);
        // The same payload goes out twice: the String map as-is to Airship, and a copy carrying
        // "eventData" to Glassbox, so Airship never gets the user properties.
        sendEvent2SDK(sdk, evName, payload, payloadObject);

        return eventParamObject;
    }

    /**
     * A common method to send events to Airship and/or Glassbox, adding user properties and CHP analytics.
     * @param evName Name of the event.
     * @param sdk EventType Payload can be sent to either Airship or GlassBox or Both.
     */

    @NonNull
    public static Map<String, Object> sendEvent(@NonNull String evName, @NonNull final EventType sdk) {

        Map<String, Object> payload = new HashMap<>();
        Map<String, Object> eventParamObject = getUserProp(evName);
        payload.put("eventData", eventParamObject);
        sendCHPEvents(evName, eventParamObject);
        sendEvent2SDK(sdk, evName, null, payload);

        return eventParamObject;
    }

    /**
     * CHP analytics go out only for the listed event names, and only while the Optimizely CHP flag
     * is on; every other name just logs. Any new CHP event name has to be added here.
     */
    public static void sendCHPEvents(@NonNull String evName, @NonNull Map<String, Object> eventParamObject) {
        switch (evName) {
            case "NewSystemSetup":
            case "Screen_SetupComplete":
            case "InternetCheckDuringOnboarding":
            case "DeviceTypeBeingOnboarded":
            case "Wifi_Personalization":
            case "SetupComplete":
                if (OptimizelyHelper.isCHPAnalyticsEnabled()) {
                    sendChpEvent(evName, eventParamObject);
                }
                break;
            // These two names go out through the CEF variant rather than the plain CHP send.
            case "T&C_ACCEPTED":
            case "ROUTER_ONBOARD":
                if (OptimizelyHelper.isCHPAnalyticsEnabled()) {
                    sendChpEventCEF(evName, eventParamObject);
                }
                break;
            default:
                NtgrLogger.ntgrLog("NtgrEventManager", "sendEvent: default case called, no action available.");
        }
    }

    /**
     * Set Event to Specified SDK.
     * @param sdk Specified SDK
     * @param evName Name of the event
     * @param payloadAirship Data map for Airship
     * @param payloadGB Data map for Glassbox
     */
    public static void sendEvent2SDK(@NonNull final EventType sdk, @NonNull String evName, @Nullable Map<String, String> payloadAirship, @NonNull Map<String, Object> payloadGB) {
        try {
            // Glassbox.isStarted() gates Airship as well as Glassbox: when Glassbox has not
            // started, an AIRSHIP event is dropped even though Airship itself may be ready.
            if (isEuDataOptEnabled && Glassbox.isStarted()) {
                switch (sdk) {
                    case AIRSHIP:
                        if (payloadAirship != null) {
                            sendAirshipEvent(evName, payloadAirship);
                            NtgrLogger.ntgrLog("NtgrEventManager", "***Sending Event(AIRSHIP): " + evName + " ***Payload: " + payloadAirship);
                        } else {
                            sendAirshipEvent(evName);
                            NtgrLogger.ntgrLog("NtgrEventManager", "***Sending Event(AIRSHIP): " + evName);
                        }
                        break;
                    case GLASSBOX:
                        GlassboxWrapper.get().glassboxSendEvent(evName, payloadGB);
                        NtgrLogger.ntgrLog("NtgrEventManager", "***Sending Event(GLASSBOX): " + evName + " ***Payload: " + payloadGB);
                        break;
                    case ALL:
                        // Send Airship Events if required.
                        if (payloadAirship != null){
                            sendAirshipEvent(evName, payloadAirship);
                        }
                        else {
                            sendAirshipEvent(evName);
                        }
                        // Send GlassBox Events
                        GlassboxWrapper.get().glassboxSendEvent(evName, payloadGB);
                        NtgrLogger.ntgrLog("NtgrEventManager", "***Sending Events(AIRSHIP & GLASSBOX): " + evName + " ***Payload: " + payloadGB);

                        break;
                    default:
                        // Do Nothing.
                        break;
                }
            }
            else if ("DashboardDataOptOutUser".equals(evName)) {
                if (payloadAirship != null) {
                    sendAirshipEvent(evName, payloadAirship);
                    NtgrLogger.ntgrLog("NtgrEventManager", "***Sending Dashboard Airship Event: " + evName + " ***Payload: " + payloadAirship);
                } else {
                    sendAirshipEvent(evName);
                    NtgrLogger.ntgrLog("NtgrEventManager", "***Sending Dashboard Airship Event: " + evName + " ***Payload: " +payloadGB);
                }
            } else {
                NtgrLogger.ntgrLog("NtgrEventManager", "No action required");
            }
        } catch (Exception e) {
            NtgrLogger.ntgrLog("NtgrEventManager", "***Sending Event error: " + e.getMessage(), e);
        }
    }


    /**
     * Send Record Events to Airship.
     * @param evName Name of the Event.
     */
    public static void sendAirshipEvent(@NonNull String evName) {
        CustomEvent customEvent = CustomEvent.newBuilder(evName).build();
        customEvent.track();
    }

    /**
     * Send Record Events to Airship.
     * @param evName Name of the Event.
     * @param payload Data map to be sent with the event.
     */
    public static void sendAirshipEvent(@NonNull String evName, @NonNull Map<String, String> payload) {
        CustomEvent.Builder builder = new CustomEvent.Builder(evName);
        for (Map.Entry<String, String> entry : payload.entrySet()){
            String key = entry.getKey();
            String value = entry.getValue();
            builder.addProperty(key, value);
        }
        CustomEvent customEvent = builder.build();
        customEvent.track();
    }

    /**
     * API to set Attributes into Airship.
     * @param payloadAirship Data to be set in Airship.
     */
    public static void setAirshipAttribute(@NonNull Map<String, String> payloadAirship) {
        // Attributes are set only while the EU data opt-in flag is on, and nothing here catches an
        // IllegalStateException from UAirship.shared().
        if (isEuDataOptEnabled) {
            final int MAX_LENGTH = 1024;
            AttributeEditor attributeEditor = UAirship.shared().getContact().editAttributes();
            for (Map.Entry<String, String> entry : payloadAirship.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();

                // Skip empty values before applying length restriction
                if (TextUtils.isEmpty(value)) continue;

                // Truncate if length exceeds max
                if (value.length() > MAX_LENGTH) {
                    value = value.substring(0, MAX_LENGTH);
                }
                attributeEditor.setAttribute(key, value);
            }
            // Commit the attributes
            attributeEditor.apply();
        }
    }

    /**
     * API to set Attributes into Airship.
     * @param key Key for the Attribute.
     * @param value Value for the Attribute.
     */
    public static void setAirshipAttribute(@NonNull String key, @NonNull String value) {
        try {
            if (isEuDataOptEnabled) {
                AttributeEditor attributeEditor = UAirship.shared().getContact().editAttributes();
                attributeEditor.setAttribute(key, value).apply();
            }
        } catch (IllegalStateException e) {
            NtgrLogger.ntgrLog("NtgrEventManager", "setAirshipAttribute", e);
        }
    }

    /*
     * Maps a push notification to a keyword used for analytics segmentation.
     */
    @NonNull
    public static String getNotificationKeywordsToAppsee(@Nullable String pushType, @Nullable String pushDeepLink, @Nullable String pushCategoryNameOrId) {
        String categoryOrAppName;
        // The type is compared without regard to case and may be null. A null deep link falls
        // through to "upcloud_other".
        if ("FW_UPGRADE".equalsIgnoreCase(pushType)) {
            if (pushDeepLink != null && pushDeepLink.contains("fwUpdateAvailable")) {
                categoryOrAppName = "upcloud_newfw";
            } else if(pushDeepLink != null && pushDeepLink.contains("fwUpdateSuccess")){
                categoryOrAppName = "upcloud_fwupdt_success";
            }
            else {
                categoryOrAppName = "upcloud_other";
            }
        } else { /* For others group don't have key as push type hence setting default string. */
            // The resource string is loaded even when a category is present; it is used only when
            // the category is null or empty.
            String appErrIsDataFromService = NetgearUpApp.getContext().getResources().getString(R.string.category_or_app_name_not_available);
            if (pushCategoryNameOrId == null || pushCategoryNameOrId.isEmpty()) {
                categoryOrAppName = appErrIsDataFromService;
            } else {
                categoryOrAppName = pushCategoryNameOrId;
            }
        }
        return categoryOrAppName;
    }

    /**
     * The biometric flag is cleared after every login event, so it has to be set again before each
     * biometric login to be counted as one.
     */
    public static void setManualAdminLoginEvents(@NonNull String adminStatus, @NonNull RouterStatusModel routerStatusModel) {
        if (routerStatusModel.isAdminLoginByBioMetric()) {
            setAdminLoginBiometric(adminStatus);
        } else {
            setAdminLoginManual(adminStatus);
        }
        routerStatusModel.setAdminLoginByBioMetric(false);
    }

    public static void routerSsoRemoteLoginEvent(@NonNull String adminStatus) {
        Map<String, String> payload = new HashMap<>();
        payload.put("Result", adminStatus);
        sendEvent("RouterSSOLoginRemote", payload, EventType.GLASSBOX);
    }

    public static void routerSsoQALoginEvent(@NonNull String adminStatus) {
        Map<String, String> payload = new HashMap<>();
        payload.put("Result", adminStatus);
        sendEvent("RouterSSOLoginSecurityQA", payload, EventType.GLASSBOX);
    }

    public static void sendSPCStatusAfterAppLaunch(@NonNull LocalStorageModel localStorageModel, @NonNull RouterStatusModel routerStatusModel) {
        NtgrLogger.ntgrLog("NtgrEventManager", "sendSPCStatusAfterAppLaunch--> isCircleV2Supported: " + FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, localStorageModel) + ": isSPCStatusSent: " + isSPCStatusSent);

        /* Send PC specific Data at the app launch*/
        if (!isSPCStatusSent && FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, localStorageModel)) {
            /*
             * Index 1 holds the PC plan type, index 2 the activation status
             * and index 3 the subscription status.
             */
            String[] dataAr = CircleHelper.getPCPlanTypeArrayForAppsee(localStorageModel, routerStatusModel);
            resetIsSPCStatusSent(true);
            // Index 0 is not used here. Anything but exactly four entries is ignored.
            if (dataAr != null && dataAr.length == 4) {
                NtgrLogger.ntgrLog("NtgrEventManager", "sendSPCStatusAfterAppLaunch: dataAr!=null");
                String pcPlanType = dataAr[1];
                int activationStaus = StringUtils.parseInt(dataAr[2]);
                int subStaus = StringUtils.parseInt(dataAr[3]);
                NtgrLogger.ntgrLog("NtgrEventManager", "sendSPCStatusAfterAppLaunch--->:pcPlantype:: " + pcPlanType + " ::activationStatus:: " + activationStaus + " :subStatus: " + subStaus);
                // A value of -1 is treated as "unparsed", and the status is sent only when the
                // plan type and both parsed values are present.
                if (!TextUtils.isEmpty(pcPlanType) && activationStaus != -1 && subStaus != -1) {
                    NtgrLogger.ntgrLog("NtgrEventManager", "sendSPCStatusAfterAppLaunch--->:activationStaus:: " + activationStaus + " ::subStaus:: " + subStaus + " ::");
                    String status;
                    if (activationStaus == 0 && subStaus == 0) {
                        status = "notactivated_notsubscribed";
                    } else if (activationStaus == 0 && subStaus == 2) {
                        status = "notactivated_expired";
                    } else if (activationStaus == 1 && subStaus == 0) {
                        status = "activated_notsubscribed";
                    } else if (activationStaus == 1 && subStaus == 1) {
                        status = "activated_subscribed";
                    } else if (activationStaus == 0 && subStaus == 3) {
                        status = "notactivated_cancelled";
                    } else {
                        status = "activationStatus:_" + activationStaus + "_subStatus:_" + subStaus;
                    }
                    sendSPCStatusEvent(routerStatusModel.getSerialNumber(), pcPlanType, status);
                }
            }

        }
    }


    /**
     * Set to true before the first attempt in sendSPCStatusAfterAppLaunch; it stays true until it
     * is reset.
     */
    public static boolean isSPCStatusSent;

    public static void resetIsSPCStatusSent(boolean value) {
        NtgrLogger.ntgrLog("NtgrEventManager", "resetIsSPCStatusSent:: " + value + " ::");
        isSPCStatusSent = value;
    }

    public static void sendCamGlassBoxEvent(@Nullable String evName, @Nullable Map<String, Object> payload){
        NtgrLogger.ntgrLog("NtgrEventManager", "sendCamGlassBoxEvent:: eventName" + evName + " isEuDataOptEnabled " + isEuDataOptEnabled + "Glassbox isStarted() " + Glassbox.isStarted());
        // Unlike sendEvent, this skips user properties and CHP analytics and goes only to
        // Glassbox; a null payload is passed on unchanged.
        if (evName != null && isEuDataOptEnabled && Glassbox.isStarted()){
            GlassboxWrapper.get().glassboxSendEvent(evName,payload);

        }
    }

    public static void analyticOptinOptoutEvent(@NonNull String value){

        Map<String, String> payload = new HashMap<>();
        payload.put("Result", value);
        sendEvent("AnalyticOptinOptout", payload, EventType.GLASSBOX);
    }

    public static void webViewAnimationEvent(@NonNull String value,@NonNull String description) {
        Map<String, String> payload = new HashMap<>();
        payload.put("Result", value);
        payload.put("description", description);
        sendEvent("WebViewAnimationEvent", payload, EventType.ALL);

    }
}
