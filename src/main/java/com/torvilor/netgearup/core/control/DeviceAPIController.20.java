package com.torvilor.netgearup.core.control;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.handler.RouterSsoHandler;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.ntg_ksoap.NtgServiceConnectionSE;
import com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.service.routersoap.device_config.RouterDeviceSOAPLogin;
import com.torvilor.netgearup.core.service.routersoap.device_config.RouterGetSecurityQuestions;
import com.torvilor.netgearup.core.service.routersoap.device_config.RouterSsoSOAPSecurityQAVerifyAns;
import com.torvilor.netgearup.core.service.routersoap.device_config.RouterSsoSoapAccessToken;
import com.torvilor.netgearup.core.service.routersoap.deviceinfo.RouterAuthenticateSoapService;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.RouterVersionHelper;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.nhora.cam.CamWrapper;
import java.util.Timer;
import java.util.TimerTask;

public class DeviceAPIController extends BaseApiController {

    protected final TrackingController trackingController;

    protected final LocalStorageModel localStorageModel;

    /**
     * The timer used for polling updates
     */
    @Nullable
    public Timer pollingTimer = new Timer();

    /**
     * The timer used for polling updates for getVoiceControlStatus
     */
    @Nullable
    public Timer pollingVoiceControlStatusTimer;

    @NonNull
    protected RouterStatusModel routerStatusModel;

