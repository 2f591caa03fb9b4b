package com.torvilor.netgearup.core.control;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.handler.LANHandler;
import com.torvilor.netgearup.core.handler.SecurityHandler;
import com.torvilor.netgearup.core.handler.WANHandler;
import com.torvilor.netgearup.core.handler.WifiHandler;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.model.vo.ExtendedFWVersion;
import com.torvilor.nhora.internet.InternetCheckResult;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/*
 * Holds the callback handler registries for device features and the methods that
 * register and unregister them.
 */
public class DeviceAPIController extends BaseApiController {

    /**
     * Set to null by unRegisterAllCallbackHandlers; users must check for null before notifying it.
     */
    @Nullable
    protected WifiConnectionListener wifiConnectionListener;

    /**
     * Each registry maps a caller-chosen key to one handler; registering again under the same key
     * replaces the earlier handler, so callers sharing a key overwrite each other.
     * ConcurrentHashMap rejects null keys and null values, so a null handler or key throws here.
     */
    protected final ConcurrentHashMap<String, UPCallBackHandler> upCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, BillingSdkCallBackHandler> billingSdkCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, RouterCallBackHandler> routerCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, EuDataCallBackHandler> euDataCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, OrbiCallBackHandler> orbiCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, ChangeSecurityQuestionHandler> changeSecurityQuestionHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, GetSecurityQACallBackHandler> getSecurityQACallBackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, RouterExtraInfoCallbackHandler> routerExtraInfoCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, WifiCallbackHandler> wiFiCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, LANCallbackHandler> lanCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, WANCallbackHandler> wanCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, InternetStatusCallbackHandler> internetStatusCallbackHandlerConcurrentHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, SecurityCallbackHandler> securityCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, TrafficMeterCallbackHandler> trafficMeterCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, RebootCallbackHandler> rebootCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, VoiceOrbiCallbackHandler> voiceOrbiCallbackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, CableOrbiCallbackHandler> cableOrbiCallbackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, DetectRouterCallBackHandler> detectRouterCallBackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, ExtenderCallbackHandler> extenderCallbackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, NetworkScanHandler> networkScanHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, SOAPLockoutCallbackHandler> soapLockoutCallbackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, CableRouterCallBackHandler> cableRouterCallBackHandlerStringHashMap = new ConcurrentHashMap<>();

    public interface InternetStatusCallbackHandler {

        void checkInternetStatusResults(boolean success, @NonNull String responseCode, @NonNull String connectionStatus, long elapsedTime);

        void detectWanTypeResults(boolean success, @NonNull String responseCode, @NonNull String wanType);
    }

    public interface InternetCheckCallBackHandler {

        void microsoftFileDownloadResult(@NonNull InternetCheckResult internetCheckResult);
    }

    public interface CableOrbiCallbackHandler {

        void ethernetConnectedOrbiResult(boolean success, boolean connected);

        void getCableStatusResults(boolean success, @NonNull String responseCode, @NonNull String cableStatus);

        void getDualFWVersionResults(boolean success, @NonNull ArrayList<ExtendedFWVersion> fwVersions);

        void internetConnectedOrbiResult(@NonNull InternetCheckResult internetCheckResult);

        void microsoftFileDownloadResult(@NonNull InternetCheckResult internetCheckResult);

        void routerGetInfoResults(boolean success, @NonNull String responseCode, @NonNull String modelName,
                                  @NonNull String description, @NonNull String serialNumber, @NonNull String firmwareVersion,
                                  @NonNull String smartAgentVersion, @NonNull String firewallVersion, @NonNull String vpnVersion,
                                  @NonNull String otherSoftwareVersion, @NonNull String hardwareVersion,
                                  @NonNull String otherHardwareVersion, @NonNull String firstUseDate, @NonNull String deviceName);
    }

    public interface NetworkScanHandler {

        void currentAddr(@NonNull String address);

        void routerFoundResults(@NonNull DetectionResponse detectionResponse);

        void scanComplete();
    }

