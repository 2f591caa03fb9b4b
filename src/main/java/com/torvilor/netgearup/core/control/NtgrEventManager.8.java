package com.torvilor.netgearup.core.control;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvilor.netgearup.analytics.NetgearAnalytics;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.circle.util.CircleSupportedHelper;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.nhora.cam.CamWrapper;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Builds analytics payloads for specific screens and features and hands them to the
 * shared send path.
 */
public final class NtgrEventManager {

    /**
     * The opt-out event below is sent only while this is false; it starts true, so nothing is sent
     * until it is cleared.
     */
    public static boolean isEuDataOptEnabled = true;

    // UTM values added to the common event header when present
    @NonNull
    public static Map<String, String> utmMapValue = new HashMap<>();

    /**
     * Picks which integrations an event is sent to; ALL sends it to every one.
     */
    public enum EventType {
        AIRSHIP,  //Airship integration events
        GLASSBOX, //Glassbox integration events
        FIREBASE, //Firebase integration events
        ALL
    }

    public static void sendBDScanEvent(@NonNull final String type, @NonNull final String result, @NonNull final String task, @NonNull String deviceId, @NonNull String scanStatus) {
        NtgrLogger.ntgrLog("NtgrEventManager", "sendBDScanEvent : type:" + type + ": result  :" + result + " : task: " + task);
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("Type", type);
        ntgrMap.put("Result", result);
        ntgrMap.put("Task", task);
        ntgrMap.put("DeviceId", deviceId);
        // ScanStatus is included only for a "Stuck" result; in every other case the scanStatus
        // argument is ignored.
        if ("Stuck".equals(result)) {
            ntgrMap.put("ScanStatus", scanStatus);
        }
        sendEvent("BDScan", ntgrMap, EventType.ALL);
    }

    public static void learnMoreArmorTrialEvent() {
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("Result", "cta_url");
        sendEvent("Screen_LearnArmorTrial", ntgrMap, EventType.GLASSBOX);

    }

    public static void sendVulnerabilityScanEvent(@NonNull String eventType, @NonNull String result) {
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("Result", result);
        sendEvent(eventType, ntgrMap, EventType.GLASSBOX);
    }

    public static void sendVulnerabilityCompEvent(@NonNull String eventType, @NonNull String dbVulnCount, @NonNull String vaVulnCount,
                                                  @NonNull String result) {
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("Dashboard_Vuln_Count", dbVulnCount);
        ntgrMap.put("VAScan_Vuln_Count", vaVulnCount);
        ntgrMap.put("Result", result);
        sendEvent(eventType, ntgrMap, EventType.GLASSBOX);
    }

    /**
     * send Xfinity Hotspot/Prompt events
     *
     * @param eventType Xfinity event type
     * @param result    on success OR failure
     */
    public static void sendXfinityEvent(@NonNull String eventType, @NonNull String result) {
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("Result", result);
        sendEvent(eventType, ntgrMap, EventType.ALL);
    }
    public static RouterStatusModel routerStatusModel;

    @NonNull
    public static RouterStatusModel getRouterStatusModel() {
        // The model is fetched lazily from the app component the first time it is needed, and then
        // cached in the static field.
        if(NtgrEventManager.routerStatusModel == null ) {
            setRouterStatusModel(((NetgearUpApp)NetgearUpApp.getContext()).getComponent().getRouterStatusModel());
        }
        return NtgrEventManager.routerStatusModel    ;
    }

    public static void setRouterStatusModel(@NonNull RouterStatusModel routerStatusModel) {
        NtgrEventManager.routerStatusModel = routerStatusModel;
    }

    public static LocalStorageModel localStorageModel;

    @NonNull
    public static LocalStorageModel getLocalStorageModel() {
        // Same lazy fill as getRouterStatusModel, so the first call needs the app context to be a
        // NetgearUpApp.
        if(NtgrEventManager.localStorageModel == null){
            setLocalStorageModel(((NetgearUpApp)NetgearUpApp.getContext()).getComponent().getLocalStorageModel());
        }
        return NtgrEventManager.localStorageModel;
    }

    public static void setLocalStorageModel(@NonNull LocalStorageModel localStorageModel) {
        NtgrEventManager.localStorageModel = localStorageModel;
    }

