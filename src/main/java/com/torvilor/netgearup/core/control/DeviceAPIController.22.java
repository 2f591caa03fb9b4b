package com.torvilor.netgearup.core.control;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Handler;

import androidx.annotation.NonNull;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.service.routersoap.advanced_qos.RouterAdvancedQoS;
import com.torvilor.netgearup.core.service.routersoap.deviceinfo.RouterDeviceGetInfoSoapService;
import com.torvilor.netgearup.core.service.routersoap.deviceinfo.RouterDeviceGetSatelliteInfoServices;
import com.torvilor.netgearup.core.service.routersoap.deviceinfo.RouterGetAttachDevicesService;
import com.torvilor.netgearup.core.service.routersoap.lan_config.RouterLANConfigSecurityInfoService;
import com.torvilor.netgearup.core.service.routersoap.wan_ethernet.RouterWANIPConnectionInfoService;
import com.torvilor.netgearup.core.service.routersoap.wan_ethernet.RouterWANIPInternetStatusService;
import com.torvilor.netgearup.core.service.routersoap.wlanconfiguration.Get2GCredentials;
import com.torvilor.netgearup.core.service.routersoap.wlanconfiguration.Get5G1Credentials;
import com.torvilor.netgearup.core.service.routersoap.wlanconfiguration.Get5GCredentials;
import com.torvilor.netgearup.core.service.routersoap.wlanconfiguration.Get60GCredentials;
import com.torvilor.netgearup.core.service.routersoap.wlanconfiguration.Get6GCredentials;
import com.torvilor.netgearup.core.service.routersoap.wlanconfiguration.Get6GGuestAccessNetworkInfoService;
import com.torvilor.netgearup.core.service.routersoap.wlanconfiguration.GetAvailableChannelService;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.LiveDataExtensionsKt;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyFeatureEnum;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyViewModelHelper;
import com.torvilor.nhora.internet.InternetAPIProvider;
import com.torvilor.nhora.internet.InternetCheckResult;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sends device, Wi-Fi, WAN, QoS and internet connectivity requests to the router and the
 * internet check providers, and routes their results to broadcast receivers.
 */
public class DeviceAPIController extends BaseApiController {

    //region Variables
    protected final TrackingController trackingController;
    protected @NonNull
    RouterStatusModel routerStatusModel;
    public final InternetAPIProvider internetAPIProvider;

    public final Handler mainHandler;
    //endregion Variables

