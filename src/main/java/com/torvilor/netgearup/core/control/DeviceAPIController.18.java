package com.torvilor.netgearup.core.control;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvilor.commonaccount.Model.ProductRegistration.ProductRegistrationResponse;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.handler.SecurityHandler;
import com.torvilor.netgearup.core.rest_services.BaseResponseModel;
import com.torvilor.netgearup.core.model.responses.BestBuyResponseModel;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Each ConcurrentHashMap below holds one kind of callback handler, keyed by a caller-chosen tag.
 * Registering again under the same tag replaces the earlier handler. A null key or handler makes
 * put throw a NullPointerException, because ConcurrentHashMap rejects nulls.
 */
public class DeviceAPIController extends BaseApiController {
    protected final ConcurrentHashMap<String, RouterCallBackHandler> routerCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, RouterExtraInfoCallbackHandler> routerExtraInfoCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap <String, ParentalControlCallbackHandler> parentalControlCallbackHandlerStringHashMap = new ConcurrentHashMap<> ();
    protected final ConcurrentHashMap<String, UpBackendArmorApiCallbackHandler> upBackendArmorApiCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, OneCloudApiCallbackHandler> oneCloudApiCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, SyncSatelliteCallbackHandler> syncSatelliteCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, DeviceNameCallbackHandler> deviceNameCallbackHandlerHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, CoreIntegrationCallbackHandler> coreIntegrationAPiCallbackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, CableRouterCallBackHandler> cableRouterCallBackHandlerStringHashMap = new ConcurrentHashMap<>();
    protected final ConcurrentHashMap<String, UpBackendBestBuyApiCallBackHandler> upBackendBestBuyCallbackHandlerStringHashMap = new ConcurrentHashMap<>();

    /**
     * Only one router connect listener is held at a time, and it may be null. Code that notifies
     * it has to check for null first.
     */
    @Nullable
    protected RouterConnectListener routerConnectedListener;
    /**
     * Only one wifi listener is held at a time, and it may be null.
     */
    @Nullable
    protected WifiConnectionListener wifiConnectionListener;


    /**
     * Each method receives only a success flag. Failure detail is not passed to implementers.
     */
    public interface SyncSatelliteCallbackHandler {
        void startConfigResults(boolean success);
        void pressWPSPBCResult(boolean success);
        void configFinishedResults(boolean success);
    }

    public interface OneCloudApiCallbackHandler {
        /**
         * Both the registration state and the serial number are always non-null.
         */
        void isProductRegisterWithCurrentSso(@NonNull BillingSdkHandler.ProductRegisterWithSSO productRegisterWithSSO, @NonNull String serialNumber);

        /**
         * The response object is never null for implementers.
         */
        void hitProductRegistrationUsingOneCloudAPIResponse(@NonNull ProductRegistrationResponse response);
    }

    public interface ParentalControlCallbackHandler {
        /**
         * The error code arrives alongside the success flag. Read the enable status only together
         * with success.
         */
        void getCircleEnableStatusResults(boolean isCircleEnable,
                                          boolean success, int errorCode);
        void getOpenDnsEnableStatusResults(boolean isOpenDnsEnable,
                                           boolean success, int errorCode);
        /**
         * The second flag tells whether the call came from the initial setup flow, so implementers
         * can respond differently there.
         */
        void setEnableCircleParentalControlResults(boolean success, boolean isCallFromInitialSetup);
        void setDisableOpenDnsResults(boolean success, boolean isCallFromInitialSetup);
    }

    public void registerUpBackendArmorApiCallbackHandler(@NonNull UpBackendArmorApiCallbackHandler upBackendApiCallbackHandler,
                                                         @NonNull String key) {
        upBackendArmorApiCallbackHandlerStringHashMap.put(key, upBackendApiCallbackHandler);
    }

    /**
     * An empty tag always answers false, even though registering under an empty key would still
     * store the handler.
     */
    public boolean isUpBackendArmorApiCallbackHandlerRegistered(@NonNull String tag) {
        return !TextUtils.isEmpty(tag) && upBackendArmorApiCallbackHandlerStringHashMap.containsKey(tag);
    }

    /**
     * A null or empty tag removes every registered armor handler, not just one. Pass a real tag to
     * remove only your own handler. The same rule holds for the BestBuy, OneCloud and parental
     * control unregister methods.
     */
    public void unRegisterUpBackendArmorApiCallbackHandler(@Nullable String tag) {
        if(tag==null || tag.isEmpty()){
            upBackendArmorApiCallbackHandlerStringHashMap.clear();
        }else {
            upBackendArmorApiCallbackHandlerStringHashMap.remove(tag);
        }
    }