    public final void startUpdateTask(long milliseconds) {

        NtgrLog.log("DeviceAPIController", "startUpdateTask(): milliseconds == " + milliseconds + " GlobalModeSetting.getMode() = " + GlobalModeSetting.getMode());

        if(!GlobalModeSetting.getMode().equals(GlobalModeSetting.MODE.OFFLINE)) {
            NtgrLog.log("DeviceAPIController", "startUpdateTask() : starting polling in milliseconds == " + milliseconds);
            RouterBaseSoapService.setIsPollingRunning(RouterBaseSoapService.PollingTaskState.RUNNING);
            // A configured interval of zero or less falls back to 30, so the period passed to
            // scheduleAtFixedRate stays positive; Timer rejects a period of zero or less.
            int pollingTime = (getConfigModel().getPollingIntervalTime() > 0) ? getConfigModel().getPollingIntervalTime() : 30;

            // After stopUpdateTask the timer is null and this call schedules nothing. Callers go
            // through createUpdateTask, which creates a fresh Timer first, because a cancelled
            // Timer cannot take new tasks.
            if (pollingTimer != null) {
                // With a fixed rate, a run that takes longer than the period makes the following
                // runs start late and then fire back to back to catch up.
                pollingTimer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        NtgrLog.log("DeviceAPIController", "startUpdateTask(): Update Info Every 30 seconds");

                        // Update the connectivity status
                        sendGetConnectivityStatus();

                        // Generic WiFi architecture 2.0 replaces the per-band VAP calls with the
                        // radio, virtual network and VAP set. With 1.0 only, the first argument is
                        // 0 when GetVap is fully supported and 3 otherwise.
                        if (FeatureListHelper.isGenericWiFiArchSupportSupported(routerStatusModel.getFeatureList().getGenericWiFiArchSupport(), 1.0)) {
                            if (FeatureListHelper.isGenericWiFiArchSupportSupported(routerStatusModel.getFeatureList().getGenericWiFiArchSupport(), 2.0)) {
                                callWiFiNetworkAPIs();
                            } else {
                                if (FeatureListHelper.isGetVapFullySupported(routerStatusModel)) {
                                    getVirtualNetwork(0, true);
                                    getVap(0, true);
                                } else {
                                    getVirtualNetwork(3, true);
                                    getVap(3, true);
                                }
                            }
                        }

                        // Read 2.4GHz settings
                        sendGet2GInfo(true);

                        // Extenders skip the WAN, LAN security and 2.4GHz guest queries.
                        if(!ProductTypeUtils.isExtender(routerStatusModel)) {

                            // Get WanIpStatus
                            sendGetWanIpStatus();

                            sendGetLANConfigSecurityInfo();

                            if (FeatureListHelper.isGuestWifiSupported(routerStatusModel.getFeatureList().getGuestSupported())) {
                                // Get the Guest Setting States.
                                sendGetGuestEnabled(true);

                                // Get the Guest Settings that need to be updated from router.
                                sendGetGuest(true);

                            }
                        }
                        // Get WPASecurity Keys.
                        sendGetWPASecurityKeys(true);

                        // Get Traffic Meter Options
                        if(Boolean.TRUE.equals(RouterVersionHelper.isVersionStringEqualOrGreater(routerStatusModel.firmware, routerStatusModel.trafficMeterSettingIconMinVer)) && !ProductTypeUtils.isExtender(routerStatusModel)) {
                            // This call and the traffic meter status below are each gated by their
                            // own minimum firmware version. Neither is sent to extenders.
                            sendGetTrafficMeterOptions();
                        }

                        if(Boolean.TRUE.equals(RouterVersionHelper.isVersionStringEqualOrGreater(routerStatusModel.firmware, routerStatusModel.trafficMeterSupportMinVer)) && !ProductTypeUtils.isExtender(routerStatusModel)) {
                            // Update Traffic Meter Status
                            sendGetTrafficMeterEnabled(true);
                        }

                        // Get Router Info.
                        getRouterInfo(true, getConfigModel().getSoapRequestTimeout(), 3);

                        // Both the Circle check and the later checks read the feature list on
                        // every run, so a feature list updated between runs takes effect on the
                        // next tick.
                        if (FeatureListHelper.isCircleSupported(routerStatusModel.getFeatureList().getCircle())) {
                            sendGetCircleEnableStatus();
                        }

                        // Get Cable Status
                        if (ProductTypeUtils.isCableOrbiOrRouter(routerStatusModel.getDeviceClass(), routerStatusModel.model)) {
                            sendGetCableStatus(true);

                        }
                        // Get CM Mac Address
                        if (ProductTypeUtils.isCableRouter(routerStatusModel.getDeviceClass())) {
                            // The CM MAC address is requested only while it is still empty, so it
                            // is fetched until a value is stored and then no longer polled.
                            if (routerStatusModel.getCmMACAddress().isEmpty()) {
                                sendGetCMMACAddress();
                            }
                        }
                        // Orbi device classes skip this whole per-band block, including attached
                        // devices, 5G, 6G and 60G. Satellites are polled for them below instead.
                        if(!ProductTypeUtils.isOrbiDeviceClass(routerStatusModel)) {
                            if (FeatureListHelper.isSmartConnectSupported(routerStatusModel.getFeatureList().getSmartConnect())) {
                                sendIsSmartConnectEnable();
                            }
                            // Attached devices are not polled when CDIL with Circle v2 is
                            // supported. Otherwise extenders always use the version 2 call.
                            if(!FeatureListHelper.isCDILAndCirclev2Supported(routerStatusModel, localStorageModel)) {
                                if (FeatureListHelper.isGetAttachDevice2Supportted(routerStatusModel.getFeatureList().getDynamicQoS(), routerStatusModel.getFeatureList().getSupportDeviceTypeIcon()) || ProductTypeUtils.isExtender(routerStatusModel)) {
                                    sendGetAttachDevices2(true);
                                } else {
                                    sendGetAttachDevices(true);
                                }
                            }

                            // A value of 1 means one 5G band. Guest queries also need
                            // supports5GGuest equal to 1 and guest WiFi to be supported.
                            if (routerStatusModel.supports5G == 1) {
                                sendGet5GInfo(true);
                                if(routerStatusModel.supports5GGuest == 1) {
                                    if (FeatureListHelper.isGuestWifiSupported(routerStatusModel.getFeatureList().getGuestSupported())) {
                                        sendGet5GGuestEnabled(true);
                                        sendGet5GGuest(true);
                                    }
                                }
                                sendGet5GWPASecurityKeys(true);
                            }
                            // A value of 2 means two 5G bands, each with its own info and keys.
                            // Guest queries here need supports5GGuest equal to 2, so a value of 1
                            // paired with 2 bands sends no guest calls.
                            if (routerStatusModel.supports5G == 2) {
                                sendGet5GInfo(true);
                                sendGet5GWPASecurityKeys(true);
                                sendGet5G1Info(true);
                                sendGet5G1WPASecurityKeys(true);
                                if(routerStatusModel.supports5GGuest == 2) {
                                    if (FeatureListHelper.isGuestWifiSupported(routerStatusModel.getFeatureList().getGuestSupported())) {
                                        sendGet5GGuestEnabled(true);
                                        sendGet5GGuest(true);
                                        sendGet5G1GuestEnabled(true);
                                        sendGet5G1Guest(true);
                                    }
                                }
                            }

                            if (routerStatusModel.is6GSupported()) {
                                sendGet6GInfo(true);
                                if (routerStatusModel.supports6GGuest == 1) {
                                    if (FeatureListHelper.isGuestWifiSupported(routerStatusModel.getFeatureList().getGuestSupported())) {
                                        sendGet6GGuest(true);
                                        sendGet6GGuestEnabled(true);
                                    }
                                }
                                sendGet6GWPASecurityKeys(true);
                            }
                            if (routerStatusModel.supports60G == 1) {
                                sendGet60GInfo(true);
                                sendGet60GWPASecurityKeys(true);
                            }
                        }
                        // This is outside the non-Orbi block, so both Orbi and NH mesh devices get
                        // satellite polling.
                        if (ProductTypeUtils.isOrbiDeviceClassORNHMeshSupported(routerStatusModel)) {
                            sendGetSatellites(true);
                        }
                        if (ProductTypeUtils.isLteProduct(routerStatusModel.getModelName())) {
                            sendGetConnectionType();
                            sendGetWirelessBroadbandInfo();
                            sendGetCurrentInternetType();
                            sendGetPSService();
                            sendGetSmsInfo();
                        }

                        //Get device SSO 2FA enable flag status
                        routerStatusModel.setIs2faEnable(CamWrapper.get().getMfa());
                    }
                }, milliseconds, pollingTime);
            }
        }
    }

    public void callWiFiNetworkAPIs(){
        getRadio(0, true);
        getVirtualNetwork(0, true);
        getVap(0, true);
    }

    public void stopUpdateTask() {
        NtgrLog.log("DeviceAPIController", "***Stopping Update Task");
        // The polling state is set to IDLE before the timer is cancelled. resumePolling reads this
        // state to decide whether to recreate the task.
        RouterBaseSoapService.setIsPollingRunning(RouterBaseSoapService.PollingTaskState.IDLE);
        if(pollingTimer != null) {
            pollingTimer.cancel();
            // purge drops the cancelled tasks from the queue. Setting the field to null tells
            // startUpdateTask and resumePolling that no timer exists.
            pollingTimer.purge();
            pollingTimer = null;
        }

        // Stopping the main polling also stops the voice control status polling.
        stopGetVoiceControlStatusTaskTask();
    }

    public void createUpdateTask() {
        NtgrLog.log("DeviceAPIController", "***Starting Update Task");

        // Any previous timer is cancelled first, so only one polling task runs at a time.
        stopUpdateTask();
        pollingTimer = new Timer();
        // The fresh timer is created even when polling is not started. resumePolling then sees a
        // non-null timer and relies on the IDLE state instead.
        if (UtilityMethods.isNeedToStartPooling()) {
            startUpdateTask(0);
        }
    }

    public void createUpdateTask(long milliseconds) {
        NtgrLog.log("DeviceAPIController", "***Starting Update Task");

        stopUpdateTask();
        pollingTimer = new Timer();

        if(UtilityMethods.isNeedToStartPooling()) {
            startUpdateTask(milliseconds);
        }
    }

    public void resumePolling() {
        NtgrLog.log("DeviceAPIController", "***Resuming Update Task");

        // A null timer means polling was fully stopped, so it restarts after the configured reset
        // delay. An existing timer is restarted at once, and only when polling is IDLE, so a task
        // that is already running is not duplicated.
        if (pollingTimer == null) {
            createUpdateTask(getConfigModel().getResetPollingDelay());
        } else {
            NtgrLog.log("DeviceAPIController", "***Resuming Update Task: getPollingState = " + RouterBaseSoapService.getPollingState());
            if (RouterBaseSoapService.getPollingState() == RouterBaseSoapService.PollingTaskState.IDLE) {
                createUpdateTask(0);
            }
        }
    }

    public void startGetVoiceControlStatusTask(long milliseconds, @NonNull String satelliteMac) {
        // A configured interval of zero or less falls back to 10, which keeps the scheduling
        // period positive.
        int pollingTime = (getConfigModel().getGetVoiceControlStatusPollingInterval() > 0) ? getConfigModel().getGetVoiceControlStatusPollingInterval() : 10;

        // The previous voice control timer is cancelled before a new one is made, so repeated
        // calls leave only one task polling for a single satellite MAC.
        stopGetVoiceControlStatusTaskTask();

        pollingVoiceControlStatusTimer = new Timer();
        pollingVoiceControlStatusTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                NtgrLog.log("DeviceAPIController", "Update GetVoiceControlStatus Every 10 seconds");

                sendGetVoiceControlStatus(satelliteMac);
            }
        }, milliseconds, pollingTime);
    }

    public void stopGetVoiceControlStatusTaskTask() {
        NtgrLog.log("DeviceAPIController", "***Stopping GetVoiceControlStatusTask Task");

        if(pollingVoiceControlStatusTimer != null) {
            pollingVoiceControlStatusTimer.cancel();
            pollingVoiceControlStatusTimer.purge();
            pollingVoiceControlStatusTimer = null;
        }
    }

    /**
     * These overloads default to the configured detect timeout and 3 attempts.
     */
    public void sendDetectCurrentSettings(@NonNull String src) {
        sendDetectCurrentSettings("", src, getConfigModel().getDetectRouterTimeout(), 3);
    }

    public void sendDetectCurrentSettings(@NonNull String src, int timeOutMS, int noOfAttempt) {
        sendDetectCurrentSettings("", src, timeOutMS, noOfAttempt);
    }

    public void sendDetectCurrentSettings(@NonNull String routerIP, @NonNull String src) {
        sendDetectCurrentSettings(routerIP, src, getConfigModel().getDetectRouterTimeout(), 3);
    }

    /**
     * The silent variant uses the check-internet timeout and its own receiver, and it always makes
     * 3 attempts.
     */
    public void sendDetectCurrentSettingsSilent(@NonNull String src) {
        trackingController.trackServiceCallStarted("RouterDetectionService.startActionFindRouter");
        // The tracking event is recorded before the context check, so a null context still counts
        // a start even though nothing is sent.
        if (this.appContext != null) {
            RouterDetectionService.startActionFindRouter(appContext, routerDetectionCompletedSilentReceiver,
                    getConfigModel().getCheckInternetTimeout(), "", true, src, 3);
        }
    }


    public void sendDetectCurrentSettings(@NonNull String routerIP, @NonNull String src, int timeOutMS, int noOfAttempt) {
        trackingController.trackServiceCallStarted("RouterDetectionService.startActionFindRouter");
        if (this.appContext != null) {
            RouterDetectionService.startActionFindRouter(appContext, routerDetectionCompletedReceiver,
                    timeOutMS, routerIP, false, src, noOfAttempt);
        }
    }

    public void sendDetectCurrentSettingsExtHashMap(@NonNull String src) {
        // find Extender should be handled a bit differently
        trackingController.trackServiceCallStarted("RouterDetectionService.startActionFindExtender");
        if (this.appContext != null) {
            // The extender search uses the stored extender service map in place of a single IP
            // address.
            RouterDetectionService.startActionFindExtender(this.appContext,
                    extenderDetectionCompletedReceiver,
                    getConfigModel().getDetectRouterTimeout(),
                    routerStatusModel.extServiceHashMap, src);
        }
    }

    public void sendDetectCurrentSettingsExtIpAddr(@NonNull String ipAddress, boolean isSaveIp, @NonNull String src) {
        // find Extender should be handled a bit differently
        trackingController.trackServiceCallStarted("RouterDetectionService.startActionFindExtender");
        if (this.appContext != null) {
            RouterDetectionService.startActionFindExtender(this.appContext,
                    extenderDetectionCompletedReceiver,
                    getConfigModel().getDetectRouterTimeout(),
                    ipAddress, isSaveIp, src);
        }
    }

    public void getInternetConnectionStatus() {
        trackingController.trackServiceCallStarted("RouterDetectionService.getInternetConnectionStatus");
        if (this.appContext != null) {
            RouterDetectionService.startActionInternetConnection(this.appContext, csInternetConnReceiver,
                    getConfigModel().getDetectRouterTimeout(),
                    GlobalModeSetting.getAddress());
        }
    }

    /**
     * Log in with the given username and password
     *
     * @param username Account username
     * @param password Account password
     */
    public void login(@NonNull String username, @NonNull String password, @NonNull RouterSsoHandler routerSsoHandler) {
        login(username, password, routerSsoHandler, getConfigModel().getSoapRequestTimeout(),
                3);
    }

    public void login(@NonNull String username, @NonNull String password, @NonNull RouterSsoHandler routerSsoHandler, int noOfAttempt) {
        login(username, password, routerSsoHandler, getConfigModel().getSoapRequestTimeout(),
                noOfAttempt);
    }

    public void login(@NonNull String username, @NonNull String password, @NonNull RouterSsoHandler routerSsoHandler, int timeOutMS, int noOfAttempt) {

        // The order of these branches matters. A blank device under router SSO skips login
        // entirely, even when a token is cached. A cached token is used next, and only a device in
        // SETUP state gets a fresh SSO login.
        if(GlobalModeSetting.isRouterSsoSupported()
                && this.routerStatusModel.getBlankState().equals(RouterStatusModel.ConfigStatus.BLANK)) {
            //Skip start login as its router sso and device in blank state immediately trigger callback to handle next flow as its blank device
            NtgrLog.log("DeviceAPIController", "Skip authenticate as Router SSO supported but blank state 1");
            // The last argument marks this callback as issued without contacting the router. The
            // SSO handler path passes false.
            sendRouterSsoCallback(true, false, "", true);
        } else if(GlobalModeSetting.isRouterSsoSupported() && !localStorageModel.getRouterSsoSoapToken().isEmpty()) {
            //Skip start login as its router sso and token already saved allow
            GlobalModeSetting.soapToken = localStorageModel.getRouterSsoSoapToken();
            NtgrLog.log("DeviceAPIController", "Skip authenticate as Router SSO supported and token already saved in cache");
            sendRouterSsoCallback(true, false, "", true);
        } else if(GlobalModeSetting.isRouterSsoSupported() && this.routerStatusModel.getBlankState().equals(RouterStatusModel.ConfigStatus.SETUP)) {
            NtgrLog.log("DeviceAPIController", "Go for Router SSO login as login method 3.0 and blank state 0");
            startRouterSsoLogin(routerSsoHandler);
        } else {
            NtgrLog.log("DeviceAPIController", "Router SSO not supported so go for older authenticate process");
            startSOAPLogin(username, password, timeOutMS, noOfAttempt);
        }
    }

    public final void startSOAPLogin(@NonNull String username, @NonNull String password, int timeOutMS, int noOfAttempt) {
        NtgrLog.log("DeviceAPIController", "startSOAPLogin()");
        // Clear all cookies before starting SOAPLogin
        NtgServiceConnectionSE.getMsCookieManager().getCookieStore().removeAll();

        if (appContext != null) {
            // Login method 2.0 or higher uses the SOAP login service and passes whether the device
            // is an extender. Lower values use the older authenticate service.
            if (GlobalModeSetting.getLoginMethod() >= 2.0) {
                boolean isExtender = false;
                if(ProductTypeUtils.isExtender(routerStatusModel)) {
                    NtgrLog.log("DeviceAPIController", "startSOAPLogin() deviceClass is Extender");
                    isExtender = true;
                }
                RouterDeviceSOAPLogin.startActionSOAPLogin(appContext, routerSOAPLoginReceiver, username, password, routerStatusModel.soapPort, timeOutMS, noOfAttempt, isExtender);
            } else {
                RouterAuthenticateSoapService.startActionAuthenticate(appContext, routerAuthenticationReceiver, username, password,  routerStatusModel.soapPort, timeOutMS, noOfAttempt);
            }
        }
    }

    public final void startRouterSsoLogin(@NonNull RouterSsoHandler routerSsoHandler) {
        NtgrLog.log("DeviceAPIController", "startRouterSsoLogin()");
        // The result arrives asynchronously through the handler and is passed on unchanged, with
        // the local-skip flag set to false.
        routerSsoHandler.getSoapAccessTokenRemotely((mSuccess, mIsSecurityQARequired, mErrorCode) -> {
            NtgrLog.log("DeviceAPIController", "getRouterSsoLoginResponse() success " + mSuccess + " errorCode " + mErrorCode);
            sendRouterSsoCallback(mSuccess, mIsSecurityQARequired, mErrorCode, false);
        });
    }

    public void startRouterSsoSecurityQALogin(@NonNull String answer1, @NonNull String answer2) {
        NtgrLog.log("DeviceAPIController", "startRouterSsoSecurityQALogin");
        if (appContext != null) {
            RouterSsoSOAPSecurityQAVerifyAns.startAction(this.appContext, routerSOAPSecurityQAVerifyAns, answer1, answer2, routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout());
        }
    }

    public void startRouterSsoSoapTokenLogin() {
        NtgrLog.log("DeviceAPIController", "startRouterSsoSoapTokenLogin");
        if (appContext != null) {
            RouterSsoSoapAccessToken.startAction(this.appContext, routerSOAPAccessTokenReceiver,
                    routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout());
        }
    }

    public void startRoutergetSecurityQA(@NonNull String serialNumber) {
        NtgrLog.log("DeviceAPIController", "startRoutergetSecurityQA");
        if (appContext != null) {
            RouterGetSecurityQuestions.startAction(this.appContext, getSecurityQAReceiver, routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout(), serialNumber);
        }
    }

    public void autoLogout() {
        // Workaround logout: sends the stored username with an altered password
        if (GlobalModeSetting.logoutWorkaroundEnabled()) {
            if (appContext != null) {
                NtgrLog.log("DeviceAPIController", "RouterAuthenticateSoapService.AUTO_LOGOUT");
                RouterAuthenticateSoapService.startActionLogout(this.appContext,
                        localStorageModel.getUsername(routerStatusModel.getDeviceClass()),
                        localStorageModel.getPassword(routerStatusModel.getDeviceClass()) + "x",
                        routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
            }
        }
    }

    public void logout() {
        trackingController.trackServiceCallStarted("RouterAuthenticateSoapService.AUTO_LOGOUT");
        if (appContext != null) {
            RouterAuthenticateSoapService.startActionLogout(this.appContext,
                    localStorageModel.getUsername(routerStatusModel.getDeviceClass()),
                    localStorageModel.getPassword(routerStatusModel.getDeviceClass()) + "x",
                    routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    /**
     * Unlike logout, this sends no credentials and uses the SOAP login service's logout action.
     */
    public void soapLogout() {
        trackingController.trackServiceCallStarted("RouterSOAPLoginSoapService.SOAP_LOGOUT");
        if (appContext != null) {
            RouterDeviceSOAPLogin.startActionSOAPLogout(appContext, routerStatusModel.soapPort,
                    getConfigModel().getSoapRequestTimeout());
        }
    }
}
