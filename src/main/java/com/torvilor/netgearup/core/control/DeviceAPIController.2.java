package com.torvilor.netgearup.core.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.iot.model.Radio;
import com.torvilor.netgearup.core.iot.model.Vap;
import com.torvilor.netgearup.core.iot.model.VirtualNetwork;
import com.torvilor.netgearup.core.iot.utils.MultipleWiFiUtils;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.responses.BaseResModel;
import com.torvilor.netgearup.core.model.responses.BestBuyResponseModel;
import com.torvilor.netgearup.core.model.responses.BstDetailsData;
import com.torvilor.netgearup.core.model.responses.BstGetPreferenceData;
import com.torvilor.netgearup.core.model.responses.BstHistoryData;
import com.torvilor.netgearup.core.model.responses.BstStatusData;
import com.torvilor.netgearup.core.model.responses.GetSecurityScore;
import com.torvilor.netgearup.core.model.responses.vpn.VPNConnectionResponse;
import com.torvilor.netgearup.core.model.responses.vpn.VPNCountriesListResponse;
import com.torvilor.netgearup.core.model.responses.vpn.VPNStatusResponse;
import com.torvilor.netgearup.core.model.vo.AttachedDevice;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.model.vo.FeatureList;
import com.torvilor.netgearup.core.model.vo.Satellite;
import com.torvilor.netgearup.core.rest_services.ApiConstants;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.seal.services.model.ServicesActivationCHPResponse;
import com.torvilor.netgearup.seal.services.model.ServicesSubscriptionResponse;
import com.torvilor.nhora.internet.InternetCheckResult;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Controller for router-side results that arrive as broadcasts. Each receiver reads the extras and
 * fans the result out to every handler registered in the matching map. Handlers are keyed by a
 * String, so registering again under the same key replaces the earlier handler.
 */
public class DeviceAPIController extends BaseApiController {

    /**
     * The handler maps are ConcurrentHashMaps, so receivers can iterate values() while handlers
     * register or unregister on other threads. Iteration never throws
     * ConcurrentModificationException. A handler added or removed mid-dispatch may or may not be
     * called for that broadcast.
     */
    protected final ConcurrentHashMap<String, LteFirmwareUpdateCallbackHandler> lteFirmwareUpdateCallbackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, CableRouterCallBackHandler> cableRouterCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, RouterBSTCallbackHandler> routerBstCallbackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, RouterBSTPreferenceCallbackHandler> routerBSTPreferenceCallbackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, RouterCDCallbackHandler> routerCDCallbackHandlerConcurrentHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, NativeArmorScoreCallbackHandler> nativeArmorScoreCallbackHandlerConcurrentHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, CircleCallBackHandler> circleCallBackHandlerConcurrentHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, CHPEPSBServiceCallBackHandler> chpEPSBServiceCallBackHandlerConcurrentHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, UpBackendBestBuyApiCallBackHandler> upBackendBestBuyCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, VPNCallBackHandler> vpnCallBackHandlerConcurrentHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, ParentConnectionCallbackHandler> parentConnectionCallBackHandlerConcurrentHashMap = new ConcurrentHashMap();
    protected final ConcurrentHashMap<String, DeferWiFiResetCallBackHandler> deferWiFiResetCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, VirtualNetworksCallbackHandler> virtualNetworksCallbackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, InternetCheckCallBackHandler> internetCheckCallBackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, GetSatelliteCandidateCallbackHandler> getSatelliteCandidateCallbackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, SetSatelliteCandidateCallbackHandler> setSatelliteCandidateCallbackHandlerHashMap = new ConcurrentHashMap<>();

    /**
     * getSatelliteCandidatesReceiver reads this model and writes the merged candidate MAC list
     * back into it. It must be assigned before that broadcast arrives.
     */
    protected @NonNull RouterStatusModel routerStatusModel;

    /**
     * Callbacks for a setup flow in which the WiFi reset is deferred. Each step reports success
     * plus the router's response code.
     */
    public interface DeferWiFiResetCallBackHandler {
        void updateFirmwareResult(boolean success, @NonNull String responseCode);