    public interface UpBackendArmorApiCallbackHandler {
        /**
         * Each response method carries a default result code plus the parsed response model, and
         * the model is always non-null.
         */
        void setUserDataResponse(int defaultResult, @NonNull BaseResponseModel baseResponseModel);

        void registerDeviceResponse(int defaultResult, @NonNull BaseResponseModel baseResponseModel);

        void registerForPushNotificationResponse(int defaultResult, @NonNull BaseResponseModel baseResponseModel);

        void newPushToken(@NonNull String pushToken);

        void getCurrentBdStatusResponse(int defaultResult, @NonNull BaseResponseModel baseResponseModel);

        void getNGPairTokenResponse(int defaultResult, @NonNull BaseResponseModel baseResponseModel);

        void getDevicesListResponse(int defaultResult, @NonNull BaseResponseModel baseResponseModel);

        void subscriptionProviderResponse(int defaultResult, @NonNull BaseResponseModel baseResponseModel);

        void updateBdResponse(int defaultResult, @NonNull BaseResponseModel baseResponseModel);
    }

    /**
     * This returns the live map, not a snapshot. Removing entries through it unregisters those
     * handlers for every caller.
     */
    @NonNull
    public ConcurrentMap<String, UpBackendArmorApiCallbackHandler> getUpBackendApiCallbackRegisteredHandler(){
        return upBackendArmorApiCallbackHandlerStringHashMap;
    }

    /**
     * Unlike most register methods here, the tag comes first and the handler second. Swapping them
     * would not compile, since the types differ, but keep the order in mind when reading calls.
     */
    public void registerUpBackendBestBuyApiCallbackHandler(@NonNull String tag,
                                                         @NonNull UpBackendBestBuyApiCallBackHandler upBackendBestBuyApiCallbackHandler) {
        upBackendBestBuyCallbackHandlerStringHashMap.put(tag, upBackendBestBuyApiCallbackHandler);
    }


    /**
     * A null or empty tag clears all BestBuy handlers.
     */
    public void unRegisterUpBackendBestBuyApiCallbackHandler(@Nullable String tag) {
        if(tag==null || tag.isEmpty()){
            upBackendBestBuyCallbackHandlerStringHashMap.clear();
        }else {
            upBackendBestBuyCallbackHandlerStringHashMap.remove(tag);
        }
    }

    /**
     * This exposes the same map as getUpBackendApiCallbackRegisteredHandler, typed as the concrete
     * ConcurrentHashMap. Changes made through either getter are visible through both.
     */
    @NonNull
    public ConcurrentHashMap<String, UpBackendArmorApiCallbackHandler> getUpBackendArmorApiCallbackHandler() {
        return upBackendArmorApiCallbackHandlerStringHashMap;
    }

    public interface UpBackendBestBuyApiCallBackHandler {
        /**
         * The default result code comes together with a non-null BestBuy response model.
         */
        void getBestBuyStatusResponse(int defaultResult, @NonNull BestBuyResponseModel bestBuyResponseModel);
    }

    @NonNull
    public ConcurrentMap<String, UpBackendBestBuyApiCallBackHandler> getUpBackendBestBuyApiCallbackRegisteredHandler(){
        return upBackendBestBuyCallbackHandlerStringHashMap;
    }

    public void registerOneCloudApiCallbackHandler(@NonNull OneCloudApiCallbackHandler oneCloudApiCallbackHandler,
                                                   @NonNull String key) {
        oneCloudApiCallbackHandlerStringHashMap.put(key, oneCloudApiCallbackHandler);
    }


    /**
     * A null or empty tag clears all OneCloud handlers, just like the no-argument overload below.
     */
    public void unRegisterOneCloudApiCallbackHandler(@Nullable String tag) {
        if(tag==null || tag.isEmpty()){
            oneCloudApiCallbackHandlerStringHashMap.clear();
        }else {
            oneCloudApiCallbackHandlerStringHashMap.remove(tag);
        }
    }

    /**
     * This always removes every OneCloud handler, whoever registered it.
     */
    public void unRegisterOneCloudApiCallbackHandler() {
        oneCloudApiCallbackHandlerStringHashMap.clear();
    }

    public void registerParentalControlCallBackHandler(@NonNull ParentalControlCallbackHandler parentalControlCallBackHandler, @NonNull String key) {
        parentalControlCallbackHandlerStringHashMap.put(key,parentalControlCallBackHandler);
    }


