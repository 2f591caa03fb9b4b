/*
 * Forwards router, extender and internet-connection requests to a RouterDetection instance on the
 * IntentService worker thread. Each static start method builds an intent with its own action
 * string and extras and passes it, with the caller's receiver, to ActivityUtils.startService.
 * onHandleIntent then reads the timeout, attempt count and source, sets a fresh Wi-Fi manager
 * wrapper and this service as context on routerDetection, and calls its start method with the
 * action and all extras as a map. The MAC list and mock web server address accessors only delegate
 * to RouterDetection's static methods.
 */
package com.torvilor.netgearup.core.service.routerhttp;

import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.nsd.Extender;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.StringUtils;
import com.torvilor.nhora.internet.NtgrWifiManagerImpl;
import com.torvilor.nhora.util.BundleUtils;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class RouterDetectionService extends IntentService {

    /**
     * One RouterDetection per service instance. IntentService handles intents one at a time, so
     * this class never runs its setters and start concurrently.
     */
    public RouterDetection routerDetection = new RouterDetection();

    public RouterDetectionService() {
        super("RouterDetectionService");
    }

    /**
     * Starts this service to perform action Internet Connection. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startActionInternetConnection(@NonNull Context context,
                                                     @NonNull BroadcastReceiver receiver,
                                                     int timeout,
                                                     @NonNull String hostAddress) {
        // No attempt extra is set, so onHandleIntent falls back to 5; no source is set either, so
        // the source read there is null before it goes through StringUtils.getStringSafe.
        Intent intent = new Intent(context, RouterDetectionService.class);
        intent.setAction("com.torvilor.netgearup.core.service.action.ACTION_INTERNET_CONN");
        intent.putExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_HOST_ADDR", hostAddress);
        intent.putExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_TIMEOUT", timeout);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Starts this service to perform action Find Router. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startActionFindRouter(@NonNull Context context,
                                             @NonNull BroadcastReceiver receiver,
                                             int timeout, @NonNull String hostAddress, boolean silent, @NonNull String src, int attempt) {
        // silent reaches RouterDetection only through the extras map, while attempt is also read
        // directly in onHandleIntent.
        Intent intent = new Intent(context, RouterDetectionService.class);
        intent.setAction("com.torvilor.netgearup.core.service.action.FindRouter");
        intent.putExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_TIMEOUT", timeout);
        intent.putExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_HOST_ADDR", hostAddress);
        intent.putExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_SILENT", silent);
        intent.putExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_SRC", src);
        intent.putExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_ATTEMPT", attempt);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Starts this service to perform action Find Extender. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startActionFindExtender(@NonNull Context context,
                                               @NonNull BroadcastReceiver receiver,
                                               int timeout, @NonNull ConcurrentMap<String, Extender> extenderHashMap, @NonNull String src) {
        Intent intent = new Intent(context, RouterDetectionService.class);
        intent.setAction("com.torvilor.netgearup.core.service.action.FindExtender");
        intent.putExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_TIMEOUT", timeout);
        // ConcurrentMap is not Serializable as a type, so copying into a ConcurrentHashMap selects
        // the Serializable putExtra overload and gives the intent its own map rather than the
        // caller's. In this overload the host-address key holds a map of extenders, not a string.
        intent.putExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_HOST_ADDR", new ConcurrentHashMap<>(extenderHashMap));
        intent.putExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_SRC", src);
        ActivityUtils.startService(context, receiver, intent);
    }

    /**
     * Starts this service to perform action Find Extender For Single IP. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startActionFindExtender(@NonNull Context context,
                                               @NonNull BroadcastReceiver receiver,
                                               int timeout,
                                               @NonNull String extHostAddr, boolean isSaveLoginMethod, @NonNull String src) {
        Intent intent = new Intent(context, RouterDetectionService.class);
        intent.setAction("com.torvilor.netgearup.core.service.action.FindExtenderForSingleIP");
        intent.putExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_TIMEOUT", timeout);
        intent.putExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_HOST_ADDR", extHostAddr);
        // This overload differs from the map one by action string, and it stores a single address
        // string under the same host-address key.
        intent.putExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_SAVE_LOGIN_METHOD", isSaveLoginMethod);
        intent.putExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_SRC", src);
        ActivityUtils.startService(context, receiver, intent);
    }

    @NonNull
    public static List<String> getNTGR_MAC_AddrList() {
        // Delegates to RouterDetection's static list; the @NonNull annotation relies on that
        // method never returning null.
        return RouterDetection.getNTG_MAC_ADDR_LIST();
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // These keys are literal copies of the strings the start methods write; if one side
            // changes without the other, the default applies without error, for example a timeout
            // of 30000 or 5 attempts.
            int timeout = intent.getIntExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_TIMEOUT", 30000);
            int attempt = intent.getIntExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_ATTEMPT", 5);
            String src = intent.getStringExtra("com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_SRC");

            // Wifi manager setter injection
            routerDetection.setWifiManager(new NtgrWifiManagerImpl((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)));
            // Setting the context for retrieving current wifi ssid (non silent mode)
            routerDetection.setContext(this);

            // A new Wi-Fi wrapper and context are set for every intent before start runs.
            // BundleUtils.toMap hands over the whole extras bundle, so start also sees extras that
            // are not read above, such as silent or the extender map.
            routerDetection.start(StringUtils.getStringSafe(action), timeout, attempt, StringUtils.getStringSafe(src), BundleUtils.toMap(intent.getExtras()));
        }
    }

    @NonNull
    public String getMockWebServerAddress() {
        // An instance method, but it reads only RouterDetection's static accessor and no state of
        // this service.
        return RouterDetection.getMockWebServerAddress();
    }

    /**
     * Static, so it can be called before the service is started; it sets nothing in this class and
     * only calls RouterDetection's static setter.
     */
    public static void setMockWebServerAddress(@NonNull String mockWebServerAddress) {
        RouterDetection.setMockWebServerAddress(mockWebServerAddress);
    }
}
