/*
 * Reconnects the phone's Wi-Fi to a configured router or extender and then confirms that the
 * device it reached is the expected one. A caller starts with startAutoConnect, which may first
 * show a permission screen, then waits a delay that depends on autoConnectType and shows the join
 * screen. Joining uses saved profiles and enableNetwork before Android Q, and network suggestions
 * plus a timeout from Q on. Once the current SSID passes checkValidWiFiRelaxed, the controller
 * registers itself with DeviceAPIController, detects current settings, logs in, reads router or
 * 2.4 GHz info and checks serial and firmware. The AutoConnectCallback, autoConnectType, the
 * pending SSIDs in RouterStatusModel and the watchDogTracker label are shared by every step, and
 * callSuccess and callFailure deliver the outcome on the main looper before unregistering
 * listeners.
 */
package com.torvilor.netgearup.core.control;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.ConfigModel;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.handler.RouterSsoHandler;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.vo.BandStatus;
import com.torvilor.netgearup.core.model.vo.DetectionResponse;
import com.torvilor.netgearup.core.model.vo.FeatureList;
import com.torvilor.netgearup.core.model.vo.RouterInfoResult;
import com.torvilor.netgearup.core.nsd.Extender;
import com.torvilor.netgearup.core.utils.FeatureListHelper;
import com.torvilor.netgearup.core.utils.GlobalModeSetting;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.PowerUpHelper;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.RouterDetectionHelper;
import com.torvilor.netgearup.core.utils.RouterVersionHelper;
import com.torvilor.netgearup.core.utils.UtilityMethods;
import com.torvilor.netgearup.core.utils.WatchDog;
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper;
import com.torvilor.nhora.glassbox.GlassboxWrapper;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

/**
 * Controller for one auto-connect attempt at a time. It observes the WatchDog through Observer,
 * receives Wi-Fi join events through WifiConnectionListener, and receives detection, login and
 * info results through DetectRouterCallBackHandler. Most of its fields hold per-attempt state that
 * unregisterCallbacks resets.
 */
public class ConnectivityController implements Observer, DeviceAPIController.WifiConnectionListener, DeviceAPIController.DetectRouterCallBackHandler {
    /**
     * Milliseconds autoConnectTimeout waits (40 s) before it rechecks the SSID and either
     * continues to detection or gives up to the manual screen.
     */
    public static final int AUTO_CONNECT_TIMEOUT = 40000;
    /**
     * Key under which this controller registers and unregisters its detection handler with
     * DeviceAPIController; both calls must use the same string so the registration can be removed.
     */
    public static final String AUTO_CONNECT_CALLBACK_KEY = "com.torvilor.netgearup.core.control.ConnectivityController";
    public static final String CLASS_NAME = "ConnectivityController";

    protected @NonNull
    final Context appContext;
    public final @NonNull
    LocalStorageModel localStorageModel;
    public final @NonNull
    DeviceAPIController deviceAPIController;
    protected final @NonNull
    RouterStatusModel routerStatusModel;
    public final @NonNull
    NavController navController;
    public final @NonNull ParentConnectionController parentConnectionController;
    public final @NonNull RouterConnectedListener routerConnectedListener;
    public final @NonNull RouterSsoHandler routerSsoHandler;

    /**
     * Cached by getConnectivityManager on first use. While wifiManager stays null, getWifiManager
     * fetches the system service again on each call instead of caching it.
     */
    public ConnectivityManager connectivityManager;
    public WifiManager wifiManager;
    /**
     * Timeout pair created by autoConnectTimeout. unregisterCallbacks, checkDevice and
     * detectRouterOnDelay cancel the runnable, and they null-check the handler because it stays
     * null until the first timeout is armed.
     */
    public Runnable timeoutRunnable;
    public Handler timeoutHandler;
    /**
     * Receiver of progress and outcome for the running attempt. unregisterCallbacks(true) clears
     * it, and callFailure keeps it so the same caller can retry.
     */
    protected @Nullable
    AutoConnectCallback currentAutoConnectCallback;
    /**
     * Last non-null callback saved by checkDeviceForManualAutoConnect, so a manual retry still has
     * a target after the current callback has been cleared.
     */
    protected @Nullable
    AutoConnectCallback tempAutoConnectCallback;
    /**
     * Used only by updateRouterStatus, and only in mobile hotspot mode, to hand router info back
     * to the caller that supplied it.
     */
    protected @Nullable
    RouterCallBackHandler routerCallBackHandler;
    /**
     * Static, so every instance shares it. It holds the last Wi-Fi network reported by
     * networkCallback, and getConnection binds URL connections to it.
     */
    protected static @Nullable
    Network appNetwork;
    /**
     * Working set of extenders found by mDNS. detectExtFromMacAddrIfPresent consumes it one match
     * at a time by removing the entry it tries.
     */
    public final @NonNull
    HashMap<String, Extender> tempExtHashMap = new HashMap<>();

    /**
     * Period in milliseconds (5 s) between WatchDog ticks, each of which reaches update.
     */
    public static final int WATCHDOG_INTERVAL = 5000;
    public WatchDog watchDog;
    /**
     * Label of the most recent step. Each watchdog tick sends it in an event, so a stalled attempt
     * shows the step where it stopped.
     */
    protected @NonNull
    String watchDogTracker = "";
    /**
     * Gate for networkCallback. While it is false, onAvailable and onUnavailable record the
     * network but take no connect decision. connectAfterWifiDelay and showManualAutoConnectScreen
     * set it to false.
     */
    protected boolean enableListener = false;
    /**
     * Reset and then set by connectBasedOnType, true only for the two extender configuration
     * types.
     */
    public boolean search5gFirst = false;
    /**
     * Latest Wi-Fi state string from the listener callbacks, reported under the "status" key by
     * getWifiInfo.
     */
    public @NonNull
    String networkStatus = "";


    /**
     * Selects the pre-join delay, whether 5 GHz names are searched first, the detection path in
     * handleNetworkConfig, the info API in callInfoApi and the password-clearing rule in
     * skipClearPwdIfBlankState.
     */
    public enum AutoConnectType {STANDARD, QR_CODE, PROVIDER_SETUP, EXT_NTW_CONFIG, EXT_DEFAULT_SSID, EXT_CONFIG_5G_BAND, NO_DELAY}

    public @NonNull
    AutoConnectType autoConnectType = AutoConnectType.STANDARD;

    /**
     * Outcome reason reported in events. startAutoConnect resets it to UNKNOWN, and callSuccess or
     * callFailure turn it into AUTO or MANUAL only while it is still UNKNOWN, so a reason set
     * earlier through the setter wins.
     */
    public enum WifiAutoConnectReason {MANUAL, AUTO, UNKNOWN}

    public WifiAutoConnectReason currentWifiAutoConnectReason = WifiAutoConnectReason.UNKNOWN;


    /**
     * Where the attempt was started. It appears in events, and getAutoConnectDetectionSource maps
     * some values to a suffix.
     */
    public enum AutoConnectSource {ONBOARDING_QR_CODE, ONBOARDING_CONFIG, ONBOARDING_FWUPDT, ONBOARDING_CABLE, ONBOARDING_EXTDEF, ONBOARDING_EXTNTW, DASHBOARD_CONFIG, DASHBOARD_FWUPDT, DASHBOARD_REBOOT, SOFTBUNDLE_MESHMODE}

    /**
     * Values getSameSSIDAttribute reports by name for onboarding configuration attempts.
     */
    public enum AutoConnectSameSSID {YES, NO, UNABLE}

    public @NonNull
    AutoConnectSource autoConnectSource = AutoConnectSource.ONBOARDING_CONFIG;
    /**
     * Milliseconds reported in events. A value of -1 means unset, and getDelayTime then returns an
     * empty string.
     */
    public int delayTime = -1;
    /**
     * Numbers the events of one attempt: getWifiAutoConnectEventCount pre-increments it and
     * unregisterCallbacks resets it to 0, so the first event after a reset carries 1.
     */
    public int wifiAutoConnectEventCount = 0;
    /**
     * SSID saved before the reboot instruction; getSameSSIDAttribute compares it with the quoted
     * 2.4 GHz name.
     */
    public @NonNull
    String ssidBeforeRebootInstr = "";
    /**
     * Delay in milliseconds for EXT_NTW_CONFIG (30000 by default), overwritten by the extender
     * overload of startAutoConnect.
     */
    public int responseTime = 30000;
    /**
     * Expected extender MAC, possibly written with colons; isMacCorrect strips the colons before
     * comparing.
     */
    public @NonNull
    String wlanMACAddress = "";
    /**
     * One-shot flag: checkFWStatusForAppSeeMethod acts only while it is true and then clears it.
     */
    public boolean checkFWStatusForAppSee = false;

    /**
     * Cleared after the satellite check in getSerialResult or getSupportFeatureListXMLResults, so
     * that check runs once per onboarding.
     */
    public boolean onBoarding = false;
    /**
     * Set after requestNetwork succeeds, after which configureNetworkForWifiBackhaul returns
     * early. unregisterNetworkCallback does not clear it.
     */
    public boolean networkCallbackRegistered = false;

    /**
     * Caller label passed to startAutoConnect. The value "Mobile_Hotspot" switches on hotspot
     * handling, and callSuccess clears it.
     */
    public @NonNull
    String source = "";