    /**
     * Registration replaces any handler already stored under the same key.
     */
    public void registerVoiceOrbiCallBackHandler(@NonNull VoiceOrbiCallbackHandler voiceOrbiCallbackHandler, @NonNull String callbackKey) {
        voiceOrbiCallbackHandlerHashMap.put(callbackKey, voiceOrbiCallbackHandler);
    }

    public void unRegisterVoiceOrbiCallBackHandler(@NonNull String callbackKey) {
        // An empty key clears every voice Orbi handler rather than removing the entry stored under
        // "", so no handler can be removed alone if it was registered with an empty key.
        if(callbackKey.isEmpty())
            voiceOrbiCallbackHandlerHashMap.clear();
        else
            voiceOrbiCallbackHandlerHashMap.remove(callbackKey);
    }
    public void registerCableOrbiCallBackHandler(@NonNull CableOrbiCallbackHandler cableOrbiCallbackHandler, @NonNull String callbackKey) {
        cableOrbiCallbackHandlerHashMap.put(callbackKey, cableOrbiCallbackHandler);
    }

    public void registerInternetStatusBackHandler(@NonNull InternetStatusCallbackHandler internetStatusCallbackHandler, @NonNull String callbackKey) {
        internetStatusCallbackHandlerConcurrentHashMap.put(callbackKey, internetStatusCallbackHandler);
    }

    /**
     * Removes only the handler under this key; an empty key is treated like any other key and does
     * not clear the map.
     */
    public void unRegisterInternetStatusCallbackHandler(@NonNull String callbackKey) { internetStatusCallbackHandlerConcurrentHashMap.remove(callbackKey); }

    public void unRegisterCableOrbiCallBackHandler(@NonNull String callbackKey) {
        // An empty key clears every cable Orbi handler instead of removing one, so passing "" by
        // mistake unregisters all listeners registered under other keys.
        if(callbackKey.isEmpty())
            cableOrbiCallbackHandlerHashMap.clear();
        else
            cableOrbiCallbackHandlerHashMap.remove(callbackKey);
    }

    public void unRegisterDetectRouterCallbackHandler(@NonNull String callbackKey) {
        detectRouterCallBackHandlerHashMap.remove(callbackKey);
    }

    /**
     * Overload without a key: removes every detection handler, unlike the keyed version which
     * removes a single entry.
     */
    public void unRegisterDetectRouterCallbackHandler(){
        detectRouterCallBackHandlerHashMap.clear();
    }

    public void unRegisterExtenderCallBackHandler(@NonNull String callbackKey) {
        extenderCallbackHandlerHashMap.remove(callbackKey);
    }

    public void unRegisterCableRouterCallBackHandler(@NonNull String callbackKey) {
        cableRouterCallBackHandlerStringHashMap.remove(callbackKey);
    }

    public void unRegisterSOAPLockoutCallbackHandler(@NonNull String callbackKey) {
        soapLockoutCallbackHandlerHashMap.remove(callbackKey);
    }

    /**
     * Register NetworkScanHandler callback
     * @param networkScanHandler  callback to register
     * @param callbackKey key to add in list
     */
    public void registerNetworkScannerCallbackHandler(@NonNull NetworkScanHandler networkScanHandler, @NonNull String callbackKey) {
        networkScanHandlerHashMap.put(callbackKey, networkScanHandler);
    }

    public void unRegisterNetworkScannerCallBackHandler(@NonNull String callbackKey) {
        networkScanHandlerHashMap.remove(callbackKey);
    }

    /**
     * Clears both the billing and router-detection handler maps together, so every key in either
     * map is dropped, not only ones tied to detection.
     */
    public void unRegisterRouterDetectionCallBackHandler(){
        billingSdkCallbackHandlerStringHashMap.clear();
        detectRouterCallBackHandlerHashMap.clear();

    }