    @NonNull
    public static Map<String, Object> getUserProp(@NonNull String eventFeature) {
        // Builds the full user-property map by merging the common header with the router and
        // session part. The second putAll wins on any key clash, but the two maps use different
        // keys.
        Map<String, Object> allHashMap = new HashMap<>();
        allHashMap.putAll(getUserPropCommonStructureEventHeader(eventFeature));
        allHashMap.putAll(getUserPropNonCommonStructureEventHeader());
        return allHashMap;
    }

    @NonNull
    public static Map<String, Object> getUserPropEPSBEvents(@NonNull String eventFeature, @NonNull String eventSubFeature, @NonNull String verb) {
        Map<String, Object> allHashMap = new HashMap<>();
        Map<String, Object> UsersPropMap = getUserPropCommonStructureEventHeader(eventFeature);
        // The common header always puts subFeature and verb, so these checks pass and the given
        // values replace the empty strings.
        if(UsersPropMap.containsKey("subFeature")) UsersPropMap.put("subFeature", eventSubFeature);
        if(UsersPropMap.containsKey("verb")) UsersPropMap.put("verb", verb);
        allHashMap.putAll(UsersPropMap);
        allHashMap.putAll(getUserPropNonCommonStructureEventHeader());
        return allHashMap;
    }

    @NonNull
    public static Map<String, Object> getUserPropNonCommonStructureEventHeader(){
        // The getters fill the cached models from the app component if they are still null, so
        // this method works before any setter is called.
        RouterStatusModel _routerStatusModel = getRouterStatusModel();
        LocalStorageModel _localStorageModel = getLocalStorageModel();

        Map<String, Object> nonCommonMap = new HashMap<>();
        Map<String, Object> payloadMap = new HashMap<>();
        Map<String, Object> servicesMap = new HashMap<>();
        // The sequence id is advanced before it is read, so each call reports a new seqId, and two
        // headers built in a row never share one.
        _localStorageModel.updateSeqID();
        nonCommonMap.put("routerSetupId", _routerStatusModel.getInstallId());
        payloadMap.put("gatewayIP", NetworkUtils.getGatewayAddr());
        payloadMap.put("ssid", NetworkUtils.getCurrentSsid());
        payloadMap.put("network", NetworkUtils.getBackhaulString(NetgearUpApp.getContext()));
        payloadMap.put("seqId", _localStorageModel.getSeqID());
        payloadMap.put("setupId", _localStorageModel.getSetupID());
        // Uses the session's cached SPC flag when it is set; only when it is null does the helper
        // decide from both models.
        servicesMap.put("spc", _routerStatusModel.getSPCSupportedForCurrentSession() == null
                ? CircleSupportedHelper.showCDILandSPCPerAppSession(_routerStatusModel, _localStorageModel)
                : _routerStatusModel.getSPCSupportedForCurrentSession().booleanValue());
        // Armor support depends on both the LantaVia feature entry and the current device mode,
        // not on the feature list alone.
        servicesMap.put("armor", FeatureListHelper.isLantaViaSupported(_routerStatusModel.getFeatureList().getLantaVia(),
                _routerStatusModel.getDeviceMode()));
        servicesMap.put("circlev1", FeatureListHelper.isCircleSupported(_routerStatusModel.getFeatureList().getCircle()));
        payloadMap.put("services", servicesMap);
        nonCommonMap.put("payload", payloadMap);
        return nonCommonMap;
    }

