package com.torvilor.netgearup.core.control;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.CustomEQ;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.model.vo.FeatureList;
import com.torvilor.netgearup.core.model.vo.RouterInfoResult;
import com.torvilor.netgearup.core.model.vo.TriggerLanguage;
import com.torvilor.netgearup.core.service.routerhttp.RouterTestDownloadService;
import com.torvilor.netgearup.core.utils.CoroutineCallback;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.view.AlertDialogActivity;
import com.torvilor.netgearup.core.view.TokenExpiredDialogActivity;
import com.torvilor.nhora.cam.CamWrapper;
import com.torvilor.nhora.core.KotlinInterop;
import com.torvilor.nhora.internet.InternetCheckResult;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Device API controller: keeps per-type callback handler maps keyed by string, parses the
 * "key=value" text returned for device queries, and fans SSO and connectivity results out to every
 * registered handler.
 */
public class DeviceAPIController extends BaseApiController {
    protected boolean expiredPopUpActive = false;

    public interface DetectRouterCallBackHandler {
        void getSerialResult(@NonNull RouterInfoResult result);
        void get2gInfoResults(boolean isSuccess, @NonNull BandStatus status);
        void routerSsoLoginResults(boolean operationSuccess, boolean authenticated, @NonNull String error, boolean blankStateResult);
        void extenderFoundResults(@NonNull DetectionResponse response, @NonNull String deviceSerialId);
        void blankStateResult(@NonNull BlankStateResult blankStateResult);
        void getSupportFeatureListXMLResults(boolean isSuccess, @NonNull FeatureList result);
        void routerFoundResults(@NonNull DetectionResponse result);
        void routerAuthenticateResults(boolean isSuccess, boolean isRouterPasswordNeedToBeChanged, @NonNull String error);
    }

    public interface UPCallBackHandler {
        void microsoftFileDownloadResult(@NonNull InternetCheckResult internetCheckResult);

        void netgearFileDownloadResult(@NonNull InternetCheckResult internetCheckResult);

        void routerSsoLoginResults(boolean operationSuccess, boolean authenticated, @NonNull String error, boolean blankStateResult);
        void extenderFoundResults(@NonNull DetectionResponse response);
        void blankStateResult(@NonNull BlankStateResult blankStateResult);
        void routerFoundResults(@NonNull DetectionResponse result);
        void routerAuthenticateResults(boolean isSuccess, boolean isRouterPasswordNeedToBeChanged, @NonNull String error);
    }

    protected final ConcurrentHashMap<String, UPCallBackHandler> upCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, RouterCallBackHandler> routerCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, OrbiCallBackHandler> orbiCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, RouterExtraInfoCallbackHandler> routerExtraInfoCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, DetectRouterCallBackHandler> detectRouterCallBackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, ExtenderCallbackHandler> extenderCallbackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, CableRouterCallBackHandler> cableRouterCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected @NonNull RouterStatusModel routerStatusModel;
    protected final LocalStorageModel localStorageModel;
    protected final TrackingController trackingController;


    public @NonNull ArrayList<TriggerLanguage> parseSupportTriggerLang(@Nullable String supportedLanguageXmlStr) {

        ArrayList<TriggerLanguage> supportTriggerLang = new ArrayList<>();

        if (supportedLanguageXmlStr != null) {
            // Text before the first "TriggerLanguage=anyType" marker is a header, so the loop
            // starts at index 1; input without the marker yields an empty list, and null input
            // also yields an empty list.
            @NonNull String[] supportedLanguageArray = supportedLanguageXmlStr.split("TriggerLanguage=anyType");
            for (int i = 1; i < supportedLanguageArray.length; i++) {
                String LanguageDesignator = StringUtils.ignoreCaseIndex2(supportedLanguageArray[i], "LanguageDesignator=");
                String RegionDesignator = StringUtils.ignoreCaseIndex2(supportedLanguageArray[i], "RegionDesignator=");
                String DisplayLanguage = StringUtils.ignoreCaseIndex4(supportedLanguageArray[i], "DisplayLanguage=");
                TriggerLanguage triggerLanguage = new TriggerLanguage();
                triggerLanguage.setLanguageDesignator(LanguageDesignator);
                triggerLanguage.setRegionDesignator(RegionDesignator);
                triggerLanguage.setDisplayLanguage(DisplayLanguage);
                supportTriggerLang.add(triggerLanguage);
            }
        }
        return supportTriggerLang;
    }