    /**
     * Clears only the maps listed here and drops the Wi-Fi connection listener; maps not listed
     * (internet status, detection, billing, SOAP lockout, voice Orbi, VPN and others) keep their
     * handlers across this call, so a caller that needs them gone must unregister them separately.
     */
    public void unRegisterAllCallbackHandlers(){
        routerCallBackHandlerStringHashMap.clear();
        wiFiCallbackHandlerStringHashMap.clear();
        lanCallbackHandlerStringHashMap.clear();
        wanCallbackHandlerStringHashMap.clear();
        euDataCallBackHandlerStringHashMap.clear();
        upCallbackHandlerStringHashMap.clear();
        orbiCallBackHandlerStringHashMap.clear();
        routerExtraInfoCallbackHandlerStringHashMap.clear();
        securityCallbackHandlerStringHashMap.clear();
        trafficMeterCallbackHandlerStringHashMap.clear();
        changeSecurityQuestionHandlerHashMap.clear();
        getSecurityQACallBackHandlerHashMap.clear();
        rebootCallbackHandlerStringHashMap.clear();
        deviceNameCallbackHandlerHashMap.clear();
        cableOrbiCallbackHandlerHashMap.clear();
        networkScanHandlerHashMap.clear();
        wifiConnectionListener = null;
        extenderCallbackHandlerHashMap.clear();
        cableRouterCallBackHandlerStringHashMap.clear();
        lteCallbackHandlerHashMap.clear();
    }

    /**
     * The LAN handler is accepted but not asked to register its callbacks here; only the Wi-Fi,
     * WAN and security handlers register.
     */
    public void registerAllCallbackHandlers(@NonNull WifiHandler wifiHandler, @NonNull LANHandler lanHandler,
                                            @NonNull WANHandler wanHandler,
                                            @NonNull SecurityHandler securityHandler) {
        wifiHandler.registerWifiHandlerCallbacks();
        wanHandler.registerWANHandlerCallbacks();
        securityHandler.registerSecurityHandlerCallbacks();
    }

    public void registerLteCallBackHandler(@NonNull LteCallbackHandler lteCallbackHandler, @NonNull String callbackKey) {
        lteCallbackHandlerHashMap.put(callbackKey, lteCallbackHandler);
    }

    public void unregisterLteCallBackHandler(@Nullable String callbackKey) {
        // A null or empty key clears all LTE handlers; any other key removes only its own entry,
        // and an unknown key leaves the map unchanged.
        if (callbackKey == null || callbackKey.isEmpty()) {
            lteCallbackHandlerHashMap.clear();
        } else {
            lteCallbackHandlerHashMap.remove(callbackKey);
        }
    }

    public void registerLteFWUpdateCallBackHandler(@NonNull LteFirmwareUpdateCallbackHandler lteFirmwareUpdateCallbackHandler, @NonNull String callbackKey) {
        lteFirmwareUpdateCallbackHandlerHashMap.put(callbackKey, lteFirmwareUpdateCallbackHandler);
    }

    public void unregisterLteFWUpdateCallBackHandler(@Nullable String callbackKey) {
        // Same rule as the LTE handler map: null or empty clears all firmware-update handlers,
        // otherwise only the matching key is removed.
        if (callbackKey == null || callbackKey.isEmpty()) {
            lteFirmwareUpdateCallbackHandlerHashMap.clear();
        } else {
            lteFirmwareUpdateCallbackHandlerHashMap.remove(callbackKey);
        }
    }

    public void registerVPNCallBackHandler(@NonNull VPNCallBackHandler vpnCallBackHandler, @NonNull String callbackKey) {
        vpnCallBackHandlerConcurrentHashMap.put(callbackKey, vpnCallBackHandler);
    }

    public void unRegisterVPNCallBackHandler(@NonNull String callbackKey) {
        vpnCallBackHandlerConcurrentHashMap.remove(callbackKey);
    }

    public void registerParentConnectionCallBackHandler(@NonNull ParentConnectionCallbackHandler parentConnectionCallbackHandler, @NonNull String callbackKey) {
        parentConnectionCallBackHandlerConcurrentHashMap.put(callbackKey, parentConnectionCallbackHandler);
    }

    public void unRegisterParentConnectionCallBackHandler(@NonNull String callbackKey) {
        parentConnectionCallBackHandlerConcurrentHashMap.remove(callbackKey);
    }

    public void registerDeferWiFiResetCallBackHandler(@NonNull DeferWiFiResetCallBackHandler deferWiFiResetCallBackHandler, @NonNull String callbackKey) {
        deferWiFiResetCallBackHandlerStringHashMap.put(callbackKey, deferWiFiResetCallBackHandler);
    }