    @NonNull
    public static Map<String, Object> getUserPropCommonStructureEventHeader(@NonNull String feature) {
        RouterStatusModel _routerStatusModel = getRouterStatusModel();
        Map<String, Object> commonMap = new HashMap<>();
        UUID guid = UUID.randomUUID();
        String routerSerialNumber = "";
        // An invalid serial is sent as an empty string rather than as the raw value.
        if (ProductTypeUtils.isSerialNumberValid(_routerStatusModel.getSerialNumber())) {
            routerSerialNumber = _routerStatusModel.getSerialNumber();
        }

        String source;
        if (ProductTypeUtils.isOrbi()) {
            source = "APP_ORBI_ANDROID";
        } else {
            source = "APP_NH_ANDROID";
        }

        commonMap.put("id", guid.toString());
        commonMap.put("timestamp", DateUtils.getTimeStamp());
        commonMap.put("source",  source);
        commonMap.put("xId", CamWrapper.get().getXID());
        commonMap.put("appVersion", ProductTypeUtils.getVersionName(NetgearUpApp.getContext()));
        commonMap.put("routerModel", _routerStatusModel.getModel());
        commonMap.put("serialNo", routerSerialNumber);
        commonMap.put("firmwareVersion", _routerStatusModel.getFirmware());
        commonMap.put("feature", feature);
        // These start empty so callers such as getUserPropEPSBEvents can overwrite them; the keys
        // are always present.
        commonMap.put("subFeature", "");
        commonMap.put("verb", "");
        commonMap.put("status", "");
        commonMap.put("statusCode", "");
        commonMap.put("message", "");
        //build type and app id are sent as part of userProps
        commonMap.put("BuildType", "Production");
        commonMap.put("AppId", "com.torvilor.netgearup");
        // UTM is added as a nested map, and only when it has entries, so events without campaign
        // data carry no UTM key.
        if (utmMapValue != null && utmMapValue.size() > 0) {
            commonMap.put("UTM", utmMapValue);
        }
        return commonMap;
    }

    /**
     * send a CHP event in CEF form.
     *
     * @param eventName    event name, sent as the sub-feature
     * @param userPropAttr cef user prop attribute
     */

    public static void sendChpEventCEF(@NonNull String eventName, @NonNull Map<String, Object> userPropAttr) {
        Map<String, String> ntgrMap = new HashMap<>();
        for (Map.Entry<String, Object> entry : userPropAttr.entrySet()) {
            if (entry.getValue() instanceof String) {
                ntgrMap.put(entry.getKey(), (String) entry.getValue());
            } else if (entry.getValue() instanceof Long) {
                ntgrMap.put(entry.getKey(), String.valueOf(entry.getValue()));
            } else if (entry.getValue() instanceof Integer) {
                ntgrMap.put(entry.getKey(), String.valueOf(entry.getValue()));
            } else {
                NtgrLogger.ntgrLog("NtgrEventManager", "No action required");
            }
        }
        // These three are put after the copy loop, so they override any subFeature, feature or
        // verb keys in the input.
        ntgrMap.put("subFeature", eventName);
        ntgrMap.put("feature", "CHP");
        ntgrMap.put("verb", "completed");
        Type typeGson = new TypeToken<Map<String, String>>() {
        }.getType();
        String json = new Gson().toJson(ntgrMap, typeGson);
        NtgrLogger.ntgrLog("NtgrEventManager", "*** Sending Event CEF (CHP): " + eventName + " *** payload: " + json);
        NetgearAnalytics.Companion.getInstance(NetgearUpApp.getContext()).logEvent(json);
    }


    /**
     * send a CHP event.
     *
     * @param eventName  event name, sent as the sub-feature
     * @param payloadMap cef user prop payload
     */
    public static void sendChpEvent(@NonNull String eventName, @NonNull Map<String, Object> payloadMap) {
        Map<String, Object> ntgrMap = new HashMap<>();
        ntgrMap.put("subFeature", eventName);
        ntgrMap.put("feature", "CHP");
        if (payloadMap.containsKey("xId")) ntgrMap.put("xId", payloadMap.get("xId"));
        // The id is copied only when it is a String, and then it is also nested under payload as
        // {"id": id}. A non-string id leaves out both.
        if (payloadMap.containsKey("id") && payloadMap.get("id") instanceof String) {
            ntgrMap.put("id", payloadMap.get("id"));
            Map<String, Object> payload = new HashMap<>();
            payload.put("id", (String) ntgrMap.get("id"));
            ntgrMap.put("payload", payload);
        }
        if (payloadMap.containsKey("source")) ntgrMap.put("source", payloadMap.get("source"));
        if (payloadMap.containsKey("timestamp"))
            ntgrMap.put("timestamp", payloadMap.get("timestamp"));
        if (payloadMap.containsKey("appVersion"))
            ntgrMap.put("appVersion", payloadMap.get("appVersion"));
        if (payloadMap.containsKey("BuildType"))
            ntgrMap.put("BuildType", payloadMap.get("BuildType"));
        if (payloadMap.containsKey("AppId"))
            ntgrMap.put("AppId", payloadMap.get("AppId"));

        Type typeGson = new TypeToken<Map<String, String>>() {
        }.getType();
        String json = new Gson().toJson(ntgrMap, typeGson);
        NtgrLogger.ntgrLog("NtgrEventManager", "***Sending Event(CHP): " + eventName +
                " ***payload: " + json);
        NetgearAnalytics.Companion.getInstance(NetgearUpApp.getContext()).logEvent(json);
    }

