package com.torvilor.netgearup.core.handler;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torvilor.netgearup.core.circle.util.CommonSsoCifRetryValues;
import com.torvilor.netgearup.core.control.CIFEngine;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.vo.UpCloudEPSBModel;
import com.torvilor.netgearup.core.rest_services.ApiConstants;
import com.torvilor.netgearup.core.utils.CHPServiceBaseHelper;
import com.torvilor.netgearup.core.utils.DateUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.nhora.cam.CamWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Sends EPSB events to the cloud over the SSO token and reports the result through one pending
 * EPSBEventCallback. It holds a single callback slot, so overlapping sends share it and only the
 * first response reaches a caller.
 */
public class EpsbEventsHelper extends CHPServiceBaseHelper implements DeviceAPIController.CHPEPSBServiceCallBackHandler {

    public static final String CLASS_NAME = "EpsbEventsHelper";
    /**
     * Key under which this helper registers with DeviceAPIController. It is built from CLASS_NAME,
     * so renaming that constant changes the registration key.
     */
    public static final String CHP_EPSB_SERVICE_CALLBACK_KEY = "com.torvilor.netgearup.core.handler." + CLASS_NAME;
    private EPSBEventCallback epsbEventCallback;
    private CommonSsoCifRetryValues retryValuesEPSBEvents;

    // Constants
    public static final String FEATURE = "CHP";

    // Sub Features
    public static final String SUB_FEATURE_SERVICES = "SERVICES";
    /**
     * Sent as an event subFeature value. Changing the text changes what the receiving side sees.
     */
    public static final String SUB_FEATURE_TNC_ACCEPTED = "T&C_ACCEPTED";

    // Verb values
    public static final String VERB_AVAILABLE = "available";
    public static final String VERB_COMPLETED = "completed";

    /**
     * Exactly one of these methods runs per response, and only if the callback was still set when
     * the response arrived.
     */
    public interface EPSBEventCallback {
        void success();

        void failure();
    }

    public EpsbEventsHelper(@NonNull Context appContext,
                            @NonNull DeviceAPIController deviceAPIController,
                            @NonNull LocalStorageModel localStorageModel,
                            @NonNull RouterStatusModel routerStatusModel,
                            @NonNull BillingSdkHandler billingSdkHandler,
                            @NonNull CIFEngine cifEngine,
                            @NonNull NavController navController) {
        super(appContext, deviceAPIController, localStorageModel, routerStatusModel, billingSdkHandler, cifEngine, navController);
        // Registration happens in the constructor, so every instance receives EPSB responses
        // without a separate setup call.
        deviceAPIController.registerCHPEPSBServiceCallBackHandler(CHP_EPSB_SERVICE_CALLBACK_KEY, this);
    }

    /**
     * Helper method to construct UserPropAttr for EPSB events.
     * Fetches common user properties from NtgrEventManager and sets
     * subFeature and verb where those keys are present.
     *
     * @param feature The feature name (e.g., FEATURE)
     * @param subFeature The sub feature name to set in userPropAttr
     * @param verb The verb to set in userPropAttr
     * @return Map containing the complete UserPropAttr structure
     */
    @NonNull
    public static Map<String, Object> getCommonUserPropAttr(@NonNull String feature, @NonNull String subFeature, @NonNull String verb) {
        // Starts from the common header for the feature and only overwrites "subFeature" and
        // "verb". If the header lacks either key, that value is silently dropped rather than
        // added.
        NtgrLogger.ntgrLog(CLASS_NAME, "getCommonUserPropAttr, feature: " + feature + ", subFeature: "+subFeature+", verb: "+verb);
        // Get the base user property structure
        Map<String, Object> userPropAttr = NtgrEventManager.getUserPropCommonStructureEventHeader(feature);

        // Set subFeature if the key exists
        if (userPropAttr.containsKey("subFeature")) {
            userPropAttr.put("subFeature", subFeature);
        }

        // Set verb if the key exists
        if (userPropAttr.containsKey("verb")) {
            userPropAttr.put("verb", verb);
        }

        return userPropAttr;
    }