    public void unRegisterDeferWiFiResetCallBackHandler(@NonNull String callbackKey) {
        deferWiFiResetCallBackHandlerStringHashMap.remove(callbackKey);
    }

    public void registerServiceCHPapiCallBackHandler(@NonNull ServicesAPICallBackHandler sealCallBackHandler, @NonNull String callbackKey) {
        servicesCallBackHandlerConcurrentHashMap.put(callbackKey, sealCallBackHandler);
    }

    public void unRegisterServiceCHPCallBackHandler(@NonNull String callbackKey) {
        servicesCallBackHandlerConcurrentHashMap.remove(callbackKey);
    }

    public void registerVirtualNetworksCallBackHandler(@NonNull VirtualNetworksCallbackHandler virtualNetworksCallbackHandler, @NonNull String callbackKey) {
        NtgrLog.log("DeviceAPIController", "registerVirtualNetworksCallBackHandler = key: " + callbackKey);
        virtualNetworksCallbackHandlerHashMap.put(callbackKey, virtualNetworksCallbackHandler);
    }

    public void unRegisterVirtualNetworksCallBackHandler(@NonNull String callbackKey) {
        NtgrLog.log("DeviceAPIController", "unRegisterVirtualNetworksCallBackHandler = key: " + callbackKey);
        virtualNetworksCallbackHandlerHashMap.remove(callbackKey);
    }

    /**
     * Argument order is key first, handler second, the reverse of most register methods here.
     */
    public void registerGetSatelliteCandidateCallbackHandler(@NonNull String callbackKey, @NonNull GetSatelliteCandidateCallbackHandler getSatelliteCandidateCallbackHandlerHashMap){
        NtgrLog.log("DeviceAPIController", "registerSatelliteCandidateCallbackHandler = key: " + callbackKey);
        this.getSatelliteCandidateCallbackHandlerHashMap.put(callbackKey,getSatelliteCandidateCallbackHandlerHashMap);
    }

    public void unregisterGetSatelliteCandidateCallbackHandler(@NonNull String callbackKey) {
        NtgrLog.log("DeviceAPIController", "unRegisterSatelliteCandidateCallbackHandler = key: " + callbackKey);
        getSatelliteCandidateCallbackHandlerHashMap.remove(callbackKey);
    }

    /**
     * Handler first, key second, unlike the get-candidate registration above it.
     */
    public void registerSetSatelliteCandidateCallbackHandler(@NonNull SetSatelliteCandidateCallbackHandler setSatelliteCandidateCallbackHandlerHashMap, @NonNull String callbackKey) {
        NtgrLog.log("DeviceAPIController", "registerSatelliteCandidateCallbackHandler = key: " + callbackKey);
        this.setSatelliteCandidateCallbackHandlerHashMap.put(callbackKey,setSatelliteCandidateCallbackHandlerHashMap);
    }

    public void unregisterSetSatelliteCandidateCallbackHandler(@NonNull String callbackKey) {
        NtgrLog.log("DeviceAPIController", "unRegisterSatelliteCandidateCallbackHandler = key: " + callbackKey);
        setSatelliteCandidateCallbackHandlerHashMap.remove(callbackKey);
    }

    /**
     * Removes from the services map keyed by servicesCallBackHandlerStringHashMap, which is a
     * separate map from the one registerServiceCHPapiCallBackHandler fills.
     */
    public void unRegisterServiceCallBackHandler(@NonNull String callbackKey) {
        servicesCallBackHandlerStringHashMap.remove(callbackKey);
    }

    /**
     * Key comes first here; a second registration under the same key replaces the first.
     */
    public void registerInternetCheckCallBackHandler(@NonNull String key, @NonNull InternetCheckCallBackHandler internetCheckCallBackHandler){
        internetCheckCallBackHandlerHashMap.put(key, internetCheckCallBackHandler);
    }

    public void unRegisterInternetCheckCallBackHandler(@NonNull String key){
        internetCheckCallBackHandlerHashMap.remove(key);
    }
}