    /**
     * send "Optimizely_Decision" event
     *
     * @param isFeatureEnabled whether the Optimizely feature is enabled.
     * @param experiment       Optimizely experiment.
     * @param variation        Optimizely variation.
     */
    public static void sendOptimizelyDecisionEvent(@NonNull String decisionType, @NonNull String feature, boolean isFeatureEnabled, @NonNull String experiment,
                                                   @NonNull String variation, @NonNull String source) {
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("OptimizelyDecisionType", decisionType);
        ntgrMap.put("OptimizelyFeature", feature);
        // The boolean is sent as the text "true" or "false".
        ntgrMap.put("OptimizelyFeatureEnabled", String.valueOf(isFeatureEnabled));
        ntgrMap.put("OptimizelyExperiment", experiment);
        ntgrMap.put("OptimizelyVariation", variation);
        ntgrMap.put("OptimizelySource", source);
        ntgrMap.put("Source", OptimizelyHelper.getActiveDataFileVersion());

        sendEvent("Optimizely_Decision", ntgrMap, EventType.GLASSBOX);
    }

    public static void sendServicesWebAppEvent(@NonNull String eventType, @NonNull String result) {
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("Result", result);
        sendEvent(eventType, ntgrMap, EventType.GLASSBOX);
    }

    public static void serviceSupportDebugLogEvent(@NonNull String result, @Nullable String services) {
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("Type", "serviceSupport");
        ntgrMap.put("Result", result);
        // Services is left out when null or empty instead of being sent blank.
        if (!TextUtils.isEmpty(services)) {
            ntgrMap.put("Services", services);
        }
        sendEvent("DebugLog", ntgrMap, EventType.GLASSBOX);
    }

    public static void serviceActivationEvent(@NonNull String serviceName, @NonNull String result,
                                              @Nullable String reason, @NonNull String myNetgearXidSource,
                                              @NonNull String gunSerialNumber) {
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("ServiceType", serviceName);
        ntgrMap.put("Result", result);
        // Reason is left out when null or empty, so a success event carries no Reason key.
        if (!TextUtils.isEmpty(reason)) {
            ntgrMap.put("Reason", reason);
        }
        ntgrMap.put("Source", myNetgearXidSource);
        ntgrMap.put("SerialNumber", gunSerialNumber);
        sendEvent("ServiceActivation", ntgrMap, EventType.GLASSBOX);
    }

    public static void sendArmorPushSurveyEvent(@NonNull String response, @NonNull String type, @NonNull String result,
                                                @Nullable String gunSerialNumber, @Nullable String enableDisableStatusCode,
                                                @Nullable String myNetgearXidSource, @Nullable String errorMessage) {
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("Response", response);
        ntgrMap.put("Type", type);
        ntgrMap.put("Result", result);
        ntgrMap.put("SerialNumber", gunSerialNumber);
        // The xid is read from CamWrapper at send time, not passed in by the caller.
        ntgrMap.put("Xid", CamWrapper.get().getXID());
        ntgrMap.put("Code", enableDisableStatusCode);
        ntgrMap.put("Source", myNetgearXidSource);
        ntgrMap.put("Reason", errorMessage);

        sendEvent("ArmorPushNotificationsSurvey", ntgrMap, EventType.GLASSBOX);
    }