    /**
     * A null or empty tag clears all parental control handlers.
     */
    public void unRegisterParentalControlCallBackHandler(@Nullable String tag) {
        if(tag==null || tag.isEmpty()){
            parentalControlCallbackHandlerStringHashMap.clear();
        }else {
            parentalControlCallbackHandlerStringHashMap.remove(tag);
        }
    }


    public interface CoreIntegrationCallbackHandler {
        /**
         * This mirrors three methods of UpBackendArmorApiCallbackHandler with the same signatures,
         * so one class can implement both interfaces.
         */
        void registerDeviceResponse(int defaultResult, @NonNull BaseResponseModel baseResponseModel);

        void setUserDataResponse(int defaultResult, @NonNull BaseResponseModel baseResponseModel);

        void registerForPushNotificationResponse(int defaultResult, @NonNull BaseResponseModel baseResponseModel);
    }

    /**
     * The handler is stored under one fixed key, so at most one entry can ever exist in this map.
     */
    public void registerCoreIntegrationCallbackHandler(@NonNull CoreIntegrationCallbackHandler coreIntegrationCallbackHandler){
        // Only one handler is kept; further calls are ignored while one is registered.
        if(coreIntegrationAPiCallbackHandlerStringHashMap.size()==0) {
            NtgrLog.log("DeviceAPIController", "registering CIF handler");
            coreIntegrationAPiCallbackHandlerStringHashMap.put("com.torvilor.netgearup.core.control.DeviceApiController.CoreIntegrationCallbackHandler", coreIntegrationCallbackHandler);
        }
    }

    /**
     * This clears the single handler slot, so the next registerCoreIntegrationCallbackHandler call
     * is accepted again.
     */
    public void unRegisterCoreIntegrationCallbackHandler(){
        NtgrLog.log("DeviceAPIController", "unRegistering CIF handler");
        coreIntegrationAPiCallbackHandlerStringHashMap.clear();
    }

    public interface DeviceNameCallbackHandler{
        /**
         * All string fields are declared non-null. Implementers should expect empty strings rather
         * than null for values that are missing.
         */
        void routerGetInfoResults(boolean success, @NonNull String serialNumber, @NonNull String macAddress,
                                  @NonNull String model, @NonNull String swVersion, @NonNull String deviceName, @NonNull String password, @NonNull String wifiSSID, @NonNull String wireless5GhzSSID, @NonNull String wireless2ndHzSSID,
                                  @NonNull String authentication, @NonNull String ipAddress, @NonNull String nmask, @NonNull String backHaulDeviceType);
        /**
         * The password is always non-null, whether AP mode is on or off.
         */
        void configAPMode(boolean APmode, @NonNull String mPassword);
    }

    public interface RouterConnectListener{
        void onWifiConnected(@NonNull String ssid);
        void onWifiDisconnected();
        void onErrorAuthentication();
        /**
         * The detection response is always non-null.
         */
        void routerFoundResults(@NonNull DetectionResponse detectionResponse);
    }

    /**
     * This replaces any listener registered before, and the earlier one gets no further events.
     */
    public void registerRouterConnectedListener(@NonNull final RouterConnectListener routerConnectedListener){
        this.routerConnectedListener = routerConnectedListener;
    }


    /**
     * This drops the listener no matter who registered it, so another screen's listener can be
     * cleared too.
     */
    public void unRegisterRouterConnectedListener() {
        routerConnectedListener = null;
    }

    public interface WifiConnectionListener{
        /**
         * The status message is always non-null.
         */
        void onStatusChange(@NonNull String message);
        void onErrorAuthentication();
        void onWifiConnected(@NonNull String ssid);
        void onWifiDisconnected();
    }

    /**
     * This replaces any earlier wifi listener without notice.
     */
    public void registerWifiConnectionListener(@NonNull final WifiConnectionListener wifiConnectionListener){
        this.wifiConnectionListener = wifiConnectionListener;
    }

    /**
     * Handlers are keyed by tag, so two callers using the same tag overwrite each other. Use a tag
     * unique to the owner, and pass that same tag to unregister.
     */
    public void registerCallBackHandler(@NonNull RouterCallBackHandler handler, @NonNull String key) {
        routerCallBackHandlerStringHashMap.put(key,handler);
    }