    /**
     * Helper method to create UpCloudEPSBModel.
     * This method wraps a Map representing a single EPSB model and converts it
     * to UpCloudEPSBModel.
     *
     * All fields except payload must be present in the Map (pass empty string "" for missing values).
     * Required fields in Map:
     * - id, appVersion, status, verb, routerModel, subFeature, timestamp,
     *   statusCode, xId, feature, firmwareVersion, source, message, serialNo, payload
     *
     * @param epsbModel Map containing all EPSB model fields
     * @return UpCloudEPSBModel instance ready to be sent
     */
    @NonNull
    public static UpCloudEPSBModel createUpCloudEPSBModel(@NonNull Map<String, Object> epsbModel) {
        // Every listed key except "payload" must map to a non-null value, because toString() on a
        // missing key throws NullPointerException. "payload" is passed through as is and may be
        // null.
        NtgrLogger.ntgrLog(CLASS_NAME, "createUpCloudEPSBModel");
        // Build EPSBModel using Map - all fields are retrieved from Map
        UpCloudEPSBModel.EPSBModel model = new UpCloudEPSBModel.EPSBModel(
                epsbModel.get("id").toString(),
                epsbModel.get("appVersion").toString(),
                epsbModel.get("status").toString(),
                epsbModel.get("verb").toString(),
                epsbModel.get("routerModel").toString(),
                epsbModel.get("subFeature").toString(),
                StringUtils.parseLong(epsbModel.get("timestamp").toString(), DateUtils.getTimeStamp()),
                epsbModel.get("statusCode").toString(),
                epsbModel.get("xId").toString(),
                epsbModel.get("feature").toString(),
                epsbModel.get("firmwareVersion").toString(),
                epsbModel.get("source").toString(),
                epsbModel.get("message").toString(),
                epsbModel.get("serialNo").toString(),
                epsbModel.get("payload"));

        // Create list with single model
        List<UpCloudEPSBModel.EPSBModel> epsbEvents = new ArrayList<>();
        // The wire model always carries a list, even though this builds exactly one event.
        epsbEvents.add(model);

        // Return UpCloudEPSBModel instance
        return new UpCloudEPSBModel(epsbEvents);
    }


    /**
     * Replaces any pending callback and resets the retry state on every call. With an empty SSO
     * token nothing is sent and the callback is never invoked, so callers get neither success nor
     * failure.
     */
    public void sendUpCloudEPSBEvents(@NonNull UpCloudEPSBModel upCloudEPSBModel, @NonNull EPSBEventCallback epsbEventCallback) {
        NtgrLogger.ntgrLog(CLASS_NAME, "sendUpCloudEPSBEvents, epsbEventCallback: " + epsbEventCallback);
        this.epsbEventCallback = epsbEventCallback;
        this.retryValuesEPSBEvents = new CommonSsoCifRetryValues(ApiConstants.UpCloudApi.EPSB_EVENTS);
        final String ssoToken = CamWrapper.get().getAccessToken();
        if(!TextUtils.isEmpty(ssoToken)) {
            deviceAPIController.sendUpCloudEPSBEvents(ssoToken, upCloudEPSBModel);
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "sendUpCloudEPSBEvents, SSO token is empty");
        }
    }

    @Override
    public void upCloudEPSBEventsResponse(int statusCode, @NonNull BaseResModel baseResponseModel) {
        NtgrLogger.ntgrLog(CLASS_NAME, "upCloudEPSBEventsResponse : status = "+statusCode);
        if (epsbEventCallback != null) {
            // Only status code 1 counts as success. Every other value, including 0, goes to the
            // error handler and then failure().
            if (statusCode == 1) {
                NtgrLogger.ntgrLog(CLASS_NAME, "upCloudEPSBEventsResponse, success");
                epsbEventCallback.success();
            } else {
                NtgrLogger.ntgrLog(CLASS_NAME, "upCloudEPSBEventsResponse: ErrorCode: " + statusCode);
                chpErrorHandlerForBGServices(baseResponseModel.getErrorCode(), baseResponseModel.getMessage(), retryValuesEPSBEvents);
                epsbEventCallback.failure();
            }
        } else {
            NtgrLogger.ntgrLog(CLASS_NAME, "epsbEventCallback is null");
        }
        // Cleared after every response, so a later duplicate response only logs "null" and does
        // not call back twice.
        epsbEventCallback = null;
    }
}