    public static void serviceTrialActivationEvent(@NonNull String serviceName, @NonNull String result,
                                                   @Nullable String reason, @NonNull String myNetgearXidSource,
                                                   @NonNull String gunSerialNumber) {
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("ServiceType", serviceName);
        ntgrMap.put("Result", result);
        // As in serviceActivationEvent, Reason is only sent when it has text.
        if (!TextUtils.isEmpty(reason)) {
            ntgrMap.put("Reason", reason);
        }
        ntgrMap.put("Source", myNetgearXidSource);
        ntgrMap.put("SerialNumber", gunSerialNumber);
        sendEvent("ServiceLaunchTrialActivation", ntgrMap, EventType.GLASSBOX);
    }

    public static void sendWebAppDownloadUnzipEvents(@NonNull String eventType, @NonNull String serviceName, @Nullable String newVersion,
                                                     @Nullable String oldVersion, @Nullable String failureReason) {
        // Each version or reason field is left out when null or empty, so a first download can
        // carry New without Old.
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("ServiceType", serviceName);
        if (!TextUtils.isEmpty(newVersion)) {
            ntgrMap.put("New", newVersion);
        }
        if (!TextUtils.isEmpty(oldVersion)) {
            ntgrMap.put("Old", oldVersion);
        }
        if (!TextUtils.isEmpty(failureReason)) {
            ntgrMap.put("Reason", failureReason);
        }
        sendEvent(eventType, ntgrMap, EventType.GLASSBOX);
    }

    /**
     * Shared, mutable billing source; it starts empty until setArmorBillingSource is called.
     */
    @NonNull
    public static String armorBillingSource = "";

    @NonNull
    public static String getArmorBillingSource() {
       return armorBillingSource;
    }

    public static void setArmorBillingSource(@NonNull String source) {
        NtgrEventManager.armorBillingSource = source;
    }

    /**
     * Shared, mutable post-detection source, starting as "cs_detection".
     */
    @NonNull
    public static String postDetectionSource = "cs_detection";

    @NonNull
    public static String getPostDetectionSource() {
        return NtgrEventManager.postDetectionSource;
    }

    public static void setPostDetectionSource(@NonNull String source) {
        NtgrEventManager.postDetectionSource = source;
    }

    /**
     * Sending opt-out events for user when EU data opt-in is disabled.
     */
    public static void sendDataOptOutUserEvent(@NonNull String routerModel, @NonNull String fwVersion, @NonNull String pushToken) {

        // Runs only when EU data opt-in is off; otherwise the call does nothing.
        if (!NtgrEventManager.isEuDataOptEnabled) {
            Map<String, String> ntgrMap = new HashMap<>();
            ntgrMap.put("router_model", routerModel);
            ntgrMap.put("fw_version", fwVersion);
            ntgrMap.put("push_token", pushToken);
            // The opt-out state is sent as the text "False", not as a boolean.
            ntgrMap.put("user_optin_optout", "False");

            sendEvent("DashboardDataOptOutUser", ntgrMap, EventType.AIRSHIP);
        }
    }

    //Event for tracking mismatch users sso login
    public static void ssoMismatchUserBlocked(@NonNull String result) {
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("Result", result);
        sendEvent("SSOMismatch_UserBlocked", ntgrMap, EventType.GLASSBOX);
    }

    //Event for tracking Costco credit card by user
    public static void armorCostcoCreditCard(@NonNull String type, @NonNull String result) {
        Map<String, String> ntgrMap = new HashMap<>();
        // This reads the cached field directly instead of calling getRouterStatusModel, so it
        // depends on the model having been set or loaded earlier.
        ntgrMap.put("SerialNumber", routerStatusModel.getSerialNumber());
        ntgrMap.put("Model", routerStatusModel.getModel());
        // The xid is added only when both the CAM object and its user info are present; otherwise
        // the key is absent.
        if (CamWrapper.get().getCAM() != null && CamWrapper.get().getCAM().getUserInfo() != null) {
            ntgrMap.put("xid", CamWrapper.get().getCAM().getUserInfo().getId());
        }
        ntgrMap.put("Type", type);
        ntgrMap.put("Result", result);
        sendEvent("ArmorCostcoCreditCard", ntgrMap, EventType.GLASSBOX);
    }