    /**
     * No cable router unregister method appears in this class, so entries persist until they are
     * overwritten under the same key.
     */
    public void registerCableRouterCallBackHandler(@NonNull CableRouterCallBackHandler handler, @NonNull String key) {
        cableRouterCallBackHandlerStringHashMap.put(key,handler);
    }

    public void registerDeviceNameCallBackHandler(@NonNull DeviceNameCallbackHandler handler, @NonNull String key) {
        deviceNameCallbackHandlerHashMap.put(key,handler);
    }

    public void registerExtraInfoCallBackHandler(@NonNull RouterExtraInfoCallbackHandler handler, @NonNull String key) {
        routerExtraInfoCallbackHandlerStringHashMap.put(key,handler);
    }

    public void registerSyncSatelliteCallBackHandler(@NonNull SyncSatelliteCallbackHandler handler, @NonNull String key) {
        syncSatelliteCallbackHandlerStringHashMap.put(key,handler);
    }

    public void registerwifiCallBackHandler(@NonNull WifiCallbackHandler handler, @NonNull String key) {
        wiFiCallbackHandlerStringHashMap.put(key, handler);
    }

    public void registerLANCallBackHandler(@NonNull LANCallbackHandler handler, @NonNull String key) {
        lanCallbackHandlerStringHashMap.put(key, handler);
    }

    /**
     * Because an existing entry wins, re-registering under a live tag keeps the old handler.
     * Unregister first to swap it out.
     */
    public void registerWANCallBackHandler(@NonNull WANCallbackHandler handler, @NonNull String key) {
        // An existing handler for the same key is kept.
        if(!wanCallbackHandlerStringHashMap.containsKey(key))
        wanCallbackHandlerStringHashMap.put(key, handler);
    }

    public void registerFirmwareUpdateCallBackHandler(@NonNull FirmwareUpdateCallbackHandler handler, @NonNull String key) {
        firmwareUpdateCallbackHandlerStringHashMap.put(key, handler);
    }

    public void registerSecurityCallBackHandler(@NonNull SecurityHandler securityHandler, @NonNull String key) {
        securityCallbackHandlerStringHashMap.put(key, securityHandler);
    }

    public void registerBSTCallBackHandler(@NonNull RouterBSTCallbackHandler handler, @NonNull String key){
        routerBstCallbackHandlerHashMap.put(key,handler);
    }

    /**
     * The argument is the registration tag, not the handler object. Removing an unknown tag does
     * nothing, and a null tag throws NullPointerException.
     */
    public void unRegisterBSTModeCallBackHandler(@NonNull String handler){
        routerBstCallbackHandlerHashMap.remove(handler);
    }

    public void registerCDCallBackHandler(@NonNull RouterCDCallbackHandler handler, @NonNull String key){
        routerCDCallbackHandlerConcurrentHashMap.put(key,handler);
    }

    public void unRegisterCDModeCallBackHandler(@NonNull String handler){
        routerCDCallbackHandlerConcurrentHashMap.remove(handler);
    }

    public void registerNativeArmorScoreBackHandler(@NonNull NativeArmorScoreCallbackHandler handler, @NonNull String key){
        nativeArmorScoreCallbackHandlerConcurrentHashMap.put(key,handler);
    }

    public void unRegisterNativeArmorScoreCallBackHandler(@NonNull String handler){
        nativeArmorScoreCallbackHandlerConcurrentHashMap.remove(handler);
    }

    public void registerBSTPreferenceCallBackHandler(@NonNull RouterBSTPreferenceCallbackHandler handler, @NonNull String key){
        routerBSTPreferenceCallbackHandlerHashMap.put(key,handler);
    }

    public void unRegisterBSTPreferenceCallBackHandler(@NonNull String handler){
        routerBSTPreferenceCallbackHandlerHashMap.remove(handler);
    }

    public void registerCircleCallBackHandler(@NonNull CircleCallBackHandler handler, @NonNull String key){
        circleCallBackHandlerConcurrentHashMap.put(key,handler);
    }

    public void unRegisterCircleCallBackHandler(@NonNull String handler){
        circleCallBackHandlerConcurrentHashMap.remove(handler);
    }

    /**
     * The key comes before the handler here, as it does in the billing, security question,
     * extender and SOAP lockout register methods.
     */
    public void registerCHPEPSBServiceCallBackHandler(@NonNull String key, @NonNull CHPEPSBServiceCallBackHandler chpEpsbServiceCallBackHandler) {
        chpEPSBServiceCallBackHandlerConcurrentHashMap.put(key, chpEpsbServiceCallBackHandler);
    }