    public @NonNull TriggerLanguage parseCurrentTriggerLang(@Nullable String supportedCurrentLanguageXmlStr) {
        TriggerLanguage currentLanguage = new TriggerLanguage();

        if (supportedCurrentLanguageXmlStr != null) {
            // Only the first block after the marker is read; any later blocks are ignored. With no
            // marker, the returned TriggerLanguage keeps its default field values.
            @NonNull String[] supportedLanguageArray = supportedCurrentLanguageXmlStr.split("TriggerLanguage=anyType");
            if (supportedLanguageArray.length > 1) {
                String LanguageDesignator = StringUtils.ignoreCaseIndex2(supportedLanguageArray[1], "LanguageDesignator=");
                String RegionDesignator = StringUtils.ignoreCaseIndex2(supportedLanguageArray[1], "RegionDesignator=");
                String DisplayLanguage = StringUtils.ignoreCaseIndex4(supportedLanguageArray[1], "DisplayLanguage=");
                currentLanguage.setLanguageDesignator(LanguageDesignator);
                currentLanguage.setRegionDesignator(RegionDesignator);
                currentLanguage.setDisplayLanguage(DisplayLanguage);
            }
        }

        return currentLanguage;
    }

    public @NonNull CustomEQ parseCustomEQRange(@Nullable String supportedEqXmlStr) {
        CustomEQ customEQ = new CustomEQ();
        if (supportedEqXmlStr == null) return customEQ;
        // Index 0 is the text before the first "CustomEQ=anyType" marker and is skipped. Missing
        // or non-numeric fields become 0 through parseIntWithDefaultZero, so a range of 0..0 can
        // mean either "absent" or a real zero.
        @NonNull String[] supportedEqArray = supportedEqXmlStr.split("CustomEQ=anyType");
        if (supportedEqArray.length > 1) {
            int trebleMax = StringUtils.parseIntWithDefaultZero(StringUtils.ignoreCaseIndex2(supportedEqArray[1], "TrebleMax="));
            int trebleMin = StringUtils.parseIntWithDefaultZero(StringUtils.ignoreCaseIndex2(supportedEqArray[1], "TrebleMin="));
            int bassMax = StringUtils.parseIntWithDefaultZero(StringUtils.ignoreCaseIndex2(supportedEqArray[1], "BassMax="));
            int bassMin = StringUtils.parseIntWithDefaultZero(StringUtils.ignoreCaseIndex2(supportedEqArray[1], "BassMin="));
            customEQ.setTrebleMax(trebleMax);
            customEQ.setTrebleMin(trebleMin);
            customEQ.setBassMax(bassMax);
            customEQ.setBassMin(bassMin);
        }
        return customEQ;
    }

    public @NonNull CustomEQ parseCurrentCustomEQ(@Nullable String currentEqXmlStr) {
        CustomEQ customEQ = new CustomEQ();
        if (currentEqXmlStr == null) return customEQ;
        // Same marker split as the range parser, but only Treble and Bass are read here. With null
        // input or no marker, the CustomEQ is returned untouched.
        @NonNull String[] currentEqArray = currentEqXmlStr.split("CustomEQ=anyType");
        if (currentEqArray.length > 1) {
            int treble = StringUtils.parseIntWithDefaultZero(StringUtils.ignoreCaseIndex2(currentEqArray[1], "Treble="));
            int bass = StringUtils.parseIntWithDefaultZero(StringUtils.ignoreCaseIndex2(currentEqArray[1], "Bass="));
            customEQ.setTreble(treble);
            customEQ.setBass(bass);
        }
        return customEQ;
    }