        void startConfigResults(boolean success, @NonNull String responseCode);

        void routerFoundResults(@NonNull DetectionResponse detectionResponse);

        void config2GResults(boolean success, @NonNull String responseCode);

        void updateAdminPasswordResults(boolean success, @NonNull String responseCode);

        void configFinishedResults(boolean success);
    }

    /**
     * Handler for the virtual network, radio and VAP receivers below. On failure the list
     * arguments are empty, never null. The trailing int is the ID read from the broadcast.
     */
    public interface VirtualNetworksCallbackHandler {
        void getAllVirtualNetworksResult(boolean success, @NonNull String responseCode, @NonNull List<VirtualNetwork> virtualNetworks, int msgId);

        void setAllVirtualNetworksResult(boolean success, @NonNull String responseCode, int msgId);

        void getAllRadiosResult(boolean success, @NonNull String responseCode, @NonNull List<Radio> radios, int msgId);

        void getAllVAPsResult(boolean success, @NonNull String responseCode, @NonNull List<Vap> vaps, int msgId);

        void setAllVapsResult(boolean success, @NonNull String responseCode, int msgId);

        void startConfigResults(boolean success, @NonNull String responseCode);

        void configFinishedResults(boolean success, @NonNull String responseCode);
    }

    public interface InternetCheckCallBackHandler {
        void microsoftFileDownloadResult(@NonNull InternetCheckResult internetCheckResult);
    }

    public interface LteFirmwareUpdateCallbackHandler {
        void lteUpdateFirmwareResult(boolean success, @NonNull String responseCode);

        void lteFirmwareCheckResults(boolean success, @NonNull String firmwareInfo, @NonNull String selCountryCode, @NonNull String errorCode);
    }

    public interface ParentConnectionCallbackHandler {
        void getAllSatelliteResult(boolean success, @NonNull List<Satellite> satellites);

        void updateAttachedDevices(boolean success, @Nullable List<AttachedDevice> attachedDevices, boolean fromUpdateTask);
    }

    public interface SetSatelliteCandidateCallbackHandler {
        void setSatelliteCandidateResult(boolean success, @NonNull String responseCode);
        void getSupportFeatureListXMLResults(boolean success, @NonNull FeatureList featureList);
    }

    public interface GetSatelliteCandidateCallbackHandler {
        void getSatelliteCandidateResult(boolean success, @NonNull String responseCode, @NonNull List<String> getSatelliteCandidates);
    }

    public interface VPNCallBackHandler {
        void vpnCountriesListResponse(int statusCode, @NonNull VPNCountriesListResponse vpnCountriesListResponse);

        void vpnConnectionResponse(int statusCode, @NonNull VPNConnectionResponse vpnConnectionResponse);

        void vpnDisconnectionResponse(int statusCode, @NonNull BaseResModel baseResModel);

        void vpnGetStatusResponse(int statusCode, @NonNull VPNStatusResponse vpnStatusResponse);

        void vpnActivateResponse(int statusCode, @NonNull BaseResModel baseResModel);
    }

    public interface UpBackendBestBuyApiCallBackHandler {
        void getBestBuyStatusResponse(int statusCode, @NonNull BestBuyResponseModel bestBuyResponseModel);
    }

    public interface CHPEPSBServiceCallBackHandler {
        void upCloudEPSBEventsResponse(int statusCode, @NonNull BaseResModel baseResModel);
    }

    public interface RouterBSTCallbackHandler {
        void getBstStatusResult(int statusCode, @NonNull BstStatusData bstStatusData);

        void getBstDetailResult(int statusCode, @NonNull BstDetailsData bstDetailsData);

        void bstToggleResult(int statusCode, @NonNull BaseResModel baseResModel);

        void getBstHistoryResult(int statusCode, @NonNull BstHistoryData bstHistoryData);

        void setBstSettingResult(int statusCode, @NonNull BaseResModel baseResModel);
    }

    public interface RouterBSTPreferenceCallbackHandler {
        void getUserPreferenceResult(int statusCode, @NonNull BstGetPreferenceData bstGetPreferenceData);

        void setNotificationPreferenceResult(int statusCode, @NonNull BaseResModel baseResModel);

