package com.torvilor.netgearup.core.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.rest_services.AppRetrofit;
import com.torvilor.netgearup.core.rest_services.ExtendedTimeAppRetrofit;
import com.torvilor.netgearup.core.rest_services.RetrofitResponseHandler;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.netgearup.core.service.routersoap.lte.LteFirmwareSoapService;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.nhora.internet.InternetAPIProvider;
import com.torvilor.nhora.internet.InternetAPIProviderImpl;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

/**
 * Holds the BroadcastReceivers that turn service result intents into model updates and calls on
 * the registered callback handlers. Handlers are kept in concurrent maps keyed by string, so one
 * key holds at most one handler per map.
 */
public class DeviceAPIController extends BaseApiController {
    // region fields
    @NonNull
    protected RouterStatusModel routerStatusModel;
    protected final LocalStorageModel localStorageModel;

    public final AppRetrofit appRetrofit;
    public final ExtendedTimeAppRetrofit extendedRetrofit;
    protected final RetrofitResponseHandler retrofitResponseParser;
    protected final TrackingController trackingController;

    @Nullable
    protected PushReceivedHandler pushReceivedHandler;
    public interface PushReceivedHandler {
        void newPushReceived(boolean isBackgroundModeOn);
    }


    /**
     * Note: This is not for push function.  This lockout is only related to the soap lockout
     */
    protected final ConcurrentHashMap<String, SOAPLockoutCallbackHandler> soapLockoutCallbackHandlerHashMap = new ConcurrentHashMap<>();
    public interface SOAPLockoutCallbackHandler {
        void lockoutDetected();
    }

    /**
     * LTE result handlers keyed by string. All LTE receivers in this class broadcast to every
     * handler in this map.
     */
    protected final ConcurrentHashMap<String, LteCallbackHandler> lteCallbackHandlerHashMap = new ConcurrentHashMap<>();

    // LTE Firmware Update Interface
    public interface LteFirmwareUpdateCallbackHandler {
        void lteFirmwareCheckResults(boolean result, @NonNull String currentVersion, @NonNull String newVersion, @NonNull String responseCode);
        void lteUpdateFirmwareResult(boolean success, @NonNull String rebootTime);
    }
    /**
     * Firmware check and update results go to every handler here. A handler that registers after a
     * broadcast has arrived never sees that result.
     */
    protected final ConcurrentHashMap<String, LteFirmwareUpdateCallbackHandler> lteFirmwareUpdateCallbackHandlerHashMap = new ConcurrentHashMap<>();

    public final InternetAPIProvider internetAPIProvider;
    // endregion

    // region constructor

    public final Handler mainHandler;

    @Inject
    public DeviceAPIController(@NonNull final Context appContext,
                               @NonNull final TrackingController trackingController,
                               @NonNull final RouterStatusModel routerStatusModel,
                               @NonNull final LocalStorageModel localStorageModel,
                               @NonNull final AppRetrofit appRetrofit,
                               @NonNull final ExtendedTimeAppRetrofit extendedRetrofit,
                               @NonNull final RetrofitResponseHandler retrofitResponseParser
    ) {
        this.appContext = appContext;
        this.trackingController = trackingController;
        this.routerStatusModel = routerStatusModel;
        this.localStorageModel = localStorageModel;
        this.appRetrofit = appRetrofit;
        this.extendedRetrofit = extendedRetrofit;
        this.retrofitResponseParser = retrofitResponseParser;
        // The internet API provider is built here rather than injected, so every controller
        // instance gets its own provider bound to appContext.
        this.internetAPIProvider = new InternetAPIProviderImpl(appContext);
        // The handler is bound to the main looper, so work posted through it runs on the UI thread
        // whichever thread posts it.
        mainHandler = new Handler(appContext.getMainLooper());
        // Receivers are registered last, after every field they read is assigned. A broadcast
        // arriving during registration then finds no null model or maps.
        registerAllReceivers();
    }
    // endregion