    /**
     * Result maps each Band value to the SSID groups under that radio. For "Radio=anyType ...
     * Band=2.4G ... SSIDGroup=anyType ... SSIDGroup=anyType ...", the key "2.4G" gets a list of
     * two BandStatus entries.
     */
    public @NonNull HashMap<String, ArrayList<BandStatus>> parseAPListString(@Nullable String apListXmlStr) {
        HashMap<String, ArrayList<BandStatus>> bandStatusLists = new HashMap<>();
        if (apListXmlStr == null || apListXmlStr.isEmpty()) return bandStatusLists;
        // Null, empty, or marker-free input returns an empty map rather than null.
        String[] radioListArray = apListXmlStr.split("Radio=anyType");

        if (radioListArray.length <= 1) {
            return bandStatusLists;
        } else {
            for (int i = 1; i < radioListArray.length; i++) {
                String band = StringUtils.ignoreCaseIndex2(radioListArray[i], "Band=");
                String[] ssidGroupArray = radioListArray[i].split("SSIDGroup=anyType");
                // A radio block with no SSIDGroup marker adds no key at all, so callers cannot
                // tell an absent band from one with no SSIDs.
                if (ssidGroupArray.length <= 1) {
                    continue;
                }
                ArrayList<BandStatus> bandStatusList = new ArrayList<>();
                for (int j = 1; j < ssidGroupArray.length; j++) {
                    BandStatus bandStatus = new BandStatus();
                    // SSID uses its own extractor instead of ignoreCaseIndex2, unlike the other
                    // fields.
                    bandStatus.setSsid(StringUtils.getSSIDWithIgnoreCaseIndex(ssidGroupArray[j], "SSID="));
                    bandStatus.setSecurityMode(StringUtils.ignoreCaseIndex2(ssidGroupArray[j], "SecurityMode="));
                    bandStatus.setOperationMode(StringUtils.ignoreCaseIndex2(ssidGroupArray[j], "OperationMode="));
                    bandStatus.setChannel(StringUtils.ignoreCaseIndex2(ssidGroupArray[j], "Channel="));
                    bandStatus.setSignalStrength(StringUtils.ignoreCaseIndex2(ssidGroupArray[j], "SignalStrength="));
                    bandStatusList.add(bandStatus);
                }
                // Two radio blocks with the same Band value overwrite each other; only the last
                // list is kept.
                bandStatusLists.put(band, bandStatusList);
            }
            return bandStatusLists;
        }
    }

    public void updateConnectivityStatus() {
        NtgrLog.log("DeviceAPIController", "updateConnectivityStatus");
        trackingController.trackServiceCallStarted("RouterTestDownloadService");
        // With no appContext the download test is never started, yet the tracking event above has
        // already been recorded.
        if (appContext != null) RouterTestDownloadService.startActionDownloadTestFile(appContext, netgearFileDownloadForOverviewOnlyReceiver
                , getConfigModel().getCheckInternetTimeout(), true);
    }

    public void updateConnectivityStatusResults(@NonNull InternetCheckResult internetCheckResult) {
        // Iterating values() of a ConcurrentHashMap does not throw if handlers register or
        // unregister during delivery; such changes may or may not be seen by this pass.
        for (@NonNull RouterExtraInfoCallbackHandler handler : routerExtraInfoCallbackHandlerStringHashMap.values()) {
            handler.netgearFileDownloadResult(internetCheckResult);
        }
    }

    /**
     * Returns false only for the exact string "404", after showing the remote error dialog; every
     * other code, including other error codes, counts as handled.
     */
    public boolean handleResponse(@NonNull Context context, @NonNull String responseCode) {
        if ("404".equals(responseCode)) {
            showRemoteError(context);
            return false;
        }
        return true;
    }

    public final void showRemoteError(@NonNull Context context) {
        @NonNull Intent intent = new Intent(context, AlertDialogActivity.class);
        // NEW_TASK is required when the context is not an Activity, for example the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void setExpiredPopUpActive(boolean expiredPopUpActive) {
        this.expiredPopUpActive = expiredPopUpActive;
    }