    public void registerUPCallBackHandler(@NonNull UPCallBackHandler upCallbackHandler, @NonNull String key) {
        upCallbackHandlerStringHashMap.put(key,upCallbackHandler);
    }

    public void registerServiceCallBackHandler(@NonNull ServicesCallBackHandler servicesCallBackHandler, @NonNull String key) {
        servicesCallBackHandlerStringHashMap.put(key, servicesCallBackHandler);
    }

    public void registerRouterSsoCallbackHandler(@NonNull RouterSsoCallBackHandler handler, @NonNull String key) {
        routerSsoCallbackHandlerStringHashMap.put(key,handler);
    }

    /**
     * The key comes first for this method.
     */
    public void registerBillingSdKCallBackHandler(@NonNull String key, @NonNull BillingSdkCallBackHandler billingSdKCallBackHandler) {
        billingSdkCallbackHandlerStringHashMap.put(key, billingSdKCallBackHandler);
    }

    public void registerOrbiCallBackHandler(@NonNull OrbiCallBackHandler orbiCallBackHandler, @NonNull String key) {
        orbiCallBackHandlerStringHashMap.put(key, orbiCallBackHandler);
    }

    /**
     * The key comes first, and the handler is kept until unRegisterChangeSecurityQuesHandler is
     * called with the same key.
     */
    public void registerChangeSecurityQuesHandler(@NonNull String key, @NonNull ChangeSecurityQuestionHandler handler) {
        changeSecurityQuestionHandlerHashMap.put(key, handler);
    }
    /**
     * The key comes first, and the handler is removed by unRegistergetSecurityQACallBackHandler
     * with the same key.
     */
    public void registerGetSecurityQaHandler(@NonNull String key, @NonNull GetSecurityQACallBackHandler handler) {
        getSecurityQACallBackHandlerHashMap.put(key, handler);
    }

    public void registertrafficMeterCallBackHandler(@NonNull TrafficMeterCallbackHandler trafficMeterCallbackHandler, @NonNull String key) {
        trafficMeterCallbackHandlerStringHashMap.put(key, trafficMeterCallbackHandler);
    }

    public void registertrafficMeterSetCallBackHandler(@NonNull TrafficMeterSetCallbackHandler trafficMeterSetCallbackHandler, @NonNull String key) {
        trafficMeterSetCallbackHandlerStringHashMap.put(key, trafficMeterSetCallbackHandler);
    }

    public void registerRebootCallBackHandler(@NonNull RebootCallbackHandler rebootCallbackHandler, @NonNull String key) {
        rebootCallbackHandlerStringHashMap.put(key, rebootCallbackHandler);
    }

    public void registerFactoryResetCallBackHandler(@NonNull FactoryResetCallbackHandler factoryResetCallbackHandler, @NonNull String key) {
        factoryResetCallbackHandlerStringHashMap.put(key, factoryResetCallbackHandler);
    }

    public void registerAllSatelliteCallBackHandler(@NonNull AllSatelliteCallbackHandler handler, @NonNull String key) {
        allSatelliteCallbackHandlerHashMap.put(key, handler);
    }

    public void registerDetectRouterCallBackHandler(@NonNull DetectRouterCallBackHandler detectRouterCallBackHandler, @NonNull String key) {
        detectRouterCallBackHandlerHashMap.put(key, detectRouterCallBackHandler);
    }

    /**
     * The key comes first. No matching unregister method appears in this class, so the handler
     * stays in the map until it is replaced under the same key.
     */
    public void registerExtenderCallBackHandler(@NonNull String key, @NonNull ExtenderCallbackHandler extenderCallbackHandler) {
        extenderCallbackHandlerHashMap.put(key,extenderCallbackHandler);
    }

    /**
     * The key comes first. The handler is removed by unRegisterExtenderModeCallBackHandler with
     * the same key.
     */
    public void registerExtenderModeCallBackHandler(@NonNull String key, @NonNull ExtenderModeCallbackHandler extenderCallbackHandler) {
        extenderModeCallbackHandlerHashMap.put(key,extenderCallbackHandler);
    }

    public void unRegisterExtenderModeCallBackHandler(@NonNull String key) {
        extenderModeCallbackHandlerHashMap.remove(key);
    }

    /**
     * The key comes first. No matching unregister method appears in this class, so the entry stays
     * until it is overwritten.
     */
    public void registerSOAPLockoutCallBackHandler(@NonNull String key, @NonNull SOAPLockoutCallbackHandler soapLockoutCallbackHandler) {
        soapLockoutCallbackHandlerHashMap.put(key,soapLockoutCallbackHandler);
    }