        void setFeaturePreferenceResult(int statusCode, @NonNull BaseResModel baseResModel);
    }

    public interface RouterCDCallbackHandler {
        void getCDTaggingStatusResult(int statusCode, @NonNull BaseResModel baseResModel, @NonNull ApiConstants.UpCloudApi type);

        void getCDUpdateStatusResult(int statusCode, @NonNull BaseResModel baseResModel, @NonNull ApiConstants.UpCloudApi type);

        void getCDCustomizeStatusResult(int statusCode, @NonNull BaseResModel baseResModel, @NonNull ApiConstants.UpCloudApi type);
    }

    public interface NativeArmorScoreCallbackHandler {
        void setSecurityScoreResponse(int statusCode, @NonNull BaseResModel baseResModel);

        void getSecurityScoreResponse(int statusCode, @NonNull GetSecurityScore getSecurityScore);
    }

    public interface ServicesAPICallBackHandler {
        void getServiceSubsCHPResponse(int statusCode, @NonNull ServicesSubscriptionResponse servicesSubscriptionResponse);

        void serviceActivationCHPResponse(int statusCode, @NonNull ServicesActivationCHPResponse servicesActivationCHPResponse);
    }

    public final BroadcastReceiver virtualNetworkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean success = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_SUCCESS", false);
            String responseCode = StringUtils.getStringSafe(intent.getStringExtra("RESPONSE_CODE"));
            // When the broadcast carries no NetworkID, 3 is reported to the handlers.
            int vnId = intent.getIntExtra("NetworkID", 3);

            List<VirtualNetwork> virtualNetworkList = new ArrayList<>();
            if (success) {
                String virtualNetworksStr = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_VIRTUAL_NETWORK"));
                // The virtual network string is parsed only when the request succeeded. A failed
                // response leaves the list empty even if the extra is present.
                virtualNetworkList = MultipleWiFiUtils.parseAllVirtualNetworksString(virtualNetworksStr);

                NtgrLog.log("DeviceAPIController", "virtualNetworkReceiver: virtualNetworks = " + virtualNetworksStr + " size " + virtualNetworkList.size() + " list " + new Gson().toJson(virtualNetworkList));
            }