    public void showExpiredToken(@NonNull Context context) {
        NtgrLog.log("DeviceAPIController", "showExpiredToken: expiredPopUpActive = " + expiredPopUpActive);

        // The flag stops repeated token-expiry events from starting more than one refresh or
        // dialog. It is set before the async call so that re-entry during the refresh is blocked.
        if (!expiredPopUpActive) {
            // While a CAM SSO flow is already launched, nothing happens and the flag stays
            // unchanged.
            if (!CamWrapper.get().isCamSSOLaunched()) {
                expiredPopUpActive = true;
                KotlinInterop.callSuspendGetAccessToken(new CoroutineCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String accessToken) {
                        NtgrLog.log("DeviceAPIController", "showExpiredToken: onSuccess" + accessToken);
                        // On a refreshed token the flag is cleared and polling resumes. On a null
                        // token or failure, the flag stays true while the dialog is shown; only
                        // setExpiredPopUpActive(false) allows a later refresh.
                        if (accessToken != null) {
                            expiredPopUpActive = false;
                            resumePolling();
                        } else {
                            showTokenExpiredDialogActivity(context);
                        }
                    }

                    @Override
                    public void onFailure(@Nullable Throwable error) {
                        NtgrLog.log("DeviceAPIController", "showExpiredToken: onFailure");
                        showTokenExpiredDialogActivity(context);
                    }
                });
            }
        }

    }

    public void showTokenExpiredDialogActivity(@NonNull Context context) {
        NtgrLog.log("DeviceAPIController", "showTokenExpiredDialogActivity isComingFromSSOMismatchLoginFlow: " + routerStatusModel.ssoMismatchDataModel.isComingFromSSOMismatchLoginFlow());
        // The expired dialog is suppressed while in the SSO mismatch login flow.
        if (!routerStatusModel.ssoMismatchDataModel.isComingFromSSOMismatchLoginFlow()) {
            Intent intent = new Intent(context, TokenExpiredDialogActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * The same SSO result reaches every handler map in a fixed order: UP, router, Orbi,
     * detect-router, extender, then cable router. Handlers that depend on saved fingerprint state
     * must come after the UP loop.
     */
    public final void sendRouterSsoCallback (boolean isSuccess, boolean isRouterPasswordNeedToBeChanged, @NonNull String error, boolean isBlankstateResult) {
        // The fingerprint auth status is saved once per UP handler, so with no UP handlers it is
        // never saved; with several handlers the same value is written repeatedly.
        for (@NonNull DeviceAPIController.UPCallBackHandler handler : upCallbackHandlerStringHashMap.values()) {
            handler.routerSsoLoginResults(isSuccess, isRouterPasswordNeedToBeChanged, error, isBlankstateResult);
            localStorageModel.saveFingerprintAuthStatus(isSuccess);
        }
        for (@NonNull DeviceAPIController.RouterCallBackHandler handler : routerCallBackHandlerStringHashMap.values()) {
            handler.routerSsoLoginResults(isSuccess, isRouterPasswordNeedToBeChanged, error, isBlankstateResult);
        }
        for (@NonNull DeviceAPIController.OrbiCallBackHandler handler : orbiCallBackHandlerStringHashMap.values()) {
            handler.routerSsoLoginResults(isSuccess, isRouterPasswordNeedToBeChanged, error, isBlankstateResult);
        }
        for (@NonNull DeviceAPIController.DetectRouterCallBackHandler handler : detectRouterCallBackHandlerHashMap.values()) {
            handler.routerSsoLoginResults(isSuccess, isRouterPasswordNeedToBeChanged, error, isBlankstateResult);
        }
        for (@NonNull DeviceAPIController.ExtenderCallbackHandler handler : extenderCallbackHandlerHashMap.values()) {
            handler.routerSsoLoginResults(isSuccess, isRouterPasswordNeedToBeChanged, error, isBlankstateResult);
        }
        for (@NonNull DeviceAPIController.CableRouterCallBackHandler handler : cableRouterCallBackHandlerStringHashMap.values()) {
            handler.routerSsoLoginResults(isSuccess, isRouterPasswordNeedToBeChanged, error, isBlankstateResult);
        }
    }


    /**
     * Receiver registration runs on a new thread per call, so calling this twice starts two
     * registrations and the method returns before they finish.
     */
    public final void registerAllReceivers() {
        //Register receivers on a background thread
        new Thread(this::_lambda$registerAllReceivers$8).start();
    }
}