    public void registerEuDataCallBackHandler(@NonNull EuDataCallBackHandler euDataCallBackHandler, @NonNull String key) {
        euDataCallBackHandlerStringHashMap.put(key, euDataCallBackHandler);
    }

    public void unRegisterEuDataCallBackHandler(@NonNull String key) {
        euDataCallBackHandlerStringHashMap.remove(key);
    }

    /**
     * Removing a tag that is not registered does nothing. A null tag throws NullPointerException.
     */
    public void unRegisterRouterCallBackHandler(@NonNull String handler){
        routerCallBackHandlerStringHashMap.remove(handler);
    }

    public void unRegisterWifiCallBackHandler(@NonNull String handler){
        wiFiCallbackHandlerStringHashMap.remove(handler);
    }
    public void unRegisterLANCallBackHandler(@NonNull String handler){
        lanCallbackHandlerStringHashMap.remove(handler);
    }
    /**
     * After this removal, registerWANCallBackHandler will accept a new handler for the tag again.
     */
    public void unRegisterWANCallBackHandler(@NonNull String handler){
        wanCallbackHandlerStringHashMap.remove(handler);
    }
    public void unRegisterSecurityCallBackHandler(@NonNull String handler){
        securityCallbackHandlerStringHashMap.remove(handler);
    }
    public void unRegisterFirmwareUpdateCallBackHandler(@NonNull String handler){
        firmwareUpdateCallbackHandlerStringHashMap.remove(handler);
    }

    public void unRegisterDeviceNameCallbackHandler(@NonNull String handler){
        deviceNameCallbackHandlerHashMap.remove(handler);
    }

    public void unRegisterUPCallBackHandler(@NonNull String handler) {
        upCallbackHandlerStringHashMap.remove(handler);
    }

    public void unRegisterRouterSsoCallbackHandler(@NonNull String handler) {
        routerSsoCallbackHandlerStringHashMap.remove(handler);
    }

    public void unRegisterBillingSdkCallBackHandler(@NonNull String handler) {
        billingSdkCallbackHandlerStringHashMap.remove(handler);
    }

    public void unRegisterOrbiCallBackHandler(@NonNull String handler) {
        orbiCallBackHandlerStringHashMap.remove(handler);
    }

    public void unRegisterChangeSecurityQuesHandler(@NonNull String handler) {
        changeSecurityQuestionHandlerHashMap.remove(handler);
    }
    public void unRegistergetSecurityQACallBackHandler(@NonNull String handler) {
        getSecurityQACallBackHandlerHashMap.remove(handler);
    }
    public void unRegisterExtraInfoCallBackHandler(@NonNull String handler) {
        routerExtraInfoCallbackHandlerStringHashMap.remove(handler);
    }
    public void unRegisterSyncSatelliteCallBackHandler(@NonNull String handler) {
        syncSatelliteCallbackHandlerStringHashMap.remove(handler);
    }

    public void unRegisterTrafficMeterCallBackHandler(@NonNull String handler) {
        trafficMeterCallbackHandlerStringHashMap.remove(handler);
    }

    public void unRegisterTrafficMeterSetCallBackHandler(@NonNull String handler) {
        trafficMeterSetCallbackHandlerStringHashMap.remove(handler);
    }

    public void unRegisterRebootCallBackHandler(@NonNull String handler) {
        rebootCallbackHandlerStringHashMap.remove(handler);
    }

    public void unRegisterFactoryResetCallBackHandler(@NonNull String handler) {
        factoryResetCallbackHandlerStringHashMap.remove(handler);
    }

    /**
     * This clears the single wifi listener slot whichever caller set it.
     */
    public void unRegisterWifiListener() {
        wifiConnectionListener = null;
    }

    public void unRegisterAllSatelliteCallBackHandler(@NonNull String handler) {
        allSatelliteCallbackHandlerHashMap.remove(handler);
    }

    public void registerOutdoorOrbiCallBackHandler(@NonNull OutdoorOrbiCallbackHandler outdoorOrbiCallbackHandler, @NonNull String key) {
        outdoorOrbiCallbackHandlerHashMap.put(key, outdoorOrbiCallbackHandler);
    }

    public void unRegisterOutdoorOrbiCallBackHandler(@NonNull String handler) {
        outdoorOrbiCallbackHandlerHashMap.remove(handler);
    }
}