            for (VirtualNetworksCallbackHandler callbackHandler : virtualNetworksCallbackHandlerHashMap.values()) {
                callbackHandler.getAllVirtualNetworksResult(success, responseCode, virtualNetworkList, vnId);
            }
        }
    };

    public final BroadcastReceiver setVirtualNetworkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean success = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_SUCCESS", false);
            String responseCode = StringUtils.getStringSafe(intent.getStringExtra("RESPONSE_CODE"));

            NtgrLog.log("DeviceAPIController", "setVirtualNetworkReceiver: success = " + success + " respondCode = " + responseCode);

            // Same default as virtualNetworkReceiver: a missing NetworkID is reported as 3.
            int vnId = intent.getIntExtra("NetworkID", 3);

            for (VirtualNetworksCallbackHandler callbackHandler : virtualNetworksCallbackHandlerHashMap.values()) {
                callbackHandler.setAllVirtualNetworksResult(success, responseCode, vnId);
            }
        }
    };

    public final BroadcastReceiver getRadioReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean success = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_SUCCESS", false);
            String responseCode = StringUtils.getStringSafe(intent.getStringExtra("RESPONSE_CODE"));
            // When the broadcast carries no RadioID, 0 is reported. The other receivers here
            // default their IDs to 3.
            int rId = intent.getIntExtra("RadioID", 0);

            List<Radio> radios = new ArrayList<>();
            if (success) {
                String radioString = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RADIO"));
                // Radio parsing takes the Context, unlike the virtual network and VAP parsers.
                radios = MultipleWiFiUtils.parseAllRadioString(context, radioString);

                NtgrLog.log("DeviceAPIController", "getRadioReceiver: radio = " + radioString + " size " + radios.size() + " list " + new Gson().toJson(radios));
            }

            for (VirtualNetworksCallbackHandler callbackHandler : virtualNetworksCallbackHandlerHashMap.values()) {
                callbackHandler.getAllRadiosResult(success, responseCode, radios, rId);
            }
        }
    };

    /**
     * Handles the satellite candidate query. It uses its own success and response-code extras, not
     * the shared RESPONSE_CODE ones.
     */
    public final BroadcastReceiver getSatelliteCandidatesReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean success = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_SATELLITE_SUCCESS", false);
            String responseCode = StringUtils.getStringSafe(intent.getStringExtra("GET_SATELLITE_RESPONSE_CODE"));

            NtgrLog.log("DeviceAPIController", "getSatelliteCandidatesReceiver: success = " + success + ", responseCode = " + responseCode);

            List<String> satelliteCandidates = new ArrayList<>();
            // response code "002" still carries a candidate list
            if (success || "002".equals(responseCode)) {
                // The stored candidate list is rebuilt here, before the handlers are called.
                // Handlers that read routerStatusModel therefore already see the updated list.
                satelliteCandidates = parseSatelliteCandidatesData(StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_SATELLITE_CANDIDATES")));
                setCandidateList(satelliteCandidates);

                NtgrLog.log("DeviceAPIController", "getSatelliteCandidatesReceiver: getSatelliteCandidates = " + satelliteCandidates);
            }

            for (GetSatelliteCandidateCallbackHandler callbackHandler : getSatelliteCandidateCallbackHandlerHashMap.values()) {
                // With response code "002" the handlers get success false but a possibly non-empty
                // candidate list. They must not treat false as "no candidates".
                callbackHandler.getSatelliteCandidateResult(success, responseCode, satelliteCandidates);
            }
        }

        // Stores the lower-cased candidate MACs together with the MACs of the already known satellites
        public final void setCandidateList(List<String> satelliteCandidatesList) {
            List<String> candidateMacList = new ArrayList<>();
            for (String candidateMac : satelliteCandidatesList) {
                // Comparison is done on lower-cased strings using the default locale. This makes
                // "AA:01" and "aa:01" count as the same device.
                candidateMacList.add(candidateMac.toLowerCase(Locale.getDefault()));
            }
            NtgrLog.log("DeviceAPIController", "satelliteCandidateList: " + candidateMacList);

            // With no known satellites the stored list is just the lower-cased candidates.
            if (routerStatusModel.getAllSatellites().size() > 0) {
                for (Satellite satellite : routerStatusModel.getAllSatellites()) {
                    NtgrLog.log("DeviceAPIController", "satellite macAddress: " + satellite.getMacAddress());
                    if (!candidateMacList.contains(satellite.getMacAddress().toLowerCase(Locale.getDefault()))) {
                        candidateMacList.add(satellite.getMacAddress().toLowerCase(Locale.getDefault()));
                    }
                }
            }
            NtgrLog.log("DeviceAPIController", "updated satelliteCandidateList: " + candidateMacList);
            // This replaces the stored list on every candidate response; it is not appended to.
            routerStatusModel.setSatelliteCandidateMacAddrList(candidateMacList);
        }

        // Splits the response into candidate entries and reads the mac value of each one
        public final List<String> parseSatelliteCandidatesData(String getSatelliteCandidates) {
            List<String> macList = new ArrayList<>();
            if (getSatelliteCandidates != null) {
                String[] candidateEntries = getSatelliteCandidates.split("satelliteCandidate=anyType");
                for (int i = 1; i < candidateEntries.length; i++) {
                    // Each entry after a marker contributes exactly one element, whatever
                    // ignoreCaseIndex2 returns for it. The list length therefore equals the number
                    // of markers.
                    macList.add(StringUtils.ignoreCaseIndex2(candidateEntries[i], "mac="));
                }
            }
            return macList;
        }
    };

    /**
     * Only the outcome is reported. Unlike the get receiver, no MAC list is read and
     * routerStatusModel is not touched.
     */
    public final BroadcastReceiver setCandidateToSatelliteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean success = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_ACTION_SATELLITE_SUCCESS", false);
            String responseCode = StringUtils.getStringSafe(intent.getStringExtra("GET_SATELLITE_RESPONSE_CODE"));

            NtgrLog.log("DeviceAPIController", "setCandidateToSatelliteReceiver: success = " + success + ", responseCode = " + responseCode);

            for (SetSatelliteCandidateCallbackHandler callbackHandler : setSatelliteCandidateCallbackHandlerHashMap.values()) {
                callbackHandler.setSatelliteCandidateResult(success, responseCode);
            }
        }
    };

    /**
     * On failure the handlers get an empty VAP list, not null.
     */
    public final BroadcastReceiver getVAPReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean success = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_SUCCESS", false);
            String responseCode = StringUtils.getStringSafe(intent.getStringExtra("RESPONSE_CODE"));
            // When the broadcast carries no VAPID, 3 is reported to the handlers.
            int vapId = intent.getIntExtra("VAPID", 3);

            List<Vap> vaps = new ArrayList<>();
            if (success) {
                String vapString = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_VAP"));
                vaps = MultipleWiFiUtils.parseAllVapsString(vapString);

                NtgrLog.log("DeviceAPIController", "getVAPReceiver: vaps = " + vapString + " size " + vaps.size() + " list " + new Gson().toJson(vaps));
            }

            for (VirtualNetworksCallbackHandler callbackHandler : virtualNetworksCallbackHandlerHashMap.values()) {
                callbackHandler.getAllVAPsResult(success, responseCode, vaps, vapId);
            }
        }
    };

    public final BroadcastReceiver setVAPReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean success = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_SUCCESS", false);
            String responseCode = StringUtils.getStringSafe(intent.getStringExtra("RESPONSE_CODE"));

            NtgrLog.log("DeviceAPIController", "setVAPReceiver: success = " + success + " respondCode = " + responseCode);
            // Same VAPID default of 3 as getVAPReceiver.
            int vapId = intent.getIntExtra("VAPID", 3);

            for (VirtualNetworksCallbackHandler callbackHandler : virtualNetworksCallbackHandlerHashMap.values()) {
                callbackHandler.setAllVapsResult(success, responseCode, vapId);
            }
        }
    };

    /**
     * This map and the one below hold different handler types. ServicesAPICallBackHandler is
     * declared above; ServicesCallBackHandler is a separate type.
     */
    public final ConcurrentHashMap<String, ServicesAPICallBackHandler> servicesCallBackHandlerConcurrentHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, ServicesCallBackHandler> servicesCallBackHandlerStringHashMap = new ConcurrentHashMap<>();

    @NonNull
    public BroadcastReceiver attachedDevicesReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean success = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_ATTACHED_DEVICES_SUCCESS", false);
            String attachedDeviceString = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_ARRAY_STRING"));
            // Tells callers whether the result came from the periodic update task or from a direct
            // request. It defaults to false when absent.
            boolean isFromUpdateTimer = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK", false);
            NtgrLog.log("DeviceAPIController", "AttachDevices: GetAttachDevice Response " + success);
            getAttachedDevicesResults(success, attachedDeviceString, isFromUpdateTimer);
        }
    };

    @NonNull
    public BroadcastReceiver attachedDevices2Receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            boolean success = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_GET_ATTACHED_DEVICES_SUCCESS", false);
            ArrayList<AttachedDevice> attachedDevices;
            Bundle bundle = intent.getBundleExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICES_BUNDLE");
            if (bundle != null) {
                // The cast is unchecked. If the bundle has no entry under this key,
                // getSerializable returns null. The value passed on can then be null, which the
                // @Nullable list in ParentConnectionCallbackHandler.updateAttachedDevices allows
                // for.
                attachedDevices = (ArrayList<AttachedDevice>) bundle.getSerializable("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DEVICE_ARRAY_LIST");
            } else {
                // A missing bundle is reported as an empty list, not null.
                attachedDevices = new ArrayList<>();
            }

            boolean isFromUpdateTimer = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_FROM_UPDATE_TASK", false);
            NtgrLog.log("DeviceAPIController", "AttachDevices: GetAttachDevice2 Response " + success);
            getAttachedDevices2Results(success, attachedDevices, isFromUpdateTimer);
        }
    };

}