    public static void armorExpiredUserConversionEvent(@NonNull String response) {
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("SerialNumber", routerStatusModel.getSerialNumber());
        // As in armorCostcoCreditCard, the xid is included only when CAM user info is available.
        if (CamWrapper.get().getCAM() != null && CamWrapper.get().getCAM().getUserInfo() != null) {
            ntgrMap.put("xid", CamWrapper.get().getCAM().getUserInfo().getId());
        }
        ntgrMap.put("Response", response);
        // Result is always "expired" for this event; the caller's choice goes in Response.
        ntgrMap.put("Result", "expired");
        sendEvent("ArmorExpiredUserConversion_PricingScreen", ntgrMap, EventType.GLASSBOX);
    }

    public static void loadMobileConfigEvent(@NonNull LoadMobileConfigEvent loadMobileConfigEvent) {
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("Source", loadMobileConfigEvent.source);
        ntgrMap.put("Result", loadMobileConfigEvent.result);
        sendEvent("LoadMobileConfig", ntgrMap, EventType.GLASSBOX);
    }

    public static void sendServiceQuestionnaireEvent(@NonNull String serialNo, @NonNull String feature, 
                                                     @NonNull String type, @NonNull String model, 
                                                     @NonNull  String response) {
        String unknownGUNSerialNumber = "";
        // An invalid serial is sent as an empty string, so SerialNumber is always present.
        if (ProductTypeUtils.isSerialNumberValid(serialNo)) {
            unknownGUNSerialNumber = serialNo;
        }
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("SerialNumber", unknownGUNSerialNumber);
        ntgrMap.put("xId", CamWrapper.get().getXID());
        // ServiceType is left out when the feature is empty.
        if (!TextUtils.isEmpty(feature)) {
            ntgrMap.put("ServiceType", feature);
        }
        ntgrMap.put("Type", type);
        ntgrMap.put("Model", model);
        ntgrMap.put("Result", response);
        sendEvent("PersonalizedServiceExperience", ntgrMap, EventType.GLASSBOX);
    }

    public static void sendARToggleButtonArmorEvent(@NonNull String result) {
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("Result", result);
        sendEvent("ArmorServiceToggleButton", ntgrMap, EventType.GLASSBOX);
    }

    public static void sendARPopupShownArmorEvent(@NonNull String subscriptionState) {
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("Result", subscriptionState);
        sendEvent("ArmorServicePopupShown", ntgrMap, EventType.GLASSBOX);
    }

    public static void sendARPopupInteractionArmorEvent(@NonNull String result) {
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("Result", result);
        sendEvent("ArmorServicePopupInteraction", ntgrMap, EventType.GLASSBOX);
    }

    public static void sendSatDefExpEvent(@NonNull String flow, @Nullable String terminatorId, @NonNull String jsonString) {
        NtgrLogger.ntgrLog("NtgrEventManager", "sendSatDefExpEvent -> result: " + flow +
                " : serialNumber: " + terminatorId + " : code: " + jsonString);
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("Result", flow);
        // SerialNumber and Code are each left out when null or empty, so only Result is
        // guaranteed.
        if (!TextUtils.isEmpty(terminatorId)) {
            ntgrMap.put("SerialNumber", terminatorId);
        }
        if (!TextUtils.isEmpty(jsonString)) {
            ntgrMap.put("Code", jsonString);
        }
        // Sent to every integration, unlike the GLASSBOX-only events.
        sendEvent("SatDeferExperiment", ntgrMap, EventType.ALL);
    }

    public static void sendPushScreenEvent(@NonNull String eventType, int num) {
        Map<String, String> ntgrMap = new HashMap<>();
        ntgrMap.put("Result", eventType);
        // The attempt count is sent as decimal text, e.g. 3 becomes "3".
        ntgrMap.put("resurfacing_attempt", String.valueOf(num));
        sendEvent("Screen_PermissionPush", ntgrMap, EventType.ALL);
    }

    public static void sendGBEventForOptimizely(@NonNull String eventName, @NonNull String result, @NonNull String type) {
        Map<String, String> ntgrMap = new HashMap<>();
        // The key is "Xid" upper-cased with the device's default locale, which gives "XID" in
        // English locales.
        ntgrMap.put("Xid".toUpperCase(Locale.getDefault()), CamWrapper.get().getXID());
        ntgrMap.put("Result", result);
        ntgrMap.put("Type", type);
        sendEvent(eventName, ntgrMap, EventType.GLASSBOX);
    }

}