    // region check lte internet signal strength interface
    @NonNull
    public final BroadcastReceiver setNetworkMode = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, @NonNull final Intent intent) {
            // A missing success extra counts as failure, and getStringSafe turns a missing
            // response code into a non-null string. These receivers only forward the outcome to
            // the registered LTE handlers.
            final boolean result = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_SUCCESS", false);
            final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_RESPONSE_CODE"));
            // Handlers are notified by iterating the ConcurrentHashMap's values. Its iterator does
            // not throw if a handler registers or unregisters during the loop, and notification
            // order is not defined.
            for (final LteCallbackHandler handler : lteCallbackHandlerHashMap.values()) {
                handler.setNetworkModeResult(result, responseCode);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver setNetworkProvider = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, @NonNull final Intent intent) {
            final boolean result = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_SUCCESS", false);
            final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_RESPONSE_CODE"));
            for (final LteCallbackHandler handler : lteCallbackHandlerHashMap.values()) {
                handler.setNetworkProviderResult(result, responseCode);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver getConnectionTypeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, @NonNull final Intent intent) {
            final boolean result = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_SUCCESS", false);
            final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_RESPONSE_CODE"));
            final String wanAccessType = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_WANACCESSTYPE"));

            // The model is updated only on success, so a failed call never overwrites the last
            // known WAN access type with an empty string.
            if (result)
                routerStatusModel.setWanAccessType(wanAccessType);

            for (final LteCallbackHandler handler : lteCallbackHandlerHashMap.values()) {
                handler.getConnectionTypeResult(result, responseCode);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver getCurrentInternetTypeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, @NonNull final Intent intent) {
            final boolean result = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_SUCCESS", false);
            final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_RESPONSE_CODE"));
            final String currentInternetType = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_CURRENTINTERNETTYPE"));

            if (result)
                routerStatusModel.setCurrentInternetType(currentInternetType);

            for (final LteCallbackHandler handler : lteCallbackHandlerHashMap.values()) {
                handler.getCurrentInternetTypeResult(result, responseCode);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver getSignalStrenthBarReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, @NonNull final Intent intent) {
            final boolean result = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_SUCCESS", false);
            final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_RESPONSE_CODE"));
            final String signalStrengthBar = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_SIGNALSTRENTHBAR"));

            if (result)
                routerStatusModel.setSignalStrengthBar(signalStrengthBar);

            for (final LteCallbackHandler handler : lteCallbackHandlerHashMap.values()) {
                handler.getSignalStrengthBarResult(result, responseCode);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver getSimPinModeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, @NonNull final Intent intent) {
            final boolean result = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_SUCCESS", false);
            final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_RESPONSE_CODE"));
            final String simPinMode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_SIMPINMODE"));

            // The SIM PIN mode is stored only on success, but simPinMode is still passed to
            // handlers on failure, where it is usually the empty string.
            if (result)
                routerStatusModel.setSimPinMode(simPinMode);

            for (final LteCallbackHandler handler : lteCallbackHandlerHashMap.values()) {
                handler.getSimPinModeResult(result, responseCode, simPinMode);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver setSimPinModeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, @NonNull final Intent intent) {
            final boolean result = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_SUCCESS", false);
            final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_RESPONSE_CODE"));
            // A missing or unparsable retry count becomes 0, the default passed to parseInt.
            // Handlers cannot tell a real zero from absent data without looking at result and
            // responseCode.
            final int remainingRetries = StringUtils.parseInt(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_REMAINING_RETRIES"), 0);

            for (final LteCallbackHandler handler : lteCallbackHandlerHashMap.values()) {
                handler.setSimPinModeResult(result, responseCode, remainingRetries);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver changePinCodeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, @NonNull final Intent intent) {
            final boolean result = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_SUCCESS", false);
            final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_RESPONSE_CODE"));
            // Same fallback as in setSimPinModeReceiver: a missing or unparsable retry count is
            // reported as 0.
            final int remainingRetries = StringUtils.parseInt(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_REMAINING_RETRIES"), 0);

            for (final LteCallbackHandler handler : lteCallbackHandlerHashMap.values()) {
                handler.changePinCodeResult(result, responseCode, remainingRetries);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver setBandRegionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, @NonNull final Intent intent) {
            final boolean result = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_SUCCESS", false);
            final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_RESPONSE_CODE"));
            for (final LteCallbackHandler handler : lteCallbackHandlerHashMap.values()) {
                handler.setBandRegionResults(result, responseCode);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver getBandRegionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, @NonNull final Intent intent) {
            final boolean result = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_SUCCESS", false);
            final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_RESPONSE_CODE"));
            final String bandRegion = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_GET_BAND_REGION"));

            if (result)
                routerStatusModel.setBandRegion(bandRegion);

            for (final LteCallbackHandler handler : lteCallbackHandlerHashMap.values()) {
                handler.getBandRegionResult(result, responseCode);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver setConnectionTypeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, @NonNull final Intent intent) {
            final boolean result = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_SUCCESS", false);
            final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_RESPONSE_CODE"));
            for (final LteCallbackHandler handler : lteCallbackHandlerHashMap.values()) {
                handler.setConnectionTypeResult(result, responseCode);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver getNetworkModeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, @NonNull final Intent intent) {
            final boolean result = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_SUCCESS", false);
            final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_RESPONSE_CODE"));
            final String networkMode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_NETWORK_MODE"));
            if (result) {
                routerStatusModel.setNetworkMode(networkMode);
            }

            for (final LteCallbackHandler handler : lteCallbackHandlerHashMap.values()) {
                handler.getNetworkModeResult(result, responseCode);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver getNetworkProviderListReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, @NonNull final Intent intent) {
            final boolean result = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_SUCCESS", false);
            final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_RESPONSE_CODE"));
            final Bundle networkProviderList_L = intent.getBundleExtra("com.torvilor.netgearup.core.service.EXTRA_NETWORK_PROVIDER_ARRAY_LIST");

            if (result) {
                ArrayList networkProviderModelList = new ArrayList<>();
                if (networkProviderList_L != null) {
                    // getParcelableArrayList can return null when the inner key is absent, which
                    // is why the null check below is needed.
                    networkProviderModelList = networkProviderList_L.getParcelableArrayList("com.torvilor.netgearup.core.service.EXTRA_NETWORK_PROVIDER_LIST");
                }
                // The stored scanned list changes only on success with a non-empty list. A failed
                // or empty scan keeps the previous list in routerStatusModel, and handlers are
                // still notified either way.
                if (networkProviderModelList != null && !networkProviderModelList.isEmpty()) {
                    routerStatusModel.setScannedNetworkList(networkProviderModelList);
                }
            }

            for (final LteCallbackHandler handler : lteCallbackHandlerHashMap.values()) {
                handler.getNetworkProviderListResult(result, responseCode);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver getPSServiceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, @NonNull final Intent intent) {
            final boolean result = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_SUCCESS", false);
            final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_RESPONSE_CODE"));
            final String psService = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_PS_SERVICE_TYPE"));
            if (result) {
                routerStatusModel.setPsService(psService);
            }

            for (final LteCallbackHandler handler : lteCallbackHandlerHashMap.values()) {
                handler.getPSServiceResult(result, responseCode);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver getAdvanceInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, @NonNull final Intent intent) {
            final boolean result = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_SUCCESS", false);
            final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_RESPONSE_CODE"));
            // The MCC value is read into the variable named mmc. Nothing is stored in
            // routerStatusModel here, whatever the result; both values go only to the handlers.
            final String mmc = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_MCC"));
            final String mnc = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_MNC"));


            for (final LteCallbackHandler handler : lteCallbackHandlerHashMap.values()) {
                handler.getAdvanceInfoResult(result, responseCode, mmc, mnc);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver getSmsInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, @NonNull final Intent intent) {
            final boolean result = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_LTE_SUCCESS", false);
            // Unread and total message counts stay strings and are passed on without parsing. They
            // are forwarded even when result is false, so handlers must check result before
            // trusting them.
            final String unreadMsg = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_UNREAD_MSG"));
            final String msgCount = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_MSG_COUNT"));

            final Bundle smsInfoArrayList = intent.getBundleExtra("com.torvilor.netgearup.core.service.EXTRA_SMS_INFO_ARRAY_LIST");
            // smsInfoList starts empty and is filled only on success with a bundle present. On
            // failure, handlers receive an empty list, not null, though the bundle lookup itself
            // may still yield null.
            ArrayList smsInfoList = new ArrayList<>();
            if (result && smsInfoArrayList != null) {
                smsInfoList = smsInfoArrayList.getParcelableArrayList("com.torvilor.netgearup.core.service.EXTRA_SMS_INFO_LIST");
            }

            for (final LteCallbackHandler handler : lteCallbackHandlerHashMap.values()) {
                handler.getSmsInfoResult(result, smsInfoList, unreadMsg, msgCount);
            }
        }
    };

    @NonNull
    public final BroadcastReceiver routerSOAPLockoutListenerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, @NonNull final Intent intent) {
            final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.action.RouterBaseSoapService.EXTRA_RESPONSE_CODE"));

            // Only response codes "401" and "423" count as a SOAP lockout, and every registered
            // lockout handler is told. Any other code, including the empty string that
            // getStringSafe gives for a missing extra, is treated as a sign the router answers
            // again, so polling may resume.
            if (responseCode.equals("401") || responseCode.equals("423")) {
                for (final SOAPLockoutCallbackHandler mSoapLockoutCallbackHandler : soapLockoutCallbackHandlerHashMap.values()) {
                    mSoapLockoutCallbackHandler.lockoutDetected();
                }
            } else {
                // Polling restarts only when it is PAUSED. If a poll task is already running or in
                // another state, nothing is scheduled, so repeated non-lockout broadcasts do not
                // stack extra update tasks.
                if (RouterBaseSoapService.getPollingState() == RouterBaseSoapService.PollingTaskState.PAUSED) {
                    NtgrEventManager.sendPollingDebug(
                            "SoapPollingStarted",
                            "DeviceAPIController",
                            UtilityMethods.getLineNum(),
                            UtilityMethods.isNeedToStartPooling());
                    // A delay of 0 starts the update task at once. The debug event above is sent
                    // first, so the log shows the restart before any poll result.
                    createUpdateTask(0L);
                }
            }
        }
    };
    // end region check lte internet signal strength interface

    // region LTE firmware updates
    /**
     * Receiver for Check LTE Firmware  api call
     */
    @NonNull
    public final BroadcastReceiver getLteFwCheckAndDownloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, @NonNull final Intent intent) {
            final boolean result = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_LTE_FIRMWARE_CHECK_SUCCESS", false);
            final String currentVersion = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_LTE_FIRMWARE_CURRENT_VERSION"));
            final String newVersion = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_LTE_FIRMWARE_NEW_VERSION"));
            final String responseCode = StringUtils.getStringSafe(intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_LTE_RESPONSE_CODE"));

            // The in-progress flag is cleared before handlers run, whether or not the check
            // succeeded. A handler that starts a new firmware check from its callback is therefore
            // not blocked by the finished one.
            LteFirmwareSoapService.setIsLteCheckFwapiInProgress(false);
            for (final LteFirmwareUpdateCallbackHandler lteFirmwareCheckAndUpdateResultsHandler : lteFirmwareUpdateCallbackHandlerHashMap.values()) {
                lteFirmwareCheckAndUpdateResultsHandler.lteFirmwareCheckResults(result, currentVersion, newVersion, responseCode);
            }
        }
    };

    /**
     * Receiver for Update LTE Firmware api call
     */
    @NonNull
    public final BroadcastReceiver getLteFwUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, @NonNull final Intent intent) {
            final boolean result = intent.getBooleanExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_LTE_FIRMWARE_UPDATE_SUCCESS", false);
            // Unlike the other extras, rebootTime is not passed through getStringSafe. It can be
            // null when the extra is missing, even though the handler parameter is marked
            // @NonNull.
            final String rebootTime = intent.getStringExtra("com.torvilor.netgearup.core.service.EXTRA_RESPONSE_REBOOT_TIME");

            // The update result clears the same in-progress flag as the check result. After either
            // broadcast, a new LTE firmware API call may start.
            LteFirmwareSoapService.setIsLteCheckFwapiInProgress(false);
            for (final LteFirmwareUpdateCallbackHandler lteFirmwareCheckAndUpdateResultsHandler : lteFirmwareUpdateCallbackHandlerHashMap.values()) {
                lteFirmwareCheckAndUpdateResultsHandler.lteUpdateFirmwareResult(result, rebootTime);
            }
        }
    };
    // endregion

    // region public methods
    public void registerPushReceivedHandler(@NonNull final PushReceivedHandler pushReceivedHandler) {
        // Only one push handler is kept, and a later registration replaces the earlier one.
        this.pushReceivedHandler = pushReceivedHandler;
    }

    public void unRegisterPushReceivedHandler() {
        // Clears the handler unconditionally, even if a different handler was registered after the
        // caller's own.
        pushReceivedHandler = null;
    }

    // endregion
}