    /**
     * Receiver for the Android 11+ broadcast that follows a connection through a network
     * suggestion. It only logs the event and then unregisters itself.
     */
    protected final @NonNull
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(@NonNull Context context, @NonNull Intent intent) {
            //Android 11+
            if (intent.getAction() != null && intent.getAction().equals(WifiManager.ACTION_WIFI_NETWORK_SUGGESTION_POST_CONNECTION)) {
                NtgrLog.log(CLASS_NAME, "AutoConnect: BroadcastReceiver -> ACTION_WIFI_NETWORK_SUGGESTION_POST_CONNECTION");
                // Unregisters on the first matching intent so the receiver fires once per
                // registration.
                context.unregisterReceiver(broadcastReceiver);
            }
        }

    };


    /**
     * Only stores the injected collaborators; the system managers are looked up lazily by their
     * getters.
     */
    @Inject
    public ConnectivityController(@NonNull final Context appContext,
                                  @NonNull final LocalStorageModel localStorageModel,
                                  @NonNull final DeviceAPIController deviceAPIController,
                                  @NonNull final RouterStatusModel routerStatusModel,
                                  @NonNull final NavController navController,
                                  @NonNull final ParentConnectionController parentConnectionController,
                                  @NonNull final RouterConnectedListener routerConnectedListener,
                                  @NonNull final RouterSsoHandler routerSsoHandler) {
        this.appContext = appContext;
        this.deviceAPIController = deviceAPIController;
        this.routerStatusModel = routerStatusModel;
        this.localStorageModel = localStorageModel;
        this.navController = navController;
        this.parentConnectionController = parentConnectionController;
        this.routerConnectedListener = routerConnectedListener;
        this.routerSsoHandler = routerSsoHandler;
    }

    @Nullable
    public static URLConnection getConnection(@NonNull final String strUrl) {
        // Opens the URL over appNetwork so requests go over that Wi-Fi network. The result is null
        // when no network has been reported yet or when opening fails; a malformed URL also ends
        // up here because MalformedURLException is an IOException.
        NtgrLog.log("ConnectivityController", "getConnection on SDK V" + Build.VERSION.SDK_INT + ", for URL: " + strUrl);

        URLConnection urlConnection = null;
        try {
            if (appNetwork != null) {
                return appNetwork.openConnection(new URL(strUrl));
            }
        } catch (IOException e) {
            NtgrLog.log("NTGR Network", "getConnection -> IOException: " + e.getCause() + " Msg: " + e.getMessage(), e);
        }
        return urlConnection;
    }

    public static @Nullable
    Network getAppNetwork() {
        // Returns the shared network as stored, possibly null, and logs whether it is set.
        NtgrLog.log("NTGR Network", "getConnection -> " + (appNetwork != null ? "VALID" : "NULL"));
        return appNetwork;
    }

    public @NonNull
    ManualConnectScreenState getCurrentManualConnectScreenState() {
        return currentManualConnectScreenState;
    }

    public void setCurrentManualConnectScreenState(@NonNull final ManualConnectScreenState currentManualConnectScreenState) {
        this.currentManualConnectScreenState = currentManualConnectScreenState;
    }

    public @NonNull
    ConfigModel getConfigModel() {
        // Casts appContext to NetgearUpApp, so the injected context must be that application class
        // or this throws ClassCastException.
        return ((NetgearUpApp) appContext).getConfigModel();
    }

    /**
     * unregister auto connect callbacks
     */
    public final void unregisterCallbacks(final boolean unregisterCurrentAutoConnectCallback) {

        // Resets per-attempt state: delay back to -1, event count to 0, and any pending timeout
        // cancelled. With true it also drops the callback and router handler; callFailure passes
        // false so a retry can reuse them. The Wi-Fi listener and this controller's detection
        // handler are removed in both cases.
        NtgrLog.log(CLASS_NAME, "AutoConnect: unRegisterCallbacks, unregisterCurrentAutoConnectCallback: " + unregisterCurrentAutoConnectCallback + " source = " + source);
        watchDogTracker = "unRegisterCallbacks";
        delayTime = -1;
        wifiAutoConnectEventCount = 0;
        if (timeoutHandler != null)
            timeoutHandler.removeCallbacks(timeoutRunnable);

        if (unregisterCurrentAutoConnectCallback) {
            currentAutoConnectCallback = null;
            routerCallBackHandler = null;
        }

        deviceAPIController.unRegisterWifiListener();

        deviceAPIController.unRegisterDetectRouterCallbackHandler(AUTO_CONNECT_CALLBACK_KEY);
    }

    /**
     * Starts auto connect with the given callback
     */
    public void startAutoConnect(@NonNull AutoConnectCallback autoConnectCallback) {
        // Starts an attempt with only a callback. The reason is reset to UNKNOWN so that success
        // or failure can classify it later.
        NtgrLog.log(CLASS_NAME, "AutoConnect: startAutoConnect, autoConnectCallback: " + autoConnectCallback);
        watchDogTracker = "startAutoConnect";
        currentAutoConnectCallback = autoConnectCallback;
        currentWifiAutoConnectReason = WifiAutoConnectReason.UNKNOWN;
        showPermissionsOrConnect();
    }

    public void startAutoConnect(@NonNull String source, @NonNull AutoConnectCallback autoConnectCallback, @NonNull RouterCallBackHandler routerCallBackHandler) {
        // Overload that also records the source label and the router handler; a source of
        // "Mobile_Hotspot" turns on hotspot handling in later steps.
        NtgrLog.log(CLASS_NAME, "AutoConnect: startAutoConnect, autoConnectCallback: " + autoConnectCallback + " source = " + source);
        watchDogTracker = "startAutoConnect";
        this.source = source;
        currentAutoConnectCallback = autoConnectCallback;
        this.routerCallBackHandler = routerCallBackHandler;
        currentWifiAutoConnectReason = WifiAutoConnectReason.UNKNOWN;
        showPermissionsOrConnect();
    }

    public void startAutoConnect(@NonNull AutoConnectCallback autoConnectCallback, int responseTime, @NonNull String wlanMACAddress) {
        // Extender overload: responseTime becomes the pre-join delay for EXT_NTW_CONFIG, and
        // wlanMACAddress is the MAC used to pick among the extenders found by mDNS.
        NtgrLog.log(CLASS_NAME, "AutoConnect: startAutoConnect: responseTime:" + responseTime + ", wlanMACAddress" + wlanMACAddress + ", autoConnectCallback: " + autoConnectCallback);
        watchDogTracker = "startAutoConnect1";
        currentAutoConnectCallback = autoConnectCallback;
        this.responseTime = responseTime;
        this.wlanMACAddress = wlanMACAddress;
        currentWifiAutoConnectReason = WifiAutoConnectReason.UNKNOWN;
        showPermissionsOrConnect();
    }

    public final void showPermissionsOrConnect() {
        NtgrLog.log(CLASS_NAME, "showPermissionsOrConnect");
        NtgrLog.log(CLASS_NAME, "showPermissionsOrConnect getAppAndroidWiFiEnhancementsCalled: " + routerStatusModel.isAppAndroidWiFiEnhancementsEnabledCalled());
        watchDogTracker = "showPermissionsOrConnect";
        // The feature flag is read once and cached in routerStatusModel together with a called
        // marker, so later attempts reuse the stored result.
        if (!routerStatusModel.isAppAndroidWiFiEnhancementsEnabledCalled()) {
            routerStatusModel.setAppAndroidWiFiEnhancementsEnabledResult(OptimizelyHelper.isAppAndroidWiFiEnhancementsEnabled());
            routerStatusModel.setAppAndroidWiFiEnhancementsEnabledCalled(true);
        }
        NtgrLog.log(CLASS_NAME, "showPermissionsOrConnect getAppAndroidWiFiEnhancementsResult: " + routerStatusModel.isAppAndroidWiFiEnhancementsEnabledResult());
        // The permission screen appears only if it was never shown, location permission is missing
        // and the flag allows it. For example, not shown yet, permission denied and flag on leads
        // to the screen, which later continues through permissionComplete. Otherwise the attempt
        // goes straight to the delay.
        boolean showScreen = !localStorageModel.getPermissionsShown() && !NetworkUtils.isLocationPermGranted(appContext) && OptimizelyHelper.isLocPermissionAutoConnectEnabled();

        if (showScreen) navController.showPermissionsScreen(true);
        else connectAfterWifiDelay();
    }

    public void permissionComplete() {
        // Persists that the screen was shown, so showPermissionsOrConnect skips it on later
        // attempts, then continues the same way as the direct path.
        NtgrLog.log(CLASS_NAME, "permissionComplete");
        watchDogTracker = "permissionComplete";
        localStorageModel.savePermissionsShown(true);
        connectAfterWifiDelay();
    }

    /**
     * Manual connect screen state, exposed through its getter and setter and reset to IDLE by
     * onSuccess.
     */
    public ManualConnectScreenState currentManualConnectScreenState = ManualConnectScreenState.IDLE;

    public enum ManualConnectScreenState {IDLE, MANUAL_CONNECT}

    public void checkDeviceForManualAutoConnect() {
        // Used for a manual retry. The current callback may already have been cleared by a full
        // unregister, so the last non-null one is kept in tempAutoConnectCallback; if neither was
        // ever set, the method does nothing.
        NtgrLog.log(CLASS_NAME, "checkDeviceForManualAutoConnect, currentAutoConnectCallback: " + currentAutoConnectCallback + ", tempAutoConnectCallback: " + tempAutoConnectCallback);
        if (currentAutoConnectCallback != null) tempAutoConnectCallback = currentAutoConnectCallback;
        if (tempAutoConnectCallback != null) {
            // Clears every detection handler before the check; detectRouterOnDelay registers this
            // controller again under its key.
            deviceAPIController.unRegisterAllCallbackHandlers();
            checkDevice(tempAutoConnectCallback);
        }
    }

    /**
     * Connect directly without delay or connecting to N/w.
     */
    public void checkDevice(@NonNull final AutoConnectCallback autoConnectCallback) {
        // Skips the wait and the join: it cancels any pending timeout and goes straight to
        // detection when the SSID passes the relaxed check.
        NtgrLog.log(CLASS_NAME, "AutoConnect: checkDevice, autoConnectCallback: " + autoConnectCallback);
        watchDogTracker = "checkDevice";
        if (timeoutHandler != null)
            timeoutHandler.removeCallbacks(timeoutRunnable);
        currentAutoConnectCallback = autoConnectCallback;

        // A wrong SSID is reported to the given callback directly, not through callFailure, so
        // nothing is posted to the main looper and no listener is unregistered on this path.
        if (checkValidWiFiRelaxed(NetworkUtils.getCurrentSsid()))
            detectRouterOnDelay();
        else {
            DetectionResponse.DetectionError error = DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_WRONG_SSID;
            sendFailureGBEvent(error);
            autoConnectCallback.onFailure(error);
        }
    }

    /**
     * Connect After delay based on type
     */
    public final void connectAfterWifiDelay() {
        // Starts the watchdog and sends the "started" event, then waits before the join screen.
        NtgrLog.log(CLASS_NAME, "AutoConnect: connectAfterWifiDelay TYPE: " + autoConnectType);
        watchDogTracker = "connectAfterWifiDelay";
        routerConnectedListener.unRegisterListener(); // unregister onboarding as auto connect is initiated now
        enableListener = false; // Network Callback for restore wifi to wifi
        startWatchDog();

        NtgrEventManager.sendWifiAutoConnectEvent(routerStatusModel.getModel(), "started", getModelSSIDNoQuote(routerStatusModel.getBand2GStatus()), getAutoConnectSource(), getReasonForGBEvent(),
                getDelayTime(), getSameSSIDAttribute(), getWifiInfo(), getWifiAutoConnectEventCount());

        // STANDARD and EXT_CONFIG_5G_BAND wait the router's restart-Wi-Fi delay and EXT_NTW_CONFIG
        // waits responseTime (30000 ms by default). Every other type keeps 0, so the join still
        // runs on a later turn of the looper.
        int delay = 0;
        switch (autoConnectType) {
            case EXT_CONFIG_5G_BAND:
            case STANDARD:
                delay = routerStatusModel.getRestartWifiDelay();
                break;
            case EXT_NTW_CONFIG:
                delay = responseTime;
                break;
        }

        NtgrLog.log(CLASS_NAME, "AutoConnect: connectAfterWifiDelay: Delay is set to " + delay);
        NtgrEventManager.sendWifiWaitEvent(String.valueOf(delay));

        // new Handler() binds to the calling thread's looper, so this method has to be called on a
        // looper thread such as the main thread.
        new Handler().postDelayed(() -> {
            onDelayComplete();
            connectBasedOnType();
        }, delay);
    }

    public final int getWifiAutoConnectEventCount() {
        // Pre-increment, so the first call after a reset returns 1 and each event gets the next
        // number.
        return ++wifiAutoConnectEventCount;
    }

    public final void connectBasedOnType() {
        NtgrLog.log(CLASS_NAME, "AutoConnect: connectBasedOnType: " + autoConnectType);
        watchDogTracker = "connectBasedOnType";
        // Reset first so a value left from an earlier attempt cannot carry over; only the two
        // extender configuration types search 5 GHz names first.
        search5gFirst = false;

        switch (autoConnectType) {
            case EXT_NTW_CONFIG:
            case EXT_CONFIG_5G_BAND:
                search5gFirst = true;
                break;
        }
        GlassboxWrapper.get().startGlassBoxFlushSession();
        // The join screen comes next; goForAutoConnect is the entry point that continues from it.
        navController.showJoinNetworkScreen();
    }

    public void goForAutoConnect() {
        // Notifies onJoinNetwork, then takes one of three paths: an accepted SSID goes to
        // detection, a wrong SSID in hotspot mode fails with the wrong-SSID error, and anything
        // else opens the manual connect screen. The "connect" event is sent after whichever path
        // was taken.
        NtgrLog.log(CLASS_NAME, "goForAutoConnect: search5gFirst = " + search5gFirst);

        onJoinNetwork();

        if (checkValidWiFiRelaxed(NetworkUtils.getCurrentSsid())) handleCorrectSSID();
        else if (isMobileHotspot())
            callFailure(DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_WRONG_SSID);
        else showManualAutoConnectScreen(false);

        NtgrEventManager.sendWifiAutoConnectEvent(routerStatusModel.getModel(), "connect", getModelSSIDNoQuote(routerStatusModel.getBand2GStatus()), getAutoConnectSource(), getReasonForGBEvent(),
                getDelayTime(), getSameSSIDAttribute(), getWifiInfo(), getWifiAutoConnectEventCount());
    }

    public final void showManualAutoConnectScreen(boolean isErrorNotFoundLTE) {
        // Closes the network-callback gate first so a late onAvailable cannot start detection
        // behind the manual screen.
        enableListener = false; // Network Callback for restore wifi to wifi
        navController.showManualAutoConnectScreen(this, isErrorNotFoundLTE);
    }

    public final void handleAutoConnectExp() {
        // From Android Q on, a timeout is armed and suggestions are added. Before Q, saved
        // profiles are enabled on a background thread and the same timeout guards the attempt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) handleAutoConnectQ();
        else {
            connectToNetwork(false);
            autoConnectTimeout();
        }
    }

    public void manualConnectionComplete() {
        // Called once the user has joined manually; it goes straight to the delayed detection.
        detectRouterOnDelay();
    }

    public void autoConnectTimeout() {
        // Creates a new main-looper handler and runnable on every call and replaces the fields.
        // After 40 s, a still-wrong SSID leads to onTimeOut and the manual screen, while an
        // accepted SSID continues to detection.
        watchDogTracker = "autoConnectTimeout";
        timeoutHandler = new Handler(Looper.getMainLooper());
        timeoutRunnable = () -> {
            NtgrLog.log(CLASS_NAME, "AutoConnect: autoConnectTimeout: " + AUTO_CONNECT_TIMEOUT);
            if (!checkValidWiFiRelaxed(NetworkUtils.getCurrentSsid())) {
                onTimeOut();
            } else handleCorrectSSID();
        };
        timeoutHandler.postDelayed(timeoutRunnable, AUTO_CONNECT_TIMEOUT);
    }

    public int addCredentials(@NonNull String ssid, @NonNull String pass) {
        // Before Q, builds a profile with quoted SSID and key. A same-SSID profile whose
        // description contains this package name is updated and its id returned. A same-SSID
        // profile owned by something else only changes the event label, and a new profile is added
        // anyway. From Q on, this returns -1 and suggestions take over.
        NtgrLog.log(CLASS_NAME, "AutoConnect: addCredentials: " + ssid);
        watchDogTracker = "addCredentials";
        int addedNetworkId;
        boolean foundSystem = false;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            WifiConfiguration mWifiConfig = new WifiConfiguration();
            mWifiConfig.SSID = "\"" + ssid + "\"";
            // An empty passphrase makes an open network (key management NONE); otherwise the
            // passphrase is stored quoted as a pre-shared key.
            if (pass.equals(""))
                mWifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            else mWifiConfig.preSharedKey = "\"" + pass + "\"";
            List<WifiConfiguration> list = getWifiManager().getConfiguredNetworks();

            if (list != null) {
                for (WifiConfiguration i : list) {
                    // Ownership is judged by the package name appearing in the configuration's
                    // string form.
                    if (i.SSID != null && i.SSID.equals("\"" + ssid + "\"") && i.toString().contains(appContext.getPackageName())) {
                        //already created by this application. updateWiFi instead or creating a new one
                        NtgrLog.log(CLASS_NAME, "AutoConnect: Duplicate Profile created by this app. Updating instead of creating a new one");
                        NtgrLog.log(CLASS_NAME, "AutoConnect: WifiConfiguration = " + i);

                        //add password to updated one incoming
                        if (pass.equals("")) i.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                        else i.preSharedKey = "\"" + pass + "\"";

                        // Update the existing profile
                        int updatedNetworkId = i.networkId;
                        NtgrLog.log(CLASS_NAME, "AutoConnect: Updating instead of creating a new one updatedNetworkId = " + updatedNetworkId);
                        // updateNetwork returns the profile id, or -1 if the system refused the
                        // change; either value goes into the event and is returned.
                        updatedNetworkId = getWifiManager().updateNetwork(i);
                        NtgrLog.log(CLASS_NAME, "AutoConnect: After updatedNetworkId = " + updatedNetworkId);
                        NtgrEventManager.sendWifiCreateProfileEvent(updatedNetworkId, ssid);
                        return updatedNetworkId;
                    }

                    if (i.SSID != null && i.SSID.equals("\"" + ssid + "\"") && !i.toString().contains(appContext.getPackageName())) {
                        foundSystem = true;
                        //already created by the OS/other component. create a new one instead
                        //Do nothing. Not updating this profile
                    } else NtgrLog.log(CLASS_NAME, "No action required");
                }
            }

            // addNetwork returns the new id or -1 on failure, and the caller receives that value
            // unchanged.
            addedNetworkId = getWifiManager().addNetwork(mWifiConfig);
            NtgrLog.log(CLASS_NAME, "AutoConnect: addedNetworkId : " + addedNetworkId);
            NtgrEventManager.sendWifiCreateProfileEvent(addedNetworkId, foundSystem ? "systemProfileExists" : ssid);
        } else {
            //else it will be handled by suggestion api
            addedNetworkId = -1;
        }

        return addedNetworkId;
    }

    /**
     * Whether the band's pending encryption position is within its list and holds the WPA3
     * Personal key.
     */
    private boolean isPendingWpa3(@NonNull BandStatus band) {
        // For example, encryption values [WPA2 key, WPA3 key] with position 1 match the WPA3
        // resource string and give true. Position 2 fails the size check, so WPA2 is used.
        int position = band.getPendingEncryptionPosition();
        return position < band.getEncryptionValues().size() && band.getEncryptionValues().get(position) != null
                && appContext.getString(R.string.encryption_key_WPA3_Personal).equals(band.getEncryptionValues().get(position).getValue());
    }

    public @NonNull
    ArrayList<WifiNetworkSuggestion> addSuggestion() {
        watchDogTracker = "addSuggestion";
        ArrayList<WifiNetworkSuggestion> list = new ArrayList<>();
        // Suggestions are built only on Android 11 (API R) or later; on older releases the list
        // comes back empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            NtgrLog.log(CLASS_NAME, "AutoConnect: pendingSSid: " + getModelSSIDNoQuote(routerStatusModel.getBand2GStatus()) + " pending5GSSid: " + getModelSSIDNoQuote(routerStatusModel.getBand5GStatus()) + " pending5G1SSid: " + getModelSSIDNoQuote(routerStatusModel.getBand5G1Status()) + " pending6GSSid: " + getModelSSIDNoQuote(routerStatusModel.getBand6GStatus()));
            // The bands are tried in the order 2.4 GHz, 5 GHz, 5 GHz-1, 6 GHz, and only the first
            // band with a non-empty name yields a suggestion, so the list holds at most one. For
            // example, an empty 2.4 GHz name with a 5 GHz name of Home-5G gives one 5 GHz
            // suggestion.
            if (!TextUtils.isEmpty(getModelSSIDNoQuote(routerStatusModel.getBand2GStatus()))) {
                WifiNetworkSuggestion suggestion2G;
                NtgrLog.log(CLASS_NAME, "addSuggestion() encryption values= " + routerStatusModel.getBand2GStatus().getEncryptionValues() + ", encryption pos= " + routerStatusModel.getBand2GStatus().getPendingEncryptionPosition());
                // Each branch bounds-checks the pending encryption position before
                // reading it. WPA3 is chosen only when the value at that position equals the WPA3
                // Personal key string, and WPA2 is used otherwise.
                if (isPendingWpa3(routerStatusModel.getBand2GStatus())) {
                    NtgrLog.log(CLASS_NAME, "addSuggestion() encryption value at given pos= " + routerStatusModel.getBand2GStatus().getEncryptionValues().get(routerStatusModel.getBand2GStatus().getPendingEncryptionPosition()));
                    suggestion2G = new WifiNetworkSuggestion.Builder().setSsid(getModelSSIDNoQuote(routerStatusModel.getBand2GStatus())).setWpa3Passphrase(getModelPwd(routerStatusModel.getBand2GStatus())).build();
                } else {
                    suggestion2G = new WifiNetworkSuggestion.Builder().setSsid(getModelSSIDNoQuote(routerStatusModel.getBand2GStatus())).setWpa2Passphrase(getModelPwd(routerStatusModel.getBand2GStatus())).build();
                }
                NtgrLog.log(CLASS_NAME, "addSuggestion -> suggestion2G = " + suggestion2G);
                list.add(suggestion2G);
            } else if (!TextUtils.isEmpty(getModelSSIDNoQuote(routerStatusModel.getBand5GStatus())) && routerStatusModel.getBand5GStatus() != null) {
                WifiNetworkSuggestion suggestion5G;
                if (isPendingWpa3(routerStatusModel.getBand5GStatus()))
                    suggestion5G = new WifiNetworkSuggestion.Builder().setSsid(getModelSSIDNoQuote(routerStatusModel.getBand5GStatus())).setWpa3Passphrase(getModelPwd(routerStatusModel.getBand5GStatus())).build();
                else
                    suggestion5G = new WifiNetworkSuggestion.Builder().setSsid(getModelSSIDNoQuote(routerStatusModel.getBand5GStatus())).setWpa2Passphrase(getModelPwd(routerStatusModel.getBand5GStatus())).build();
                NtgrLog.log(CLASS_NAME, "addSuggestion -> suggestion5G = " + suggestion5G);
                list.add(suggestion5G);
            } else if (!TextUtils.isEmpty(getModelSSIDNoQuote(routerStatusModel.getBand5G1Status())) && routerStatusModel.getBand5G1Status() != null) {
                WifiNetworkSuggestion suggestion5G1;
                if (isPendingWpa3(routerStatusModel.getBand5G1Status()))
                    suggestion5G1 = new WifiNetworkSuggestion.Builder().setSsid(getModelSSIDNoQuote(routerStatusModel.getBand5G1Status())).setWpa3Passphrase(getModelPwd(routerStatusModel.getBand5G1Status())).build();
                else
                    suggestion5G1 = new WifiNetworkSuggestion.Builder().setSsid(getModelSSIDNoQuote(routerStatusModel.getBand5G1Status())).setWpa2Passphrase(getModelPwd(routerStatusModel.getBand5G1Status())).build();
                NtgrLog.log(CLASS_NAME, "addSuggestion -> suggestion5G1 = " + suggestion5G1);
                list.add(suggestion5G1);
            } else if (!TextUtils.isEmpty(getModelSSIDNoQuote(routerStatusModel.getBand6GStatus())) && routerStatusModel.getBand6GStatus() != null) {
                WifiNetworkSuggestion suggestion6G;
                if (isPendingWpa3(routerStatusModel.getBand6GStatus()))
                    suggestion6G = new WifiNetworkSuggestion.Builder().setSsid(getModelSSIDNoQuote(routerStatusModel.getBand6GStatus())).setWpa3Passphrase(getModelPwd(routerStatusModel.getBand6GStatus())).build();
                else
                    suggestion6G = new WifiNetworkSuggestion.Builder().setSsid(getModelSSIDNoQuote(routerStatusModel.getBand6GStatus())).setWpa2Passphrase(getModelPwd(routerStatusModel.getBand6GStatus())).build();
                NtgrLog.log(CLASS_NAME, "addSuggestion -> suggestion6G = " + suggestion6G);
                list.add(suggestion6G);
            } else {
                NtgrLog.log(CLASS_NAME, "addSuggestion -> no suggestion added");
            }
        }
        return list;
    }

    public final void connectToNetwork(boolean search5gFirst) {
        NtgrLog.log(CLASS_NAME, "AutoConnect: connectToNetwork -> " + search5gFirst);
        watchDogTracker = "connectToNetwork";
        // Registers for Wi-Fi events before starting the join so that onWifiConnected and
        // onErrorAuthentication reach this controller.
        deviceAPIController.registerWifiConnectionListener(this);

        // Scanning and profile lookup run on a new thread, off the caller's thread.
        new Thread(() -> runConnectionCode(search5gFirst)).start();
    }

    public final void runConnectionCode(boolean search5gFirst) {
        // Builds the quoted pending names and their saved network ids. For the isOrbiDeviceClass
        // case only the 2.4 GHz name and id are used and the other bands get empty names with id
        // -1. Otherwise each band is read, and a missing band gives an empty name and id -1.
        String pendingSsid;
        String pending5GSSid;
        String pending5G1SSid;
        String pending6GSSid;
        int netID;
        int netID5G;
        int netID5G1;
        int netID6G;

        if (ProductTypeUtils.isOrbiDeviceClass(routerStatusModel)) {
            pendingSsid = getModelSSID(routerStatusModel.getBand2GStatus());
            netID = routerStatusModel.getBand2GStatus().getNetworkID();
            pending5GSSid = "";
            pending5G1SSid = "";
            pending6GSSid = "";
            netID5G = -1;
            netID5G1 = -1;
            netID6G = -1;
        } else {
            pendingSsid = getModelSSID(routerStatusModel.getBand2GStatus());
            pending5GSSid = getModelSSID(routerStatusModel.getBand5GStatus());
            pending5G1SSid = getModelSSID(routerStatusModel.getBand5G1Status());
            pending6GSSid = getModelSSID(routerStatusModel.getBand6GStatus());
            netID = getNtwID(routerStatusModel.getBand2GStatus());
            netID5G = getNtwID(routerStatusModel.getBand5GStatus());
            netID5G1 = getNtwID(routerStatusModel.getBand5G1Status());
            netID6G = getNtwID(routerStatusModel.getBand6GStatus());
        }
        NtgrLog.log(CLASS_NAME, "AutoConnect: pendingSSid: " + pendingSsid + " pending5GSSid: " + pending5GSSid + " pending5G1SSid: " + pending5G1SSid + " pending6GSSid: " + pending6GSSid);

        // The scan result goes only to the debug event in analyzeResults; the lookup below does
        // not wait for it and uses the saved profiles.
        startScan(); // scan before initiating connection
        List<WifiConfiguration> list = getWifiManager().getConfiguredNetworks();

        if (list != null) {
            NtgrLog.log(CLASS_NAME, "AutoConnect: list size " + list.size());
            for (WifiConfiguration i : list) {
                NtgrLog.log(CLASS_NAME, "AutoConnect: SSID FOUND: " + i.SSID);
                // Smart connect matches only the 2.4 GHz name. 5 GHz-first matches 5 GHz and 5
                // GHz-1. Otherwise 2.4 GHz, 5 GHz and 6 GHz are tried. The first saved profile
                // that matches is enabled and the method returns.
                if (routerStatusModel.isSmartConnectEnabled()) {
                    if (matchSSIDForConn(pendingSsid, netID, i)) {
                        enableNetwork(getWifiManager(), i.networkId);
                        return;
                    }
                } else if (search5gFirst) {
                    if (matchSSIDForConn(pending5GSSid, netID5G, i) || matchSSIDForConn(pending5G1SSid, netID5G1, i)) {
                        enableNetwork(getWifiManager(), i.networkId);
                        return;
                    }
                } else {
                    if (matchSSIDForConn(pendingSsid, netID, i) || matchSSIDForConn(pending5GSSid, netID5G, i) || matchSSIDForConn(pending6GSSid, netID6G, i)) {
                        enableNetwork(getWifiManager(), i.networkId);
                        return;
                    }
                }
            }

            // With 5 GHz first and no match, the whole join restarts with all bands, on a new
            // thread with a new scan. Without any match at all, the saved 2.4 GHz id is enabled,
            // even when it is -1.
            if (search5gFirst) {
                NtgrLog.log(CLASS_NAME,"AutoConnect: Could not find any 5G Netgear SSIDs -- Search again for all Netgear SSIDs");
                connectToNetwork(false);
            } else {
                NtgrLog.log(CLASS_NAME,"AutoConnect: Could not find any Netgear SSIDs -- Attempt with saved profile ID");
                NtgrEventManager.sendWifiGetProfilesEvent(-1);
                enableNetwork(getWifiManager(), getNtwID(routerStatusModel.getBand2GStatus()));
            }

        } else {
            // A null profile list falls back the same way to the saved 2.4 GHz id.
            NtgrLog.log(CLASS_NAME, "AutoConnect: Could not find any Netgear SSIDs -- Attempt with saved profile ID");
            NtgrEventManager.sendWifiGetProfilesEvent(-1);
            enableNetwork(getWifiManager(), getNtwID(routerStatusModel.getBand2GStatus()));
        }
    }

    public final void handleAutoConnectQ() {
        NtgrLog.log(CLASS_NAME,"handleAutoConnectQ");

        // The timeout is armed before the suggestions, so the attempt still ends at 40 s if the
        // system never connects.
        autoConnectTimeout();

        //add wifi network suggestion(s)
        addSuggestion();
    }

    @TargetApi(Build.VERSION_CODES.Q)
    public final void unregisterNetworkCallback() {
        // Unregistering a callback that was never registered throws IllegalArgumentException; it
        // is caught and logged, so this can be called before any registration.
        watchDogTracker = "unregisterNetworkCallback";
        try
        {
            getConnectivityManager().unregisterNetworkCallback(networkCallback);
        }
        catch (IllegalArgumentException e)
        {
            NtgrLog.log(CLASS_NAME, "configureNetworkForWifiBackhaul -> unregisterNetworkCallback failed", e);
        }
    }

    public void configureNetworkForWifiBackhaul() {
        // Asks for a Wi-Fi transport network whose callback keeps appNetwork current. It is
        // skipped while a VPN is active or once a request has been registered.
        NtgrLog.log(CLASS_NAME, "configureNetworkForWifiBackhaul on SDK V" + Build.VERSION.SDK_INT);

        final boolean vpnActive = NetworkUtils.isVpnActive(appContext);
        if (vpnActive || networkCallbackRegistered)
            return;

        final NetworkRequest.Builder request = new NetworkRequest.Builder();
        request.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Unregisters first because ConnectivityManager rejects a callback that is already
        // registered with IllegalArgumentException.
        unregisterNetworkCallback();
        try
        {
            getConnectivityManager().requestNetwork(request.build(), networkCallback);
            // Only a successful request sets the flag, so after any caught exception the next call
            // tries again.
            networkCallbackRegistered = true;
        }
        catch (IllegalArgumentException e)
        {
            NtgrLog.log(CLASS_NAME, "configureNetworkForWifiBackhaul() inside IllegalArgumentException, message: " + e.getLocalizedMessage());
        }
        catch (SecurityException e)
        {
            NtgrLog.log(CLASS_NAME, "configureNetworkForWifiBackhaul() inside SecurityException, message: " + e.getLocalizedMessage());
        }
        catch (RuntimeException e)
        {
            NtgrLog.log(CLASS_NAME, "configureNetworkForWifiBackhaul() inside RuntimeException, message: " + e.getLocalizedMessage());
        }
    }

    /**
     * Records the network on every availability and property change. Connect decisions are made
     * only while a callback is pending and enableListener is true.
     */
    public final @NonNull ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            NtgrLog.log(CLASS_NAME, "networkCallback -> onAvailable : network = " + network);
            watchDogTracker = "onAvailable";
            // The network is stored before the gate check, so getConnection can use it even when
            // no attempt is running.
            appNetwork = network;
            if (currentAutoConnectCallback == null || !enableListener) return;
            if (checkValidWiFiRelaxed(NetworkUtils.getCurrentSsid())) handleCorrectSSID();
            else {
                NtgrLog.log(CLASS_NAME, "AutoConnect: Incorrect SSID found");
                //case: Diff SSID (than what we are expecting)
                NtgrEventManager.sendWifiValidateSSIDFailEvent(routerStatusModel.getBand2GStatus().getPendingNewSsid() != null && !TextUtils.isEmpty(routerStatusModel.getBand2GStatus().getPendingNewSsid()) ? routerStatusModel.getBand2GStatus().getPendingNewSsid() : routerStatusModel.getBand2GStatus().getSsid() != null ? routerStatusModel.getBand2GStatus().getSsid() : "", NetworkUtils.getCurrentSsid(), getSameSSIDAttribute());
                callFailure(DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_WRONG_SSID);
            }
        }

        @Override
        public void onUnavailable() {
            // Called when the network request cannot be met. An accepted SSID still proceeds to
            // detection; otherwise the attempt fails with plain not-found.
            super.onUnavailable();
            NtgrLog.log(CLASS_NAME, "networkCallback -> onUnavailable, currentAutoConnectCallback: " + currentAutoConnectCallback + ", enableListener: " + enableListener);
            watchDogTracker = "onUnavailable";
            if (currentAutoConnectCallback == null || !enableListener)
                return;
            if (checkValidWiFiRelaxed(NetworkUtils.getCurrentSsid())) handleCorrectSSID();
            else callFailure(DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND);
        }

        @Override
        public void onLosing(Network network, int maxMsToLive) {
            super.onLosing(network, maxMsToLive);
            NtgrLog.log(CLASS_NAME, "networkCallback -> onLosing : network = " + network + " maxMsToLive = " + maxMsToLive);
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
            NtgrLog.log(CLASS_NAME, "networkCallback -> onLost : network = " + network);
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            appNetwork = network; // getting network every time on change.
            super.onCapabilitiesChanged(network, networkCapabilities);
            NtgrLog.log(CLASS_NAME, "networkCallback -> onCapabilitiesChanged : network = " + network);
        }

        @Override
        public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
            appNetwork = network; // getting network every time on change.
            super.onLinkPropertiesChanged(network, linkProperties);
            NtgrLog.log(CLASS_NAME, "networkCallback -> onLinkPropertiesChanged : network = " + network);
        }
    };

    //START of Utility
    public final ConnectivityManager getConnectivityManager() {
        // Looked up once from the application context and then reused.
        if (connectivityManager == null)
            connectivityManager = (ConnectivityManager) appContext.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager;
    }

    public final boolean matchSSIDForConn(@Nullable String ssid, int savedID, @NonNull WifiConfiguration i) {
        // The ssid argument is in quoted form, as saved profiles store it, and a savedID of -1
        // accepts any profile id. For example, with ssid "Home" in quotes and savedID 7, a profile
        // with id 7 matches and one with id 9 does not.
        NtgrLog.log(CLASS_NAME, "AutoConnect: ssid = " + ssid);
        NtgrLog.log(CLASS_NAME, "AutoConnect: savedId " + savedID);
        NtgrLog.log(CLASS_NAME, "AutoConnect: netID " + i.networkId);
        return i.SSID != null && i.SSID.equals(ssid) && (savedID == -1 || i.networkId == savedID);
    }

    public final void enableNetwork(@NonNull WifiManager wm, int i) {
        // Disconnects, enables the profile with disableOthers set to true, then reconnects. The
        // event reports success only when both enableNetwork and reconnect return true; the result
        // of disconnect is not checked.
        NtgrLog.log(CLASS_NAME, "AutoConnect: WifiConfiguration = " + i);
        NtgrEventManager.sendWifiGetProfilesEvent(i);
        wm.disconnect();
        boolean status1 = wm.enableNetwork(i, true);
        boolean status2 = wm.reconnect();
        boolean status = status1 && status2;
        NtgrEventManager.sendDebugLog("EnableNetwork", status ? "success" : "failed");
    }

    public void handleCorrectSSID() {
        // Sends the SSID-pass event, adds the QR tracking events for QR onboarding, and removes
        // the Wi-Fi listener so later join events cannot re-enter before detection starts.
        NtgrLog.log(CLASS_NAME, "AutoConnect: Correct SSID or null SSID found so attempting to detect router : getAutoConnectSource() = " + getAutoConnectSource());

        NtgrEventManager.sendWifiValidateSSIDPassEvent(getSameSSIDAttribute());
        if (getAutoConnectSource().equals(AutoConnectSource.ONBOARDING_QR_CODE.toString())) {
            OptimizelyHelper.trackEvent("EVENT_QRAutoConnect_Success");
            OptimizelyHelper.trackEventDeviceId("EVENT_QRAutoConnect_Success_DevID");
        }

        deviceAPIController.unRegisterWifiListener();
        detectRouterOnDelay();
    }


    //END of utility

    @Override
    public void onWifiConnected(@Nullable String netName) {
        // Because checkValidWiFiRelaxed accepts null, a null name goes on to detection. A wrong
        // name fails with the authentication error when isNetworkIDValid is true, and with the
        // wrong-SSID error otherwise.
        NtgrLog.log(CLASS_NAME, "AutoConnect: onWifiConnected to " + netName);
        watchDogTracker = "onWifiConnected";
        networkStatus = "wifi_connected";
        if (checkValidWiFiRelaxed(netName)) handleCorrectSSID();
        else if (netName != null) {
            NtgrLog.log(CLASS_NAME, "AutoConnect: Incorrect SSID found");
            NtgrEventManager.sendWifiValidateSSIDFailEvent(routerStatusModel.getBand2GStatus().getPendingNewSsid() != null && !TextUtils.isEmpty(routerStatusModel.getBand2GStatus().getPendingNewSsid()) ? routerStatusModel.getBand2GStatus().getPendingNewSsid() : routerStatusModel.getBand2GStatus().getSsid() != null ? routerStatusModel.getBand2GStatus().getSsid() : "", NetworkUtils.getCurrentSsid(), getSameSSIDAttribute());
            callFailure(isNetworkIDValid() ? DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_WIFI_ERROR_AUTH : DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_WRONG_SSID);
        }
    }

    public final boolean isNetworkIDValid() {
        // True only when the 2.4 GHz band exists and its saved network id is -1.
        return routerStatusModel.getBand2GStatus() != null && routerStatusModel.getBand2GStatus().getNetworkID() == -1;
    }

    @Override
    public void onWifiDisconnected() {
        NtgrLog.log(CLASS_NAME, "AutoConnect: onWifiDisconnected");
        // Only records the state; a disconnect alone does not end the attempt.
        watchDogTracker = "onWifiDisconnected";
        networkStatus = "wifi_disconnected";
    }

    @Override
    public void onErrorAuthentication() {
        NtgrLog.log(CLASS_NAME, "AutoConnect: onErrorAuthentication");
        // Records the state, sends the "failed_autherr" event and then fails the attempt with the
        // authentication error.
        watchDogTracker = "onErrorAuthentication";
        networkStatus = "error_authenticating";
        //case: Wrong Pwd
        NtgrEventManager.sendWifiAutoConnectEvent(routerStatusModel.getModel(), "failed_autherr", getModelSSIDNoQuote(routerStatusModel.getBand2GStatus()), getAutoConnectSource(), getReasonForGBEvent(),
                getDelayTime(), getSameSSIDAttribute(), getWifiInfo(), getWifiAutoConnectEventCount());
        callFailure(DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_WIFI_ERROR_AUTH);
    }

    @Override
    public void onStatusChange(@NonNull String status) {
        // Keeps the latest status string for getWifiInfo.
        networkStatus = status;
    }

    public final void detectRouterOnDelay() {
        NtgrLog.log(CLASS_NAME, "AutoConnect: detectRouterOnDelay");
        // Cancels the timeout so it cannot fire during detection, registers this controller for
        // results, waits the configured delay after joining, then dispatches by type. The mDNS
        // search starts right away so the extender map can fill during the wait.
        watchDogTracker = "detectRouterOnDelay";
        if (timeoutHandler != null) timeoutHandler.removeCallbacks(timeoutRunnable);
        deviceAPIController.registerDetectRouterCallBackHandler(this, AUTO_CONNECT_CALLBACK_KEY);

        new Handler(Looper.getMainLooper()).postDelayed(() -> handleNetworkConfig(), getConfigModel().getDetectRouterAfterWifiJoinDelay());

        restartMDNSSearchToDetectExtender();
    }

    public final void handleNetworkConfig() {
        // The extender configuration types detect through the extender map, EXT_DEFAULT_SSID uses
        // extenders or a direct address, and every other type detects at the router's host
        // address.
        NtgrLog.log(CLASS_NAME, "AutoConnect: detectRouterOnDelay: " + autoConnectType);
        switch (autoConnectType) {
            case EXT_CONFIG_5G_BAND:
            case EXT_NTW_CONFIG:
                handleExtNetworkConfig();
                break;
            case EXT_DEFAULT_SSID:
                handleExtDefaultSSIDConnection();
                break;
            default:
                deviceAPIController.sendDetectCurrentSettings(routerStatusModel.getHostAddress(), getAutoConnectDetectionSource());
                break;
        }
    }

    /**
     * restart extender mdns search to detect extender information
     */
    public final void restartMDNSSearchToDetectExtender() {
        // Runs the extender mDNS query only when ProductTypeUtils says the device needs it.
        if (ProductTypeUtils.isMDNSCallNeeded(routerStatusModel)) {
            NtgrLog.log(CLASS_NAME, "MDNS query started");
            navController.callMDNSQueryForExtender();
        }
    }

    public final void handleExtDefaultSSIDConnection() {
        // Detects over the mDNS extender map when it has entries; otherwise calls the overload
        // without a host address.
        watchDogTracker = "handleExtDefaultSSIDConnection";
        final Map<String, Extender> extHashMap = routerStatusModel.extServiceHashMap;
        if (extHashMap != null && extHashMap.size() > 0) {
            NtgrLog.log(CLASS_NAME, "AutoConnect: handleExtDefaultSSIDConnection Detecting Extender");
            deviceAPIController.sendDetectCurrentSettingsExtHashMap(getAutoConnectDetectionSource());
        } else {
            NtgrLog.log(CLASS_NAME, "AutoConnect: handleExtDefaultSSIDConnection extServiceHashMap is empty");
            // If MDNS list is empty the selecting direct IP address
            deviceAPIController.sendDetectCurrentSettings(getAutoConnectDetectionSource());
        }
    }

    public final void handleExtNetworkConfig() {
        // Copies the mDNS entries into the working map; putAll adds to entries left from earlier
        // tries instead of replacing them. An empty map fails with the no-extender-mDNS error.
        NtgrLog.log(CLASS_NAME, "AutoConnect: handleExtNetworkConfig");
        watchDogTracker = "handleExtNetworkConfig";
        final Map<String, Extender> extHashMap = routerStatusModel.extServiceHashMap;
        if (extHashMap != null && extHashMap.size() > 0) {
            tempExtHashMap.putAll(routerStatusModel.extServiceHashMap);
            detectExtFromMacAddrIfPresent();
        } else {
            NtgrLog.log(CLASS_NAME, "No extender found");
            callFailure(DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_NO_EXT_MDNS);
        }
    }

    public final void detectExtFromMacAddrIfPresent() {
        // Tries the first extender whose MAC matches the expected one, sets it as host and removes
        // the entry keyed by its host address. The loop stops right after the removal, which
        // avoids a ConcurrentModificationException. Login, serial and feature-list failures call
        // this again to try the next entry.
        watchDogTracker = "detectExtFromMacAddrIfPresent";
        boolean status = false;
        if (tempExtHashMap.size() > 0) {
            // An empty expected MAC cannot match anything, so the attempt fails with the no-MAC
            // error without looking at the list.
            if (!TextUtils.isEmpty(wlanMACAddress)) {
                NtgrLog.log(CLASS_NAME, "AutoConnect: wlanMACAddress, " + wlanMACAddress);

                for (Extender extender : tempExtHashMap.values()) {
                    NtgrLog.log(CLASS_NAME, "AutoConnect: MDNS Extender MAC address, " + extender.getMacAddress());
                    // For example, an expected MAC of A0:B1:C2:D3:E4:F5 is compared
                    // case-insensitively as A0B1C2D3E4F5.
                    if (isMacCorrect(extender.getMacAddress())) {
                        deviceAPIController.sendDetectCurrentSettingsExtIpAddr(extender.hostAddress, true, getAutoConnectDetectionSource());
                        routerStatusModel.setHostAddress(extender.hostAddress);
                        tempExtHashMap.remove(extender.hostAddress);
                        status = true;
                        break;
                    }
                }
                if (!status) {
                    NtgrLog.log(CLASS_NAME, "AutoConnect: No matched MAC Addr found");
                    callFailure(DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_NO_EXT_MAC);
                }
            } else {
                NtgrLog.log(CLASS_NAME, "AutoConnect: Lollipop OR No saved MAC Addr provided - Skipping MAC Matching");
                callFailure(DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_NO_EXT_MAC);
            }
        } else {
            NtgrLog.log(CLASS_NAME, "AutoConnect: No Extenders found from MDNS");
            callFailure(DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_NO_EXT_MDNS);
        }
    }

    public final void authenticate() {
        // Logs in with the credentials stored for the device class; the result comes back through
        // routerAuthenticateResults or routerSsoLoginResults.
        NtgrLog.log(CLASS_NAME, "AutoConnect: authenticate");
        watchDogTracker = "authenticate";
        deviceAPIController.login(localStorageModel.getUsername(routerStatusModel.getDeviceClass()), localStorageModel.getPassword(routerStatusModel.getDeviceClass()), routerSsoHandler);
    }

    /*
     * Function: checkExtenderFound
     * Description : detect current settings over the extender hash map
     */

    public final void checkExtenderFound() {
        // Detects current settings over every extender in the mDNS map instead of at the router
        // address.
        NtgrLog.log(CLASS_NAME, "AutoConnect: checkExtenderFound");
        watchDogTracker = "checkExtenderFound";
        deviceAPIController.sendDetectCurrentSettingsExtHashMap(getAutoConnectDetectionSource());
    }

    //START of Router Network Listener

    @Override
    public void routerFoundResults(@NonNull DetectionResponse routerFoundResults) {
        // A null error counts as plain not-found. Success fills the model, switches to local mode
        // and logs in.
        NtgrLog.log(CLASS_NAME, "AutoConnect: routerFoundResults: " + routerFoundResults.detectionError);
        watchDogTracker = "routerFoundResults";

        DetectionResponse.DetectionError error = routerFoundResults.detectionError;
        if (error == null) error = DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND;

        if (error == DetectionResponse.DetectionError.PD_SUCCESS) {
            PowerUpHelper.sendCSEvent(autoConnectSource);
            OptimizelyHelper.trackEventDeviceId("EVENT_CurrentSetting_Success_DevID");
            RouterDetectionHelper.populateModel(routerFoundResults, routerStatusModel, localStorageModel, skipClearPwdIfBlankState());
            GlobalModeSetting.setMode(GlobalModeSetting.MODE.LOCAL);
            authenticate();
        } else {
            switch (error) {
                case PD_ERROR_NOT_FOUND:
                case PD_ERROR_NOT_FOUND_LTE:
                case PD_ERROR_NOT_FOUND_VPN:
                case PD_ERROR_INCOMPATIBLE:
                case PD_ERROR_NOT_FOUND_CURRENTSETTING_SOCKET:
                case PD_ERROR_NOT_FOUND_CURRENTSETTING_PARSE:
                case PD_ERROR_NOT_FOUND_GET_INFO_FAIL:
                case PD_ERROR_NOT_FOUND_AUTOCONNECT_TIMEOUT:
                case PD_ERROR_NOT_FOUND_NO_EXT_MAC:
                case PD_ERROR_NOT_FOUND_NO_EXT_MDNS:
                case PD_WRONG_PRODUCT:
                case PD_ERROR_NOT_FOUND_WRONG_SERIAL_NUM:
                case PD_ERROR_NOT_FOUND_WRONG_SSID:
                case PD_ERROR_NOT_FOUND_WIFI_ERROR_AUTH:
                    // For these errors the attempt retries over the extender map when mDNS found
                    // extenders and the type is neither EXT_NTW_CONFIG nor EXT_DEFAULT_SSID.
                    // Otherwise, and for every other error, it fails.
                    if (routerStatusModel.extServiceHashMap.size() > 0 && !autoConnectType.equals(AutoConnectType.EXT_NTW_CONFIG) && !autoConnectType.equals(AutoConnectType.EXT_DEFAULT_SSID))
                        checkExtenderFound();
                    else callFailure(error);
                    break;
                default:
                    callFailure(error);
                    break;
            }
        }
    }

    @Override
    public void extenderFoundResults(@NonNull DetectionResponse detectionResponse, @NonNull String hostAddress) {
        // Same success path as router detection, but any error fails at once with no further retry
        // here.
        NtgrLog.log(CLASS_NAME, "AutoConnect: extenderFoundResults: " + detectionResponse.detectionError);
        NtgrLog.log(CLASS_NAME, "Host address: " + hostAddress);
        watchDogTracker = "extenderFoundResults";

        DetectionResponse.DetectionError error = detectionResponse.detectionError;
        if (error == null) error = DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND;

        if (error == DetectionResponse.DetectionError.PD_SUCCESS) {
            RouterDetectionHelper.populateModel(detectionResponse, routerStatusModel, localStorageModel, skipClearPwdIfBlankState());
            GlobalModeSetting.setMode(GlobalModeSetting.MODE.LOCAL);
            authenticate();
        } else {
            NtgrLog.log(CLASS_NAME, "AutoConnect: extenderFoundResults: autoConnectType = " + autoConnectType);
            callFailure(error);
        }
    }

    @Override
    public void routerAuthenticateResults(boolean success, boolean isDefaultPassword, @NonNull String result) {
        // Both login routes end in handleAuthenticationResult; the default-password and
        // blank-state flags are only logged or ignored here.
        NtgrLog.log(CLASS_NAME, "AutoConnect: routerAuthenticateResults: " + result);
        watchDogTracker = "routerAuthenticateResults";
        handleAuthenticationResult(success, result);
    }

    @Override
    public void routerSsoLoginResults(boolean success, boolean isDefaultPassword, @NonNull String errorCode, boolean blankState) {
        NtgrLog.log(CLASS_NAME, "routerSsoLoginResults: success " + success + " errorCode " + errorCode + " isBlankState " + blankState);
        watchDogTracker = "routerSsoLoginResults";
        handleAuthenticationResult(success, errorCode);
    }

    public final void handleAuthenticationResult(Boolean success, @NonNull String errorCode) {
        // Boolean.TRUE.equals treats a null success value as failure. After a failed login, the
        // two extender configuration types move to the next matching extender instead of reporting
        // access denied.
        if (Boolean.TRUE.equals(success)) {
            navController.finishLoginActivity();
            callInfoApi();
        } else {
            if (!autoConnectType.equals(AutoConnectType.EXT_NTW_CONFIG) && !autoConnectType.equals(AutoConnectType.EXT_CONFIG_5G_BAND)) {
                onAccessDenied(errorCode);
            } else detectExtFromMacAddrIfPresent();
        }
    }

    public final void callInfoApi() {
        // QR attempts with an empty current SSID read router info when a router-type serial was
        // scanned, and 2.4 GHz info otherwise. EXT_DEFAULT_SSID always reads 2.4 GHz info, and
        // every other type reads router info.
        NtgrLog.log(CLASS_NAME, "AutoConnect: callInfoApi, autoConnectType: " + autoConnectType.name());
        if (autoConnectType.equals(AutoConnectType.QR_CODE) && NetworkUtils.getCurrentSsid().isEmpty()) {
            if (!TextUtils.isEmpty(routerStatusModel.scannedSerialNumber) && routerStatusModel.getScannedModelType().equalsIgnoreCase("R")) {
                NtgrLog.log(CLASS_NAME, "AutoConnect: callInfoApi, QRCodeScanType getRouterInfo");
                deviceAPIController.getRouterInfo(false);
            } else {
                NtgrLog.log(CLASS_NAME, "AutoConnect: callInfoApi, QRCodeScanType sendGet2GInfo");
                deviceAPIController.sendGet2GInfo(false);
            }
        } else if (autoConnectType.equals(AutoConnectType.EXT_DEFAULT_SSID)) {
            deviceAPIController.sendGet2GInfo(false);
        } else {
            deviceAPIController.getRouterInfo(false);
        }
    }

    @Override
    public void getSerialResult(@NonNull RouterInfoResult routerInfoResult) {
        // The branches are checked in order, so the second one is reached only in hotspot mode.
        // Outside hotspot mode a serial and firmware match succeeds at once. In hotspot mode the
        // info goes to the router handler and the feature list is fetched, with success reported
        // from its result.
        NtgrLog.log(CLASS_NAME, "AutoConnect: getSerialResult success = " + routerInfoResult.getSuccess() + " onBoarding = " + onBoarding);
        watchDogTracker = "getSerialResult";

        if (!isMobileHotspot() && routerInfoResult.getSuccess() && isSerialCorrect(routerInfoResult.getSerialNumber()) && isFwVersionCorrect(routerInfoResult.getFirmwareVersion())) {
            NtgrLog.log(CLASS_NAME, "AutoConnect: Serial Number and Firmware match, if condition");
            NtgrEventManager.sendSerialMatchPassEvent();
            callSuccess();
            if (UtilityMethods.isSourceConnLoggingReq(onBoarding, routerStatusModel)) {
                onBoarding = false;
                parentConnectionController.checkAndCallAllSatellites();
            }
        } else if (routerInfoResult.getSuccess() && isSerialCorrect(routerInfoResult.getSerialNumber()) && isFwVersionCorrect(routerInfoResult.getFirmwareVersion())) {
            NtgrLog.log(CLASS_NAME, "AutoConnect: Serial Number and Firmware match, else if condition");
            NtgrEventManager.sendSerialMatchPassEvent();
            updateRouterStatus(routerInfoResult);
            deviceAPIController.sendGetSupportFeatureListXML();
        } else if (routerInfoResult.getSuccess() && isSerialCorrect(routerInfoResult.getSerialNumber()) && !isFwVersionCorrect(routerInfoResult.getFirmwareVersion())) {
            NtgrLog.log(CLASS_NAME, "AutoConnect: Serial Number match but new Firmware found. Calling startActionGetFeatureListXML");
            NtgrEventManager.sendSerialMatchPassEvent();
            updateRouterStatus(routerInfoResult);
            routerStatusModel.setFirmwareUpgraded(true);
            deviceAPIController.sendGetSupportFeatureListXML();
        } else if (autoConnectType.equals(AutoConnectType.EXT_NTW_CONFIG) || autoConnectType.equals(AutoConnectType.EXT_CONFIG_5G_BAND)) {
            NtgrLog.log(CLASS_NAME, "AutoConnect: Incorrect Extender - Checking next IP");
            detectExtFromMacAddrIfPresent();
        } else {
            NtgrLog.log(CLASS_NAME, "AutoConnect: Incorrect Router - Sending Failure callback");
            NtgrEventManager.sendSerialMatchFailEvent(routerStatusModel.getSerialNumber(), routerInfoResult.getSerialNumber());
            callFailure(DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_WRONG_SERIAL_NUM);
        }
        // Runs after every branch, so the firmware-update event is sent whatever the match result
        // was.
        checkFWStatusForAppSeeMethod(routerInfoResult.getFirmwareVersion());
    }

    @Override
    public void getSupportFeatureListXMLResults(boolean success, @NonNull FeatureList featureList) {
        // A successful list is merged into the model, the satellite check runs once for
        // onboarding, and the attempt succeeds. A failure during extender configuration tries the
        // next extender; any other failure ends with the feature-list error.
        NtgrLog.log(CLASS_NAME, "AutoConnect: getSupportFeatureListXMLResults: " + success);
        watchDogTracker = "getSupportFeatureListXMLResults";
        if (success) {
            FeatureList list = FeatureListHelper.buildFeatureListObject(featureList, localStorageModel, routerStatusModel, getConfigModel());
            if (list != null) routerStatusModel.setFeatureList(list);
            if (UtilityMethods.isSourceConnLoggingReq(onBoarding, routerStatusModel)) {
                parentConnectionController.checkAndCallAllSatellites();
                onBoarding = false;
            }
            callSuccess();
        } else {
            if (autoConnectType.equals(AutoConnectType.EXT_NTW_CONFIG) || autoConnectType.equals(AutoConnectType.EXT_CONFIG_5G_BAND))
                detectExtFromMacAddrIfPresent();
            else {
                callFailure(DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_GSFLXML_FAIL);
            }
        }
    }

    @Override
    public void get2gInfoResults(boolean success, @NonNull BandStatus band2GStatus) {
        // Succeeds when the reported SSID is the default extender name or equals the pending new
        // 2.4 GHz SSID; anything else fails with the wrong-SSID error.
        NtgrLog.log(CLASS_NAME, "AutoConnect: get2gInfoResults: " + success + ", band2GStatus ssid: " + band2GStatus.getSsid());
        watchDogTracker = "get2gInfoResults";

        if (success && (isExtDefaultSSIDCorrect(band2GStatus) || isQRSSIDCorrectIfNoScannedSerial(band2GStatus))) callSuccess();
        else callFailure(DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_WRONG_SSID);
    }

    public final boolean isExtDefaultSSIDCorrect(@Nullable final BandStatus band2GStatus) {
        // Exact, case-sensitive match against the default extender SSID; a null band or SSID gives
        // false.
        final boolean result = band2GStatus != null && band2GStatus.getSsid() != null && band2GStatus.getSsid().equals("NETGEAR_EXT");

        NtgrLog.log(CLASS_NAME, "AutoConnect: isExtDefaultSSIDCorrect: " + result);
        watchDogTracker = "isExtDefaultSSIDCorrect";

        return result;
    }

    public final boolean isQRSSIDCorrectIfNoScannedSerial(@Nullable BandStatus band2GStatus) {
        watchDogTracker = "isQRSSIDCorrectIfNoScannedSerial";
        // Reads the pending name directly from the model's 2.4 GHz band; if that name is null,
        // equals returns false.
        final String pendingNewSsid = routerStatusModel.band2GStatus.getPendingNewSsid();
        final boolean result = band2GStatus != null && band2GStatus.getSsid() != null && band2GStatus.getSsid().equals(pendingNewSsid);

        NtgrLog.log(CLASS_NAME, "AutoConnect: pendingSSID: " + pendingNewSsid + ", isQRSSIDCorrectIfNoScannedSerial: " + result);

        watchDogTracker = "isQRSSIDCorrectIfNoScannedSerial";

        return result;
    }
    //END of  Router Network Listener

    public boolean checkValidWiFiRelaxed(@Nullable String ssid) {
        // Accepts an SSID the device cannot name (null, empty or "<unknown ssid>") and accepts
        // anything while no 2.4 GHz name is known. Otherwise the SSID must equal one of the quoted
        // expected names.
        watchDogTracker = "checkValidWiFi_relaxed";

        final String pendingSSID = getModelSSID(routerStatusModel.getBand2GStatus());
        String pending5GSSID = getModelSSID(routerStatusModel.getBand5GStatus());
        String pending5GHyphen1SSid = getModelSSID(routerStatusModel.getBand5G1Status());
        String pending5GHyphen2SSid = getModelSSID(routerStatusModel.getBand5GStatus());
        String pending5G1SSID = getModelSSID(routerStatusModel.getBand5G1Status());
        String pending5G2SSid = getModelSSID(routerStatusModel.getBand5GStatus());
        String pending6GSSid = getModelSSID(routerStatusModel.getBand6GStatus());
        String modelSSID = getModelSSIDNoQuote(routerStatusModel.getBand2GStatus());


        NtgrLog.log(CLASS_NAME, "ssid: " + ssid);
        NtgrLog.log(CLASS_NAME, "pendingSSID: " + pendingSSID + ", pending5GSSID: " + pending5GSSID + ", pending5GHyphen1SSid: " + pending5GHyphen1SSid + ", pending5GHyphen2SSid: " + pending5GHyphen2SSid + ", pending5G1SSID: " + pending5G1SSID + ", pending5G2SSid: " + pending5G2SSid + ", pending6GSSid: " + pending6GSSid);

        // Bands without a name get names derived from the trimmed, unquoted 2.4 GHz name. For
        // example, Home with no 5 GHz band also accepts Home-5G, Home-5G-1, Home-5G-2, Home-5G1,
        // Home-5G2 and Home-6G, each in quotes.
        if (!pendingSSID.isEmpty()) {
            if (pending5GSSID.isEmpty()) {
                pending5GSSID = quotify(modelSSID.trim() + "-5G");
            }
            if (pending5GHyphen1SSid.isEmpty()) {
                pending5GHyphen1SSid = quotify(modelSSID.trim() + "-5G-1");
            }
            if (pending5GHyphen2SSid.isEmpty()) {
                pending5GHyphen2SSid = quotify(modelSSID.trim() + "-5G-2");
            }
            if (pending5G1SSID.isEmpty()) {
                pending5G1SSID = quotify(modelSSID.trim() + "-5G1");
            }
            if (pending5G2SSid.isEmpty()) {
                pending5G2SSid = quotify(modelSSID.trim() + "-5G2");
            }
            if (pending6GSSid.isEmpty()) {
                pending6GSSid = quotify(modelSSID.trim() + "-6G");
            }
        }
        NtgrLog.log(CLASS_NAME, "Modified pendingSSID: " + pendingSSID + ", pending5GSSID: " + pending5GSSID + ", pending5GHyphen1SSid: " + pending5GHyphen1SSid + ", pending5GHyphen2SSid: " + pending5GHyphen2SSid + ", pending5G1SSID: " + pending5G1SSID + ", pending5G2SSid: " + pending5G2SSid + ", pending6GSSid: " + pending6GSSid);

        // The comparison is exact, so an unquoted SSID matches here only through the unknown or
        // empty cases.
        boolean result = ssid == null || ssid.isEmpty() || "<unknown ssid>".equals(ssid) || pendingSSID.isEmpty() || ssid.equals(pendingSSID) || ssid.equals(pending5GSSID) || ssid.equals(pending5GHyphen1SSid) || ssid.equals(pending5GHyphen2SSid) || ssid.equals(pending5G1SSID) || ssid.equals(pending5G2SSid) || ssid.equals(pending6GSSid);
        NtgrLog.log(CLASS_NAME, "AutoConnect: checkValidWiFi_relaxed: " + result);
        return result;
    }

    public final boolean checkValidWiFiStrict(@Nullable String SSID) {
        // Unlike the relaxed check, it rejects null and empty names and accepts nothing while the
        // names are unknown; only the 2.4 GHz, 5 GHz, 5 GHz-1 and 6 GHz forms count.
        watchDogTracker = "checkValidWiFi_strict";
        boolean result = false;
        String pendingSSID = getModelSSID(routerStatusModel.getBand2GStatus());
        String pending5GSSID = getModelSSID(routerStatusModel.getBand5GStatus());
        String pending5GHyphen1SSid = getModelSSID(routerStatusModel.getBand5G1Status());
        String pending6GSSid = getModelSSID(routerStatusModel.getBand6GStatus());
        String modelSSID = getModelSSIDNoQuote(routerStatusModel.getBand2GStatus());

        // The strict check builds its suffixes from the unquoted 2.4G name and quotes the result
        // (for example "Home-5G"). Scan results report SSIDs without quotes.
        if (!pendingSSID.isEmpty()) {
            if (pending5GSSID.isEmpty()) {
                pending5GSSID = quotify(modelSSID.trim() + "-5G");
            }
            if (pending5GHyphen1SSid.isEmpty()) {
                pending5GHyphen1SSid = quotify(modelSSID.trim() + "-5G-1");
            }
            if (pending6GSSid.isEmpty()) {
                pending6GSSid = quotify(modelSSID.trim() + "-6G");
            }
        }

        if (SSID == null || SSID.isEmpty()) {
            result = false;
        } else {
            // Both the name as given and its quoted form are compared, so scan results and
            // saved-profile names can both match.
            String quotedSSID = quotify(SSID);
            if (SSID.equals(pendingSSID) || SSID.equals(pending5GSSID) || SSID.equals(pending5GHyphen1SSid) || SSID.equals(pending6GSSid)
                    || quotedSSID.equals(pendingSSID) || quotedSSID.equals(pending5GSSID) || quotedSSID.equals(pending5GHyphen1SSid) || quotedSSID.equals(pending6GSSid)) {
                result = true;
            }
        }
        NtgrLog.log(CLASS_NAME, "AutoConnect: checkValidWiFi_strict for " + SSID + ": " + result);

        return result;
    }

    public final @NonNull
    String getErrStrForGB(@NonNull DetectionResponse.DetectionError error) {
        String reason;
        switch (error) {
            case PD_ERROR_NOT_FOUND_WRONG_SERIAL_NUM:
                reason = "wrong_serial";
                break;
            case PD_ERROR_NOT_FOUND_WRONG_SSID:
                reason = "wrong_ssid";
                break;
            case PD_ERROR_NOT_FOUND_GET_INFO_FAIL:
                reason = "getinfo";
                break;
            case PD_ERROR_NOT_FOUND_WIFI_ERROR_AUTH:
                reason = "autherr";
                break;
            case PD_ERROR_NOT_FOUND_AUTOCONNECT_TIMEOUT:
                reason = "timeout";
                break;
            case PD_ERROR_NOT_FOUND_NO_EXT_MDNS:
            case PD_ERROR_NOT_FOUND_NO_EXT_MAC:
                reason = "cs_ext_fail";
                break;
            case PD_ERROR_NOT_FOUND_CURRENTSETTING_PARSE:
                reason = "cs_parse";
                break;
            case PD_ERROR_NOT_FOUND_CURRENTSETTING_SOCKET:
                reason = "cs_socket";
                break;
            case PD_ERROR_INCOMPATIBLE:
                reason = "notSupported";
                break;
            case PD_ERROR_NOT_FOUND_VPN:
                reason = "vpn";
                break;
            case PD_ERROR_NOT_FOUND_LTE:
                reason = "lte";
                break;
            case PD_ERROR_NOT_FOUND:
                reason = "cs_fail";
                break;
            case PD_WRONG_PRODUCT:
                reason = "wrong_product";
                break;
            case PD_ERROR_MIN_FW_CHECK:
                reason = "fw_notSupported";
                break;
            case PD_WIFI_OFF:
                reason = "wifi_off";
                break;
            case PD_ERROR_NOT_FOUND_GSFLXML_FAIL:
                reason = "gsfxml";
                break;
            default:
                reason = "err";
        }
        return reason;
    }

    public void callFailure(@NonNull DetectionResponse.DetectionError error) {
        // Order matters: the onboarding listener is registered again, an UNKNOWN reason becomes
        // MANUAL, and the failure event is sent. Only then is the callback posted to the main
        // looper. unregisterCallbacks(false) keeps the callback for a retry.
        NtgrLog.log(CLASS_NAME, "AutoConnect: callFailure: " + error);
        watchDogTracker = "callFailure";
        PowerUpHelper.setEventsDoneFailure();

        //register onboarding listener
        routerConnectedListener.registerListener();

        if (currentWifiAutoConnectReason == WifiAutoConnectReason.UNKNOWN)
            currentWifiAutoConnectReason = WifiAutoConnectReason.MANUAL;
        sendFailureGBEvent(error);

        new Handler(Looper.getMainLooper()).post(() -> {
            onFailure(error);
            unregisterCallbacks(false);
        });
    }

    public void sendFailureGBEvent(@NonNull DetectionResponse.DetectionError error) {
        // Sends the event as "failed_" plus the mapped reason, for example "failed_wrong_ssid" for
        // the wrong-SSID error.
        final String reason = getErrStrForGB(error);
        NtgrEventManager.sendWifiAutoConnectEvent(routerStatusModel.getModel(), "failed_" + reason, getModelSSIDNoQuote(routerStatusModel.getBand2GStatus()), getAutoConnectSource(), getReasonForGBEvent(),
                getDelayTime(), getSameSSIDAttribute(), getWifiInfo(), getWifiAutoConnectEventCount());
    }

    public boolean isConnectedNonNetgearRouterWiFi(@NonNull DetectionResponse.DetectionError detectError, @Nullable String SSID) {
        // True only when the strict SSID check passes and detection failed with a current-settings
        // parse or socket error, a wrong serial number or a wrong product.
        NtgrLog.log(CLASS_NAME, "isConnectedNonNetgearRouterWiFi: detectionError = " + detectError);

        boolean shouldForward = false;
        if (checkValidWiFiStrict(SSID) && (detectError == DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_CURRENTSETTING_PARSE || detectError == DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_CURRENTSETTING_SOCKET ||
                detectError == DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_WRONG_SERIAL_NUM ||
                detectError == DetectionResponse.DetectionError.PD_WRONG_PRODUCT)) {
            NtgrLog.log(CLASS_NAME, "isConnectedNonNetgearRouterWiFi: connected to non Netgear wifi gateway");
            shouldForward = true;
        }
        return shouldForward;
    }


    //START of Callbacks

    public final void callSuccess() {
        // Clears the source label, sets the reason to AUTO if it is still UNKNOWN, sends the
        // "success" event, and then on the main looper calls onSuccess followed by a full
        // unregister that drops the callback.
        NtgrLog.log(CLASS_NAME, "AutoConnect: callSuccess");
        watchDogTracker = "callSuccess";
        source = "";

        OptimizelyHelper.trackEvent("EVENT_NetworkDetected");

        if (currentWifiAutoConnectReason == WifiAutoConnectReason.UNKNOWN)
            currentWifiAutoConnectReason = WifiAutoConnectReason.AUTO;
        NtgrEventManager.sendWifiAutoConnectEvent(routerStatusModel.getModel(), "success", getModelSSIDNoQuote(routerStatusModel.getBand2GStatus()), getAutoConnectSource(), getReasonForGBEvent(),
                getDelayTime(), getSameSSIDAttribute(), getWifiInfo(), getWifiAutoConnectEventCount());

        //register onboarding listener
        routerConnectedListener.registerListener();
        new Handler(Looper.getMainLooper()).post(() -> {
            onSuccess();
            unregisterCallbacks(true);
        });
    }
    //END of callbacks


    public final boolean isSerialCorrect(@Nullable String serialNumber) {
        // QR attempts with a scanned router-type serial must match that serial; other QR attempts
        // accept any serial. Every other type must match the model's serial, and a null serial is
        // rejected on those paths.
        boolean result;
        NtgrLog.log(CLASS_NAME, "AutoConnect: isSerialCorrect: serialNumber  " + serialNumber + "  routerStatusModel.serialNumber  " + routerStatusModel.serialNumber);
        // routerStatusModel.scannedSerialNumber may contain no. for case hub + ext and not for standalone ext
        NtgrLog.log(CLASS_NAME, "AutoConnect: isSerialCorrect: routerStatusModel.scannedSerialNumber " + routerStatusModel.scannedSerialNumber);
        NtgrLog.log(CLASS_NAME, "AutoConnect: isSerialCorrect: autoConnectType  " + autoConnectType + ", scannedModelType: " + routerStatusModel.getScannedModelType());
        watchDogTracker = "isSerialCorrect";
        if (autoConnectType.equals(AutoConnectType.QR_CODE)) {
            if (!TextUtils.isEmpty(routerStatusModel.scannedSerialNumber) && routerStatusModel.getScannedModelType().equalsIgnoreCase("R"))
                result = serialNumber != null && serialNumber.equals(routerStatusModel.scannedSerialNumber);
            else result = true;
        } else {
            result = serialNumber != null && serialNumber.equals(routerStatusModel.serialNumber);
        }
        return result;
    }

    public final boolean isMacCorrect(@NonNull String MACAddress) {
        NtgrLog.log(CLASS_NAME, "AutoConnect: isMacCorrect: " + MACAddress);
        watchDogTracker = "isMacCorrect";
        // The expected MAC loses its colons, and the comparison ignores case.
        return (MACAddress.equalsIgnoreCase(wlanMACAddress.replace(":", "")));
    }

    public final boolean isFwVersionCorrect(@Nullable String fwVersion) {
        NtgrLog.log(CLASS_NAME, "AutoConnect: isFwVersionCorrect: " + fwVersion);
        watchDogTracker = "isFwVersionCorrect";
        // The region part is removed from the reported version before a case-insensitive
        // comparison with the stored version; a null version is rejected.
        return fwVersion != null && routerStatusModel.firmwareVersion.equalsIgnoreCase(RouterVersionHelper.removeFWRegion(fwVersion));
    }


    public final void onDelayComplete() {
        // Forwards to the callback if one is set; the callback is not cleared here.
        NtgrLog.log(CLASS_NAME, "AutoConnect: onDelayComplete, currentAutoConnectCallback: " + currentAutoConnectCallback);
        watchDogTracker = "onDelayComplete";
        if (currentAutoConnectCallback != null) currentAutoConnectCallback.onDelayComplete();
    }

    public final void onJoinNetwork() {
        NtgrLog.log(CLASS_NAME, "AutoConnect: onJoinNetwork, currentAutoConnectCallback: " + currentAutoConnectCallback);
        watchDogTracker = "onJoinNetwork";
        if (currentAutoConnectCallback != null) currentAutoConnectCallback.onJoinNetwork();
    }


    public final void onSuccess() {
        NtgrLog.log(CLASS_NAME, "AutoConnect: onSuccess, currentAutoConnectCallback: " + currentAutoConnectCallback);
        watchDogTracker = "onSuccess";
        // Resets the manual screen state and stops the watchdog whether or not a callback is set.
        currentManualConnectScreenState = ManualConnectScreenState.IDLE;
        if (currentAutoConnectCallback != null) currentAutoConnectCallback.onSuccess();
        stopWatchDog();
    }


    public final void onFailure(@NonNull DetectionResponse.DetectionError detectionError) {
        NtgrLog.log(CLASS_NAME, "AutoConnect: onFailure, currentAutoConnectCallback: " + currentAutoConnectCallback);
        // Delivers the error if a callback is set and stops the watchdog; callFailure unregisters
        // afterwards.
        watchDogTracker = "onFailure";
        if (currentAutoConnectCallback != null)
            currentAutoConnectCallback.onFailure(detectionError);
        stopWatchDog();
    }

    public final void onAccessDenied(@NonNull String responseCode) {
        // The failed-login event and the callback fire only when a callback is set. The unregister
        // keeps the callback in hotspot mode and drops it otherwise.
        NtgrLog.log(CLASS_NAME, "AutoConnect: onAccessDenied, currentAutoConnectCallback: " + currentAutoConnectCallback);
        watchDogTracker = "onAccessDenied";
        if (currentAutoConnectCallback != null) {
            NtgrEventManager.sendWifiAutoConnectEvent(routerStatusModel.getModel(), "failed_login_fail", getModelSSIDNoQuote(routerStatusModel.getBand2GStatus()), getAutoConnectSource(), getReasonForGBEvent(),
                    getDelayTime(), getSameSSIDAttribute(), getWifiInfo(), getWifiAutoConnectEventCount());
            currentAutoConnectCallback.accessDenied(responseCode);
        }

        stopWatchDog();
        unregisterCallbacks(!isMobileHotspot());
    }

    public final void onTimeOut() {
        // Sends the timeout event and opens the manual screen instead of calling the callback's
        // onTimeOut, and it leaves listeners registered.
        NtgrLog.log(CLASS_NAME, "AutoConnect: onTimeOut, currentAutoConnectCallback: " + currentAutoConnectCallback);
        watchDogTracker = "onTimeOut";
        PowerUpHelper.setEventsDoneFailure();
        NtgrEventManager.sendWifiAutoConnectEvent(routerStatusModel.getModel(), "failed_timeout", getModelSSIDNoQuote(routerStatusModel.getBand2GStatus()), getAutoConnectSource(), getReasonForGBEvent(),
                getDelayTime(), getSameSSIDAttribute(), getWifiInfo(), getWifiAutoConnectEventCount());
        showManualAutoConnectScreen(false);
        stopWatchDog();
    }

    public void setAutoConnectType(@NonNull AutoConnectType autoConnectType) {
        NtgrLog.log(CLASS_NAME, "AutoConnect: setAutoConnectType: " + autoConnectType);
        this.autoConnectType = autoConnectType;
    }

    public final @NonNull
    String getAutoConnectSource() {
        return autoConnectSource.toString();
    }

    public void setAutoConnectSource(@NonNull final AutoConnectSource autoConnectSource) {
        this.autoConnectSource = autoConnectSource;
    }

    public final @NonNull
    String getDelayTime() {
        // For example, 5000 gives "5000" and the unset value -1 gives "".
        return (delayTime != -1) ? String.valueOf(delayTime) : "";
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public final @NonNull
    String getReasonForGBEvent() {
        // The default label goes to the UNKNOWN case, so any unexpected value also reports
        // "unknown".
        switch (currentWifiAutoConnectReason) {
            default:
            case UNKNOWN:
                return "unknown";
            case MANUAL:
                return "manual";
            case AUTO:
                return "auto";
        }
    }

    public @NonNull
    String getSameSSIDAttribute() {
        // Only onboarding configuration attempts get a value; every other source reports "". The
        // quoted 2.4 GHz name is compared with the saved pre-reboot SSID, so "Home" in quotes
        // against the same saved value gives YES. An empty saved value gives UNABLE.
        NtgrLog.log(CLASS_NAME, "AutoConnect: getSameSSIDAttribute : getAutoConnectSource() = " + getAutoConnectSource());
        String sameSSID = "";

        if (autoConnectSource.equals(AutoConnectSource.ONBOARDING_CONFIG)) {
            final String band2GSSID = getModelSSID(routerStatusModel.getBand2GStatus());
            NtgrLog.log(CLASS_NAME, "AutoConnect: getSameSSIDAttribute : band2GSSID = " + band2GSSID + ", getSSIDRebootInstr = " + getSSIDRebootInstr());
            if (!TextUtils.isEmpty(getSSIDRebootInstr())) {
                sameSSID = band2GSSID.equals(getSSIDRebootInstr()) ? AutoConnectSameSSID.YES.name() : AutoConnectSameSSID.NO.name();
            } else {
                sameSSID = AutoConnectSameSSID.UNABLE.name();
            }
        }

        NtgrLog.log(CLASS_NAME, "AutoConnect: getSameSSIDAttribute : sameSSID = " + sameSSID);
        return sameSSID;
    }

    public @NonNull
    String getSSIDRebootInstr() {
        NtgrLog.log(CLASS_NAME, "AutoConnect: getSSIDRebootInstr : " + ssidBeforeRebootInstr);
        return ssidBeforeRebootInstr;
    }

    public void setSsidBeforeRebootInstr(@NonNull final String pendingNewSsid) {
        NtgrLog.log(CLASS_NAME, "AutoConnect: setSsidBeforeRebootInstr : " + pendingNewSsid);
        ssidBeforeRebootInstr = pendingNewSsid;
    }

    public final int getNtwID(@Nullable BandStatus bandStatus) {
        watchDogTracker = "getNtwID";
        // Returns -1 for a missing band, which matchSSIDForConn reads as any profile id.
        return bandStatus != null ? bandStatus.getNetworkID() : -1;
    }

    public final String getModelPwd(@Nullable BandStatus bandStatus) {
        watchDogTracker = "getModelPwd";
        if (bandStatus != null) {
            // The pending passphrase is chosen whenever a pending new SSID is set; the choice
            // depends on the SSID, not on the passphrase.
            return !TextUtils.isEmpty(bandStatus.getPendingNewSsid()) ? bandStatus.getPendingNewPassPhrase() : bandStatus.getPassphrase();
        } else {
            return "";
        }
    }

    public final @NonNull
    String getModelSSID(@Nullable BandStatus bandStatus) {
        NtgrLog.log(CLASS_NAME, "AutoConnect getModelSSID : bandStatus = " + bandStatus);
        watchDogTracker = "getModelSSID";
        if (bandStatus != null) {
            // The pending new name wins over the current one and comes back quoted; a missing band
            // gives "".
            return quotify(!TextUtils.isEmpty(bandStatus.getPendingNewSsid()) ? bandStatus.getPendingNewSsid() : bandStatus.getSsid());
        } else {
            return "";
        }
    }

    public final String getModelSSIDNoQuote(@Nullable BandStatus bandStatus) {
        watchDogTracker = "getModelSSIDNoQuote";
        if (bandStatus != null) {
            // Same selection as getModelSSID without quotes, as the suggestion builder and events
            // expect.
            return !TextUtils.isEmpty(bandStatus.getPendingNewSsid()) ? bandStatus.getPendingNewSsid() : bandStatus.getSsid();
        } else {
            return "";
        }
    }

    public final @NonNull
    String quotify(@Nullable String pendingSsid) {
        NtgrLog.log(CLASS_NAME, "AutoConnect quotify : pendingSsid = " + pendingSsid);
        watchDogTracker = "quotify";
        // A null or empty name gives "", so the isEmpty checks in the SSID validators still see it
        // as missing; Home becomes "Home" with quotes.
        return pendingSsid != null && !pendingSsid.isEmpty() ? String.format("\"%s\"", pendingSsid) : "";
    }

    public void setCheckFWStatusForAppSee(boolean val) {
        NtgrLog.log(CLASS_NAME, "AutoConnect: setCheckFWStatusForAppSee: " + val);
        watchDogTracker = "setCheckFWStatusForAppSee";
        checkFWStatusForAppSee = val;
    }

    public final void checkFWStatusForAppSeeMethod(@Nullable String firmwareVersion) {
        watchDogTracker = "checkFWStatusForAppSeeMethod";
        // When the flag is set, a reported version that RouterVersionHelper does not rank at or
        // below the stored one counts as updated and is stored without its region. Otherwise a
        // failure event is sent if upgrade info exists. The flag is cleared on every path.
        if (checkFWStatusForAppSee) {
            if (firmwareVersion != null && !RouterVersionHelper.isVersionStringEqualOrGreater(routerStatusModel.firmwareVersion, RouterVersionHelper.removeFWRegion(firmwareVersion))) {
                NtgrEventManager.fwUpdateResultEvent("success", routerStatusModel.getSerialNumber());
                routerStatusModel.firmwareVersion = RouterVersionHelper.removeFWRegion(firmwareVersion);
            } else if (routerStatusModel.upgradeInformation != null) {
                //send update fail/ again
                NtgrEventManager.fwUpdateResultEvent("fail_" + routerStatusModel.firmwareVersion + "_to_" + RouterVersionHelper.removeFWRegion(routerStatusModel.upgradeInformation.getNewVersion()), routerStatusModel.getSerialNumber());
                NtgrLog.log(CLASS_NAME, "Connectivity_Controller" + "::Update_fail_" + routerStatusModel.firmwareVersion + "_to_" + RouterVersionHelper.removeFWRegion(routerStatusModel.upgradeInformation.getNewVersion()));
            } else NtgrLog.log(CLASS_NAME, "No action required");
            checkFWStatusForAppSee = false;
        }
    }


    /**
     * Progress and outcome interface for callers. This controller calls onDelayComplete,
     * onJoinNetwork, onSuccess, onFailure and accessDenied.
     */
    public interface AutoConnectCallback {
        void onDelayComplete();

        void onJoinNetwork();

        void onSuccess();

        void onFailure(@NonNull DetectionResponse.DetectionError detectionError);

        void accessDenied(@NonNull String result);

        void onTimeOut();
    }

    /**
     * Receives router info in mobile hotspot mode through updateRouterStatus.
     */
    public interface RouterCallBackHandler {
        void routerGetInfoResults(@NonNull RouterInfoResult routerInfoResult);
    }

    public final boolean skipClearPwdIfBlankState() {
        // The value is passed to RouterDetectionHelper.populateModel: QR and EXT_DEFAULT_SSID give
        // false and every other type gives true.
        NtgrLog.log(CLASS_NAME, "AutoConnect: skipClearPwdIfBlankState: " + autoConnectType);
        watchDogTracker = "skipClearPwdIfBlankState";
        boolean retVal;
        switch (autoConnectType) {
            case QR_CODE:
            case EXT_DEFAULT_SSID:
                retVal = false;
                break;
            case EXT_CONFIG_5G_BAND:
            case EXT_NTW_CONFIG:
            case PROVIDER_SETUP:
            case STANDARD:
            case NO_DELAY:
            default:
                retVal = true;
                break;
        }
        return retVal;
    }

    public void setOnBoarding(boolean onBoarding) {
        watchDogTracker = "setOnBoarding";
        this.onBoarding = onBoarding;
    }


    public @NonNull WifiManager getWifiManager() {
        // Returns the injected or assigned manager if there is one; otherwise fetches the system
        // service on each call.
        return wifiManager == null ? (WifiManager) appContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE) : wifiManager;
    }

    /**
     * One-shot scan receiver: results updated means success, anything else means failure, and both
     * paths unregister it.
     */
    protected final @NonNull BroadcastReceiver wifiScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(@NonNull Context c, @NonNull Intent intent) {
            boolean success = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false);
            if (success) {
                scanSuccess();
            } else {
                // scan failure handling
                scanFailure();
            }
        }

        public final void scanSuccess() {
            NtgrLog.log(CLASS_NAME, "scanSuccess");
            // Without fine location, results are not analysed and the receiver is unregistered.
            if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                NtgrLog.log(CLASS_NAME, "scanSuccess: checkSelfPermission permission not granted for ACCESS_FINE_LOCATION");
                try {
                    appContext.unregisterReceiver(wifiScanReceiver);
                } catch (Exception e) {
                    NtgrLog.log(CLASS_NAME, "scanSuccess -> already unregister", e);
                }
                return;
            }
            // Results feed only the debug event. The receiver is then unregistered, and the
            // try/catch covers the case where scanFailure already did so.
            List<ScanResult> mScanResults = getWifiManager().getScanResults();
            analyzeResults(mScanResults);
            try {
                appContext.unregisterReceiver(wifiScanReceiver);
            } catch (Exception e) {
                NtgrLog.log(CLASS_NAME, "scanSuccess -> already unregister", e);
            }
        }
    };

    public final void registerWifiScanReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 (TIRAMISU) on, an export flag is passed at registration; earlier
            // releases use the two-argument form.
            appContext.registerReceiver(wifiScanReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            appContext.registerReceiver(wifiScanReceiver, intentFilter);
        }
    }


    public final void startScan() {
        // The receiver is registered before the scan request so a fast broadcast cannot be missed.
        // A rejected request, for example a throttled one, goes straight to scanFailure.
        NtgrLog.log(CLASS_NAME, "startScan");

        registerWifiScanReceiver();

        if (!getWifiManager().startScan()) {
            // scan failure handling
            NtgrLog.log(CLASS_NAME, "startScan -> failed");
            scanFailure();
        }
    }

    public void scanFailure() {
        NtgrLog.log(CLASS_NAME, "scanFailure");
        // Reports "scan_failed" and removes the receiver; a receiver that was never registered
        // throws IllegalArgumentException, which is caught.
        analyzeResults(null);
        try {
            appContext.unregisterReceiver(wifiScanReceiver);
        } catch (IllegalArgumentException ie) {
            NtgrLog.log(CLASS_NAME, "scanFailure():: IllegalArgumentException", ie);
        } catch (Exception e) {
            NtgrLog.log(CLASS_NAME, "scanFailure():: Exception", e);
        }
    }

    /**
     * Blank-state results are not used by auto-connect.
     */
    @Override
    public void blankStateResult(@NonNull BlankStateResult blankStateResult) {

    }

    public void analyzeResults(@Nullable List<ScanResult> mScanResults) {
        // Reports "yes" at the first strict SSID match and "no" when none matches, including an
        // empty list. A null list means the scan failed and is reported as "scan_failed".
        if (mScanResults != null) {
            for (ScanResult result : mScanResults) {
                if (checkValidWiFiStrict(result.SSID)) { //checkValidWiFiStrict -- matches all versions of SSID
                    NtgrEventManager.sendSSIDBroadcastDebug("yes", NetworkUtils.isLocationPermGranted(appContext), NetworkUtils.isLocationEnabled(appContext));
                    return;
                }
            }
            NtgrEventManager.sendSSIDBroadcastDebug("no", NetworkUtils.isLocationPermGranted(appContext), NetworkUtils.isLocationEnabled(appContext));
        }
        //fail case.
        else
            NtgrEventManager.sendSSIDBroadcastDebug("scan_failed", NetworkUtils.isLocationPermGranted(appContext), NetworkUtils.isLocationEnabled(appContext));
    }


    public final void startWatchDog() {
        // The watchdog is created once and reused. java.util.Observable skips an observer that is
        // already added, so repeated starts do not duplicate the ticks sent to update.
        NtgrEventManager.sendAutoConnectWatchDog("start", getModelSSIDNoQuote(routerStatusModel.getBand2GStatus()), NetworkUtils.getCurrentSsid(), getWifiInfo());
        if (watchDog == null) watchDog = new WatchDog(WATCHDOG_INTERVAL);
        watchDog.addObserver(this);
        watchDog.start();
    }

    public final void stopWatchDog() {
        NtgrEventManager.sendAutoConnectWatchDog("stop", getModelSSIDNoQuote(routerStatusModel.getBand2GStatus()), NetworkUtils.getCurrentSsid(), getWifiInfo());
        // Stops ticking but keeps the instance, so the next start reuses it.
        if (watchDog != null) watchDog.stop();
    }

    public @NonNull String getAutoConnectDetectionSource() {
        // Adds a suffix for the onboarding QR, onboarding config and firmware-update sources and
        // for the dashboard sources. Cable, extender and mesh sources keep the bare
        // "cs_autoconnect". The chosen value is also stored as the post-detection source.
        NtgrLog.log(CLASS_NAME, "getAutoConnectDetectionSource");

        String detectionSource = "cs_autoconnect";
        String autoConnectSource = getAutoConnectSource();
        if (autoConnectSource.equals(AutoConnectSource.ONBOARDING_QR_CODE.toString())) detectionSource += "_onboarding_qr_code";
        else if (autoConnectSource.equals(AutoConnectSource.ONBOARDING_CONFIG.toString())) detectionSource += "_onboarding_config";
        else if (autoConnectSource.equals(AutoConnectSource.ONBOARDING_FWUPDT.toString())) detectionSource += "_onboarding_fwupdt";
        else if (autoConnectSource.equals(AutoConnectSource.DASHBOARD_CONFIG.toString())) detectionSource += "_dashboard_config";
        else if (autoConnectSource.equals(AutoConnectSource.DASHBOARD_FWUPDT.toString())) detectionSource += "_dashboard_fwupdt";
        else if (autoConnectSource.equals(AutoConnectSource.DASHBOARD_REBOOT.toString())) detectionSource += "_dashboard_reboot";
        else NtgrLog.log(CLASS_NAME, "No action required");

        NtgrEventManager.setPostDetectionSource(detectionSource);
        return detectionSource;
    }

    //Observer method
    @Override
    public void update(@NonNull Observable o, @NonNull Object arg) {
        //every interval action executes here
        NtgrEventManager.sendAutoConnectWatchDog(watchDogTracker, getModelSSIDNoQuote(routerStatusModel.getBand2GStatus()), NetworkUtils.getCurrentSsid(), getWifiInfo());
    }

    public final @NonNull HashMap<String, String> getWifiInfo() {
        // A fresh snapshot on each call; the IP address is the int value from the connection info,
        // written as a decimal string.
        HashMap<String, String> wifiInfoMap = new HashMap<>();
        wifiInfoMap.put("wifiEnabled", String.valueOf(getWifiManager().isWifiEnabled()));
        wifiInfoMap.put("wifiState", String.valueOf(getWifiManager().getWifiState()));
        wifiInfoMap.put("ssid", String.valueOf(getWifiManager().getConnectionInfo().getSSID()));
        wifiInfoMap.put("netId", String.valueOf(getWifiManager().getConnectionInfo().getNetworkId()));
        wifiInfoMap.put("rssi", String.valueOf(getWifiManager().getConnectionInfo().getRssi()));
        wifiInfoMap.put("ipAddress", String.valueOf(getWifiManager().getConnectionInfo().getIpAddress()));
        wifiInfoMap.put("status", networkStatus);
        return wifiInfoMap;
    }

    public boolean isManualAutoConnectEnabled() {
        NtgrLog.log(CLASS_NAME, "isManualAutoConnectEnabled -> isLocationPermGranted: " + NetworkUtils.isLocationPermGranted(appContext) + ", isLocationEnabled: " + NetworkUtils.isLocationEnabled(appContext) + ", isAppAndroidWiFiEnhancementsEnabledResult(): " + routerStatusModel.isAppAndroidWiFiEnhancementsEnabledResult());
        // True when location permission is missing, location is off, or the cached feature flag is
        // off.
        return !NetworkUtils.isLocationPermGranted(appContext) || !NetworkUtils.isLocationEnabled(appContext) || !routerStatusModel.isAppAndroidWiFiEnhancementsEnabledResult();
    }


    public void setAuthenticationCredentials(@NonNull String userName, @NonNull String password, boolean rememberMe) {
        // Credentials are saved per device class so authenticate reads them back for the same
        // class.
        localStorageModel.saveUsername(userName, routerStatusModel.getDeviceClass());
        localStorageModel.savePassword(password, routerStatusModel.getDeviceClass());
        localStorageModel.saveRememberMe(rememberMe, routerStatusModel.getDeviceClass());

        deviceAPIController.registerDetectRouterCallBackHandler(this, AUTO_CONNECT_CALLBACK_KEY); // registering again after unregistering
        authenticate();
    }

    public final boolean isMobileHotspot() {
        NtgrLog.log(CLASS_NAME, "isMobileHotspot: source = " + source);
        // Hotspot mode is on only when the source label is exactly "Mobile_Hotspot".
        return !TextUtils.isEmpty(source) && "Mobile_Hotspot".equals(source);
    }


    public final void updateRouterStatus(@NonNull final RouterInfoResult routerInfoResult) {
        NtgrLog.log(CLASS_NAME, "updateRouterStatus: routerInfoResult = " + routerInfoResult);
        // Forwards only in hotspot mode and only when a router handler was supplied.
        if (isMobileHotspot() && routerCallBackHandler != null) {
            routerCallBackHandler.routerGetInfoResults(routerInfoResult);
        }
    }

    public @NonNull WifiAutoConnectReason getCurrentWifiAutoConnectReason() {
        return currentWifiAutoConnectReason;
    }

    public void setCurrentWifiAutoConnectReason(final @NonNull WifiAutoConnectReason reason) {
        currentWifiAutoConnectReason = reason;
    }

    public void showTroubleshootingManualConnectScreen(@NonNull final DetectionResponse.DetectionError detectionResponseError) {
        // Uses a 2000 ms delay by default.
        showTroubleshootingManualConnectScreen(detectionResponseError, 2000L);
    }

    public void showTroubleshootingManualConnectScreen(@NonNull final DetectionResponse.DetectionError detectionResponseError, final long delay) {
        // Closes the educational slider first, then shows the manual screen after the delay; the
        // LTE flag is true only for the LTE error.
        navController.finishEducationalSliderActivity(true);
        new Handler(Looper.getMainLooper()).postDelayed(() -> showManualAutoConnectScreen(detectionResponseError.equals(DetectionResponse.DetectionError.PD_ERROR_NOT_FOUND_LTE)), delay);
    }

}