    public void sendGet6GGuest(boolean shouldTrack) {
        // The call is tracked as started before the context check, so with a null appContext it is
        // counted but no request is sent.
        trackingController.trackServiceCallStarted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_GUEST_6G_INFO");

        if (appContext != null) {
            // Every router request here uses routerStatusModel.soapPort as it stands at call time.
            // The result arrives later through the given receiver.
            Get6GGuestAccessNetworkInfoService.startActionGetWLANGuest6GInfo(appContext, this.get6GGuestInfoReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), shouldTrack);
        }
    }

    public void sendGetWPASecurityKeys(boolean shouldTrack) {
        trackingController.trackServiceCallStarted("RouterGetWPASecurityKeysSoapService.ACTION_GET_2G_WPA_SECURITY_KEYS");

        if (appContext != null) {
            // The final false marks this as a normal call. The onboarding variant passes true.
            Get2GCredentials.startActionGet2GWPASecurityKeys(appContext, this.get2GCredentialsReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), shouldTrack, false);
        }
    }

    // Same request as sendGetWPASecurityKeys, flagged as an onboarding call.

    public void sendGetWPASecurityKeysOnboarding(boolean shouldTrack) {
        trackingController.trackServiceCallStarted("RouterGetWPASecurityKeysSoapService.ACTION_GET_2G_WPA_SECURITY_KEYS");

        if (appContext != null) {
            // The same receiver handles both variants, so it cannot tell which one a response came
            // from by receiver alone.
            Get2GCredentials.startActionGet2GWPASecurityKeys(appContext, this.get2GCredentialsReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), shouldTrack, true);
        }
    }

    public void sendGet5GWPASecurityKeys(boolean shouldTrack) {
        trackingController.trackServiceCallStarted("RouterGetWPASecurityKeysSoapService.ACTION_GET_5G_WPA_SECURITY_KEYS");

        if (appContext != null) {
            Get5GCredentials.startActionGet5GWPASecurityKeys(appContext, this.get5GCredentialsReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), shouldTrack);
        }
    }

    public void sendGet5G1WPASecurityKeys(boolean shouldTrack) {
        trackingController.trackServiceCallStarted("RouterGetWPASecurityKeysSoapService.ACTION_GET_5G1_WPA_SECURITY_KEYS");

        if (appContext != null) {
            Get5G1Credentials.startActionGet5G1WPASecurityKeys(appContext, this.get5G1CredentialsReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), shouldTrack);
        }
    }

    public void sendGet6GWPASecurityKeys(boolean shouldTrack) {
        trackingController.trackServiceCallStarted("RouterGetWPASecurityKeysSoapService.ACTION_GET_6G_WPA_SECURITY_KEYS");

        if (appContext != null) {
            Get6GCredentials.startActionGet6GWPASecurityKeys(appContext, this.get6GCredentialsReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), shouldTrack);
        }
    }

    public void sendGet60GWPASecurityKeys(boolean shouldTrack) {
        trackingController.trackServiceCallStarted("RouterGetWPASecurityKeysSoapService.ACTION_GET_60G_WPA_SECURITY_KEYS");

        if (appContext != null) {
            Get60GCredentials.startActionGet60GWPASecurityKeys(appContext, this.get60GCredentialsReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), shouldTrack);
        }
    }

    public void getWANIPInfo() {
        trackingController.trackServiceCallStarted("RouterWANIPConnectionInfoService");

        if (appContext != null) {
            // Same request and receiver as sendGetWanIpStatus, which only adds a log line.
            RouterWANIPConnectionInfoService.startActionGetInfo(appContext, this.wanIpInfoReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    public void getDetectWANType() {
        trackingController.trackServiceCallStarted("RouterWANIPInternetStatusService");

        if (appContext != null) {
            // Both WAN status requests are tracked under the same name, so tracking alone does not
            // tell them apart.
            RouterWANIPInternetStatusService.startActionGetDetectWanType(appContext, this.detectWanTypeReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    public void getCheckInternetStatus() {
        trackingController.trackServiceCallStarted("RouterWANIPInternetStatusService");

        if (appContext != null) {
            RouterWANIPInternetStatusService.startActionGetCheckInternetStatus(appContext, this.checkInternetStatusReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    public void sendGetLANConfigSecurityInfo() {
        trackingController.trackServiceCallStarted("RouterLANConfigSecurityInfoService");

        if (appContext != null) {
            RouterLANConfigSecurityInfoService.startActionLANConfigSecurityGetInfo(appContext, this.lanConfigSecurityInfoReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    public void sendGetAttachDevices2(boolean shouldTrack) {
        trackingController.trackServiceCallStarted("RouterGetAttachDevice2Service.ACTION_DEVICE_GET_ATTACHED_DEVICES2");

        if (appContext != null) {
            RouterGetAttachDevicesService.startActionGetAttachedDevices2(appContext, this.attachedDevices2Receiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), shouldTrack);
        }
    }

    public void sendGetAdvancedQoSEnable() {
        trackingController.trackServiceCallStarted("RouterAdvancedQoS.ACTION_ACTION_ROUTER_GET_ADVANCED_QOS_ENABLE");

        if (appContext != null) {
            RouterAdvancedQoS.startActionGetAdvancedQoSEnable(appContext, this.getQoSEnableReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    public void sendGetCurrentBandwidthByMAC(@NonNull String mac) {
        trackingController.trackServiceCallStarted("RouterAdvancedQoS.ACTION_ACTION_ROUTER_GET_CURRENT_BANDWIDTH_MAC");
        if (appContext != null) {
            // mac is passed unchanged to the QoS service.
            RouterAdvancedQoS.startActionGetDeviceBandwidthMAC(appContext, this.getDeviceBandwidthMACReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), mac);
        }
    }

    public void sendGetCurrentAppBandwidth(@NonNull String linkOption) {
        trackingController.trackServiceCallStarted("RouterAdvancedQoS.ACTION_ACTION_ROUTER_GET_CURRENT_APP_BANDWIDTH");
        if (appContext != null) {
            // linkOption is passed unchanged to the QoS service.
            RouterAdvancedQoS.startActionGetAppDeviceBandwidth(appContext, this.getDeviceBandwidthAppReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), linkOption);
        }
    }

    public void sendSetAdvancedQoSEnable(@NonNull String valueToSet) {
        trackingController.trackServiceCallStarted("RouterAdvancedQoS.ACTION_ACTION_ROUTER_SET_ADVANCED_QOS_ENABLE");
        if (appContext != null) {
            // valueToSet is passed unchanged as the new QoS enable state. The result comes back to
            // configAdvancedQosReceiver.
            RouterAdvancedQoS.startActionSetQoSEnableStatus(appContext, this.configAdvancedQosReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), valueToSet);
        }
    }

    public void sendGet2GAvailableChannel() {
        trackingController.trackServiceCallStarted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_2G_AVAILABLE_CHANNEL");

        if (appContext != null) {
            GetAvailableChannelService.startActionGet2GAvailableChannel(appContext, this.get2GAvailableChannelReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    public void sendGet5GAvailableChannel() {
        trackingController.trackServiceCallStarted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_5G_AVAILABLE_CHANNEL");

        if (appContext != null) {
            GetAvailableChannelService.startActionGet5GAvailableChannel(appContext, this.get5GAvailableChannelReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    public void sendGet60GAvailableChannel() {
        trackingController.trackServiceCallStarted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_60G_AVAILABLE_CHANNEL");

        if (appContext != null) {
            GetAvailableChannelService.startActionGet60GAvailableChannel(appContext, this.get60GCredentialsReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    public void sendGet5G1AvailableChannel() {
        trackingController.trackServiceCallStarted("RouterWLANConfigurationGetInfoSoapService.ACTION_WLAN_GET_5G1_AVAILABLE_CHANNEL");

        if (appContext != null) {
            GetAvailableChannelService.startActionGet5G1AvailableChannel(appContext, this.get5G1AvailableChannelReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }

    public void sendGetWanIpStatus() {
        NtgrLog.log("DeviceAPIController", "sendGetWanIpStatus");
        trackingController.trackServiceCallStarted("RouterWANIPConnectionInfoService");

        if (appContext != null) {
            RouterWANIPConnectionInfoService.startActionGetInfo(appContext, this.wanIpInfoReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout());
        }
    }


    //region: Internet Connectivity Check
    public void dispatchInternetResult(@NonNull InternetCheckResult result, @NonNull String action, @NonNull String extra, @NonNull BroadcastReceiver receiver) {
        // The result is posted to the main thread, so the receiver runs there whatever thread the
        // provider called back on. The receiver's onReceive is called directly, not through a
        // system broadcast, so only this receiver sees the intent.
        mainHandler.post(() -> {
            Intent intent1 = new Intent()
                    .setAction(action)
                    .putExtra(extra, result);
            // The receiver gets appContext as it is when the posted task runs, not when the result
            // arrived.
            receiver.onReceive(appContext, intent1);
        });
    }

    public void sendGetConnectivityStatusFromCurrentSetting() {
        // observeOnce acts on the first feature-flag value only, so one call starts one check.
        // Later flag changes do not start another.
        LiveDataExtensionsKt.observeOnce(OptimizelyViewModelHelper.getInstance().getFeatureEnabled(OptimizelyFeatureEnum.APP_INTERNET_CHECK_WITH_FW.getFeatureName(), GlobalModeSetting.getAndroidID()), isAppWithFWEnabled -> {
            NtgrLog.log("DeviceAPIController", "appInternetCheckWithFWLiveData: " + isAppWithFWEnabled);
            // When the flag is on, the router firmware check is used. When it is off, the two app
            // providers are queried with Wi-Fi only.
            if (isAppWithFWEnabled) {
                getInternetConnectionStatus();
            } else {
                sendGetInternetStatusOnboarding();
            }
        });
    }

    public void sendGetInternetStatus() {
        NtgrLog.log("DeviceAPIController", "sendGetInternetStatus");
        trackingController.trackServiceCallStarted("RouterTestDownloadService");

        ArrayList<InternetCheckResult> internetCheckResultArrayList = new ArrayList<>();
        // A new flag and list per call keep two overlapping status requests from suppressing each
        // other's dispatch.
        Function1<InternetCheckResult, Unit> onCheckCompleted = getInternetCheckResult(new AtomicBoolean(false), internetCheckResultArrayList);

        // Both providers get the same callback, so their answers race and only one result reaches
        // the receiver.
        internetAPIProvider.getNetgearICA().check(onCheckCompleted);
        internetAPIProvider.getNetgear().check(onCheckCompleted);
    }

    public void sendGetInternetStatusOnboarding() {
        NtgrLog.log("DeviceAPIController", "sendGetInternetStatusOnboarding");
        trackingController.trackServiceCallStarted("RouterTestDownloadService");

        ArrayList<InternetCheckResult> internetCheckResultArrayList = new ArrayList<>();
        // Same pairing as sendGetInternetStatus: one shared callback for exactly two providers.
        Function1<InternetCheckResult, Unit> onCheckCompleted = getInternetCheckResult(new AtomicBoolean(false), internetCheckResultArrayList);

        // Check if internet is connected and is wifi only
        internetAPIProvider.getNetgearICA().checkInternetWithWiFiOnly(onCheckCompleted);

        // Also ask the Netgear provider.
        internetAPIProvider.getNetgear().checkInternetWithWiFiOnly(onCheckCompleted);
    }

    // The first successful result, or else the second result, is dispatched.
    @NonNull
    public final Function1<InternetCheckResult, Unit> getInternetCheckResult(@NonNull AtomicBoolean successFlag, @NonNull ArrayList<InternetCheckResult> internetCheckResultArrayList) {
        // Counts results that did not win the success race. With exactly two providers sharing
        // this callback, the count reaching 2 means both have answered and neither succeeded
        // first, so the last result is sent. For example, ICA fails (count 1), then Netgear fails
        // (count 2), and the Netgear failure is sent.
        AtomicInteger completedCount = new AtomicInteger(0);
        // This callback must be shared by exactly two check calls. A third call would never be
        // counted past 2, and a single failing call would never reach 2, so nothing would be sent.
        return result -> {
            NtgrLog.log("DeviceAPIController", "getInternetCheckResult > Result: " + result.toString());
            // compareAndSet lets only the first successful result through, even when both
            // providers succeed. For example, ICA succeeds and is sent. Netgear then succeeds, but
            // the flag is already set, so it only raises the count to 1 and nothing more is sent.
            if (result.getSuccess() && successFlag.compareAndSet(false, true)) {
                dispatchInternetResultOnboarding(result, internetCheckResultArrayList);
            } else if (completedCount.incrementAndGet() == 2) {
                dispatchInternetResultOnboarding(result, internetCheckResultArrayList);
            }
            return Unit.INSTANCE;
        };
    }

    public final void dispatchInternetResultOnboarding(InternetCheckResult result, ArrayList<InternetCheckResult> internetCheckResultArrayList) {
        NtgrLog.log("DeviceAPIController", "dispatchInternetResultOnboarding > Result: " + result.toString());
        // The first result added to the list blocks any later dispatch for the same request. A
        // fresh, empty list must therefore be passed for each request.
        if (internetCheckResultArrayList.isEmpty()) {
            internetCheckResultArrayList.add(result);
            dispatchInternetResult(result, "com.torvilor.netgearup.core.service.action.RESPONSE_DOWNLOAD_TEST_FILE", "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DOWNLOAD_TEST_FILE_SUCCESS", netgearFileDownloadReceiver);
        }
    }

    public void sendGetConnectivityStatusInit() {
        trackingController.trackServiceCallStarted("RouterTestDownloadService");

        // The ICA provider is asked first. The Netgear provider is queried only after ICA reports
        // failure, so there is at most one fallback request.
        internetAPIProvider.getNetgearICA().check(result -> {
            if (result.getSuccess()) {
                dispatchInternetResult(result, "com.torvilor.netgearup.core.service.action.RESPONSE_DOWNLOAD_TEST_FILE", "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DOWNLOAD_TEST_FILE_SUCCESS", netgearFileDownloadReceiver);
            } else {
                // Record the failed check for onboarding
                NtgrEventManager.setInternetCheckDuringOnboarding(result);

                // Retry with the Netgear provider
                sendGetConnectivityStatusFallback("com.torvilor.netgearup.core.service.action.RESPONSE_DOWNLOAD_TEST_FILE_FOR_OVERVIEW_ONLY", "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DOWNLOAD_TEST_FILE_SUCCESS", netgearFileDownloadReceiver);
            }

            return Unit.INSTANCE;
        });
    }

    public void sendGetConnectivityStatus() {
        trackingController.trackServiceCallStarted("RouterTestDownloadService");

        // Success from ICA goes straight to the overview-only receiver. Failure defers the answer
        // to the Netgear provider.
        internetAPIProvider.getNetgearICA().check(result -> {
            if (result.getSuccess()) {
                dispatchInternetResult(result, "com.torvilor.netgearup.core.service.action.RESPONSE_DOWNLOAD_TEST_FILE_FOR_OVERVIEW_ONLY", "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DOWNLOAD_TEST_FILE_SUCCESS", netgearFileDownloadForOverviewOnlyReceiver);
            } else {
                sendGetConnectivityStatusFallback("com.torvilor.netgearup.core.service.action.RESPONSE_DOWNLOAD_TEST_FILE_FOR_OVERVIEW_ONLY", "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DOWNLOAD_TEST_FILE_SUCCESS", netgearFileDownloadForOverviewOnlyReceiver);
            }
            return Unit.INSTANCE;
        });
    }

    public final void sendGetConnectivityStatusFallback(String action, String extra, BroadcastReceiver receiver) {
        // The fallback result is dispatched whether it succeeds or fails. It is the final answer
        // for the request.
        internetAPIProvider.getNetgear().check(result -> {
            dispatchInternetResult(result, action, extra, receiver);
            return Unit.INSTANCE;
        });
    }

    public void sendGetConnectivityStatusMicrosoft() {
        trackingController.trackServiceCallStarted("MicrosoftInternetService");
        // A single Microsoft check. Its result, success or failure, always goes to the Microsoft
        // receiver.
        internetAPIProvider.getMicrosoft().check(result -> {
            dispatchInternetResult(result, "com.torvilor.netgearup.core.service.RESPONSE_DOWNLOAD_TEST_FILE_SUCCESS_MICROSOFT", "com.torvilor.netgearup.core.service.EXTRA_RESPONSE_DOWNLOAD_TEST_FILE_SUCCESS", microsoftFileDownloadReceiver);
            return Unit.INSTANCE;
        });
    }
    //endregion: Internet Connectivity Check


    //region DeviceGetInfo
    public void getRouterInfo(boolean shouldTrack) {
        int connectTimeout = getConfigModel().getSoapRequestTimeout();
        // Uses the configured SOAP timeout and allows up to 3 attempts.
        getRouterInfo(false, connectTimeout, 3);  // up to 3 attempts
    }

    public void getRouterInfo(boolean shouldTrack, int connectTimeout, int maxRetryCount) {
        trackingController.trackServiceCallStarted("RouterNameInfo");

        if (appContext != null) {
            NtgrLog.log("DeviceAPIController", "startActionGetInfo getRouterInfo");
            // connectTimeout and maxRetryCount are passed through as given, so callers choose the
            // timeout and the number of attempts.
            RouterDeviceGetInfoSoapService.startActionGetInfo(appContext, this.routerDeviceGetInfoReceiver, routerStatusModel.soapPort, connectTimeout, shouldTrack, maxRetryCount);
        }
    }
    //endregion DeviceGetInfo

    //region Satellite
    public void getAllSatelliteInfomation(boolean shouldTrack) {
        trackingController.trackServiceCallStarted("getAllSatelliteInfomation");
        if (appContext != null) {
            // One request fetches all satellites. The results come back to
            // getAllSatelliteReceiver.
            RouterDeviceGetSatelliteInfoServices.startActionGetAllSatelliteInfo(appContext, this.getAllSatelliteReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), shouldTrack);
        }
    }

    public void deleteSatellite(@NonNull String mac) {
        trackingController.trackServiceCallStarted("deleteSatelliteResult");

        if (appContext != null) {
            // The satellite to delete is chosen by mac. The result comes back to
            // deleteSatelliteByMacReceiver.
            RouterDeviceGetSatelliteInfoServices.startActionDeleteSatellite(appContext, this.deleteSatelliteByMacReceiver, routerStatusModel.soapPort, getConfigModel().getSoapRequestTimeout(), mac);
        }
    }
    //endregion Satellite
}
