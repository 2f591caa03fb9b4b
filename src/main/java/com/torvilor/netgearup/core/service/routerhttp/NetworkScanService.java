/*
 * Scans every address in the Wi-Fi subnet and reports the hosts that answer like a router as
 * broadcasts. startActionScanNetwork queues an intent, and onHandleIntent reads its timeout and
 * runs scanIPRange on the service's worker thread. scanIPRange derives the subnet from the DHCP
 * gateway and netmask and hands each address to a five-thread pool. Each task in
 * handleNetworkScanning broadcasts the address, pings it and, if the host replies, calls
 * checkRouterFound, which fetches /currentsetting.htm and broadcasts ROUTER_FOUND when a model and
 * firmware are parsed. The static shouldContinue flag is checked by each task before it probes,
 * and SCAN_COMPLETE is broadcast once the pool wait ends or setup fails.
 */
package com.torvilor.netgearup.core.service.routerhttp;

import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.text.format.Formatter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.utils.StringUtils;

import java.net.CookieManager;
import java.net.InetAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.commons.net.util.SubnetUtils;

/**
 * Android Service to scan network for available routers
 * steps:
 * > Get Network Gateway
 * > Get Subnet mask
 * > Calculate Available Hosts using Apache SubnetUtils class
 * > For available hosts start scanning
 * > For scanning use InetAddress to reach host with a timeout (250ms for scanning single host so the time in milisecond for scanning
 * all hosts will be available hosts * timeout)
 */
public class NetworkScanService extends IntentService {

    /**
     * Caps concurrent host probes at five: for a /24 (256 addresses) where every ping runs its
     * full 250 ms, the pings alone take roughly 256 / 5 × 250 ms ≈ 12.8 s, before any HTTP checks.
     */
    public static final int NETWORK_SCAN_THREAD_POOL_SIZE = 5;
    public static final String CLASS_NAME = "NetworkScanService";
    public static final String ACTION_SCAN_IP_RANGE = "com.torvilor.netgearup.core.service.action.ScanIPRange";
    /**
     * These extra keys carry RouterDetectionService's prefix, and the timeout and host-address
     * strings are identical to the literals that service writes and reads.
     */
    public static final String EXTRA_TIMEOUT = "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_TIMEOUT";
    public static final String EXTRA_ROUTER_DETECTION_SUCCESS = "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_ROUTER_DETECTION_SUCCESS";
    public static final String EXTRA_FIRMWARE = "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_FIRMWARE";
    public static final String EXTRA_REGION_TAG = "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_REGION_TAG";
    public static final String EXTRA_REGION = "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_REGION";
    public static final String EXTRA_MODEL = "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_MODEL";
    public static final String EXTRA_INTERNET_CONNECTION_STATUS = "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_INTERNET_CONNECTION_STATUS";
    public static final String EXTRA_PARENTAL_CONTROL_SUPPORTED = "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_PARENTAL_CONTROL_SUPPORTED";
    public static final String EXTRA_SOAP_VERSION = "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_SOAP_VERSION";
    public static final String EXTRA_READY_SHARE_SUPPORTED_LEVEL = "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_READY_SHARE_SUPPORTED_LEVEL";
    public static final String EXTRA_X_CLOUD_SUPPORTED = "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_X_CLOUD_SUPPORTED";
    public static final String EXTRA_BLANK_STATE = "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_BLANK_STATE";
    public static final String EXTRA_LOGIN_METHOD = "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_LOGIN_METHOD";
    public static final String EXTRA_CUSTOMIZATION = "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_CUSTOMIZATION";
    /**
     * Broadcast actions sent by this service: ROUTER_FOUND for each confirmed router,
     * SCAN_COMPLETE when a scan ends, and ADDRESS just before a host is probed; all are sent with
     * CATEGORY_DEFAULT.
     */
    public static final String RESPONSE_RESPONSE_ROUTER_FOUND = "com.torvilor.netgearup.core.service.RESPONSE_ROUTER_FOUND";
    public static final String RESPONSE_RESPONSE_SCAN_COMPLETE = "com.torvilor.netgearup.core.service.RESPONSE_SCAN_COMPLETE";
    public static final String RESPONSE_ADDRESS = "com.torvilor.netgearup.core.service.RESPONSE_ADDRESS";
    public static final String EXTRA_HOST_ADDR = "com.torvilor.netgearup.core.service.routerhttp.RouterDetectionService.EXTRA_HOST_ADDR";
    /**
     * default timeout.
     */
    protected static final int DEFAULT_TIMEOUT = 30000;
    /**
     * Static and volatile so that another thread can stop a running scan. Once it is false, each
     * task that starts afterwards stops the service and broadcasts SCAN_COMPLETE instead of
     * probing, so several SCAN_COMPLETE broadcasts can arrive for one scan.
     */
    public static volatile boolean shouldContinue = true;

    /**
     * The name given to IntentService labels its single worker thread, on which onHandleIntent
     * handles one intent at a time.
     */
    public NetworkScanService() {
        super("NetworkScanService");
    }

    /**
     * Called by Activity or Client Activity
     * receiver : Activity BroadcastReceiver to receive Broadcast Intent
     * timeout : Timeout Values
     *
     * @param context  : context
     * @param receiver : receiver
     * @param timeout  : timeout
     */
    public static void startActionScanNetwork(@NonNull Context context, @NonNull BroadcastReceiver receiver, int timeout) {
        // Only the timeout travels in the intent; the receiver is passed to
        // ActivityUtils.startService beside it.
        Intent intent = new Intent(context, NetworkScanService.class);
        intent.setAction(ACTION_SCAN_IP_RANGE);
        intent.putExtra(EXTRA_TIMEOUT, timeout);
        ActivityUtils.startService(context, receiver, intent);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // A missing timeout falls back to DEFAULT_TIMEOUT (30000 ms), which then bounds each
            // HTTP connect and read in checkRouterFound.
            int timeout = intent.getIntExtra(EXTRA_TIMEOUT, DEFAULT_TIMEOUT);
            // Intents with any other action are ignored.
            if (ACTION_SCAN_IP_RANGE.equals(action)) {
                scanIPRange(timeout);
            }
        }
    }

    /**
     * Blocks the worker thread until every address is handled or the wait expires. The timeout
     * argument is only passed down to checkRouterFound, while the wait below is sized from
     * DEFAULT_TIMEOUT.
     */
    public final void scanIPRange(final int timeout) {
        try {
            WifiManager wlanManager = (WifiManager) super.getSystemService(Context.WIFI_SERVICE);
            DhcpInfo dhcpInfo = wlanManager.getDhcpInfo();
            // DhcpInfo holds addresses as ints; formatIpAddress turns the gateway into dotted form
            // such as 192.168.1.1.
            String networkGatewayAddr = Formatter.formatIpAddress(dhcpInfo.gateway);
            int numberOfCountedOnes = Integer.bitCount(dhcpInfo.netmask);
            // Building the CIDR from the gateway address gives the whole subnet the gateway sits
            // in. A malformed prefix (for example 0 when there is no DHCP info) makes SubnetUtils
            // throw; the outer catch logs it and still broadcasts SCAN_COMPLETE.
            SubnetUtils subnetUtils = new SubnetUtils(networkGatewayAddr + "/" + Integer.toString(numberOfCountedOnes));
            // Inclusive counting makes getAllAddresses include the network and broadcast addresses
            // as well, so a /24 yields all 256 addresses from .0 to .255 rather than 254 hosts.
            subnetUtils.setInclusiveHostCount(true);
            SubnetUtils.SubnetInfo subnetInfo = subnetUtils.getInfo();
            final String[] allAddresses = subnetInfo.getAllAddresses();
            // Each address gets its own task, which waits in the pool's queue until one of the
            // five threads is free; tasks share only shouldContinue and the service's broadcast
            // calls.
            ExecutorService executor = Executors.newFixedThreadPool(NETWORK_SCAN_THREAD_POOL_SIZE);
            for (final String address : allAddresses) {
                executor.execute(() -> handleNetworkScanning(timeout, address));
            }
            try {
                NtgrLogger.ntgrLog(CLASS_NAME, "attempt to shutdown executor");
                executor.shutdown();
                // shutdown accepts no new tasks but lets queued ones run. The wait is the address
                // count times DEFAULT_TIMEOUT, for example 256 × 30000 ms = 7,680,000 ms (128
                // minutes) for a /24.
                executor.awaitTermination((allAddresses.length * (long) DEFAULT_TIMEOUT), TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                NtgrLogger.ntgrLog(CLASS_NAME, "Scan interrupted");
            } finally {
                if (!executor.isTerminated()) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "Cancel non-finished tasks");
                }
                // shutdownNow interrupts tasks that are still running and discards those that have
                // not started.
                executor.shutdownNow();
                NtgrLogger.ntgrLog(CLASS_NAME, "shutdown finished");
                // Runs in finally, so SCAN_COMPLETE is broadcast once the wait ends, even after an
                // interruption or a timed-out await. Exceptions thrown before the executor exists
                // skip it; the outer catch logs them and broadcasts SCAN_COMPLETE instead.
                dispatchScanComplete();
            }
        } catch (Exception e) {
            // Reached on setup failures such as a missing Wi-Fi service or an invalid subnet
            // string, so a failed scan is still reported as complete.
            NtgrLogger.ntgrLog(CLASS_NAME, "scanIPRange -> Exception" + e.getMessage(), e);
            dispatchScanComplete();
        }
    }

    /**
     * Runs on a pool thread for one address. Its exceptions are logged here and go no further, so
     * a failing host does not stop the other tasks or the wait in scanIPRange.
     */
    public final void handleNetworkScanning(int timeout, String address) {
        try {
            if (shouldContinue) {
                NtgrLogger.ntgrLog(CLASS_NAME, "PINGING: " + address);
                // Broadcast before the probe, so an ADDRESS broadcast goes out for every address
                // handled while the flag is set, whether it is reachable or not.
                dispatchAddress(address);
                final InetAddress inetAddress = InetAddress.getByName(address);
                // Each host gets a 250 ms ping budget, independent of the timeout argument; only
                // hosts that answer get the slower HTTP check.
                if (inetAddress.isReachable(250)) {
                    //Host Found
                    NtgrLogger.ntgrLog(CLASS_NAME, "RouterDetectionService Host Fount: " + address);
                    //Now check if it is really a router. For this it is necessary to hit /currentsetting.htm
                    //and check if model=Model without this string we cannot conclude
                    checkRouterFound(address, timeout);
                }
            } else {
                // The worker running scanIPRange still finishes its wait, and its finally block
                // sends one more SCAN_COMPLETE after the one sent here.
                stopSelf();
                dispatchScanComplete();
            }

        } catch (Exception e) {
            // Errors are only logged here; a failing host produces no broadcast of its own.
            NtgrLogger.ntgrLog(CLASS_NAME, "scanIPRange -> Exception" + e.getMessage(), e);
        }
    }

    /**
     * Decides whether a reachable host is a router by reading its /currentsetting.htm text. A
     * broadcast is sent only for a confirmed router, and a failed request returns after logging.
     */
    public final void checkRouterFound(String address, int timeout) {
        CookieManager mCookieManager = new CookieManager();
        mCookieManager.getCookieStore().removeAll();

        OkHttpClient mClient = null;
        boolean success = false;
        String response = null;
        String firmware = null;
        String region = null;
        String regionTag = null;
        String model = null;
        String soapVersion = null;
        String parentalControlSupported = null;
        String readyShareSupportedLevel = null;
        String xCloudSupported = null;
        String blankState = null;
        String internetConnStatus = null;
        String loginMethod = null;
        String customization = null;

        try {
            // Connect and read each get the full timeout and write gets half: with the default
            // 30000 ms that is 30 s, 30 s and 15 s.
            OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
                    .connectTimeout((timeout), TimeUnit.MILLISECONDS)
                    .writeTimeout(timeout / 2, TimeUnit.MILLISECONDS)
                    .readTimeout((timeout), TimeUnit.MILLISECONDS);

            SSLCertificateUtils.addNetgearCertificateHandling(okHttpBuilder);

            mClient = okHttpBuilder.build();

            // Plain HTTP on the default port, because the URL is built from the bare address.
            String currentSettingUrl = "http://" + address + "/currentsetting.htm";
            Request request = new Request.Builder().url(currentSettingUrl).build();
            Long startTimeStamp = System.currentTimeMillis();
            // execute blocks this pool thread. OkHttp returns non-2xx replies as ordinary
            // responses, so an error page is still parsed and is rejected only if the model or
            // firmware comes out empty.
            Response currentSettingResponse = mClient.newCall(request).execute();
            ResponseBody responseBody = currentSettingResponse.body();
            // A missing body becomes an empty string, so the parsing below always gets non-null
            // text.
            response = responseBody != null ? responseBody.string() : "";
            Long endTimeStamp = System.currentTimeMillis();
            // Elapsed time is logged in seconds; for example, a 1250 ms request logs 1.25.
            NtgrLogger.ntgrLog(CLASS_NAME, "DETECTING: " + currentSettingUrl + "  ***********ELAPSED TIME: " + ((double) (endTimeStamp - startTimeStamp)) / 1000);
            NtgrLogger.ntgrLog(CLASS_NAME, "DETECTING: " + currentSettingUrl + "  **********RESPONSE BODY: " + response);

            // The request itself succeeded; fields parsed before a parse error are still used
            success = true;

            // Each field is taken from the same response text by StringUtils.IgnoreCaseIndex with
            // its own key.
            model = StringUtils.IgnoreCaseIndex(response, "Model=");
            firmware = StringUtils.IgnoreCaseIndex(response, "Firmware=");
            soapVersion = StringUtils.IgnoreCaseIndex(response, "SOAPVersion=");
            parentalControlSupported = StringUtils.IgnoreCaseIndex(response, "ParentalControlSupported=");
            readyShareSupportedLevel = StringUtils.IgnoreCaseIndex(response, "ReadyShareSupportedLevel=");
            xCloudSupported = StringUtils.IgnoreCaseIndex(response, "XCloudSupported=");
            region = StringUtils.IgnoreCaseIndex(response, "Region");
            regionTag = StringUtils.IgnoreCaseIndex(response, "RegionTag");
            internetConnStatus = StringUtils.IgnoreCaseIndex(response, "InternetConnectionStatus=");
            blankState = StringUtils.IgnoreCaseIndex(response, "isBlankState=");
            loginMethod = StringUtils.IgnoreCaseIndex(response, "LoginMethod=");
            customization = StringUtils.IgnoreCaseIndex(response, "Customization=");
        } catch (Exception e) {
            NtgrLogger.ntgrLog(CLASS_NAME, "checkRouterFound -> Exception" + e.getMessage(), e);
        }

        // Boolean.TRUE.equals on a primitive boolean is the same as the condition itself. A host
        // counts as a router only if Model and Firmware are both non-empty and the request
        // completed; other hosts produce no broadcast.
        if (Boolean.TRUE.equals(!TextUtils.isEmpty(model) && !TextUtils.isEmpty(firmware) && success)) {
            dispatchScanResponseIntent(success, firmware, regionTag, region, model, internetConnStatus, parentalControlSupported, soapVersion, readyShareSupportedLevel,
                    xCloudSupported, blankState, loginMethod, customization, address);
        }
    }

    /**
     * Packs the parsed fields into a ROUTER_FOUND broadcast. regionTag comes before region in the
     * parameter list, matching the call in checkRouterFound; fields that were not found are stored
     * as null extras.
     */
    public final void dispatchScanResponseIntent(boolean success, String firmware, String regionTag, String region, String model, String internetConnStatus,
                                            String parentalControlSupported, String soapVersion, String readyShareSupportedLevel,
                                            String xCloudSupported, String blankState, String loginMethod, String customization, String host_addr) {
        Intent scanResponseIntent = new Intent();
        scanResponseIntent.setAction(RESPONSE_RESPONSE_ROUTER_FOUND);
        scanResponseIntent.addCategory(Intent.CATEGORY_DEFAULT);
        scanResponseIntent.putExtra(EXTRA_ROUTER_DETECTION_SUCCESS, success);
        scanResponseIntent.putExtra(EXTRA_FIRMWARE, firmware);
        scanResponseIntent.putExtra(EXTRA_REGION_TAG, regionTag);
        scanResponseIntent.putExtra(EXTRA_REGION, region);
        scanResponseIntent.putExtra(EXTRA_MODEL, model);
        scanResponseIntent.putExtra(EXTRA_INTERNET_CONNECTION_STATUS, internetConnStatus);
        scanResponseIntent.putExtra(EXTRA_PARENTAL_CONTROL_SUPPORTED, parentalControlSupported);
        scanResponseIntent.putExtra(EXTRA_SOAP_VERSION, soapVersion);
        scanResponseIntent.putExtra(EXTRA_READY_SHARE_SUPPORTED_LEVEL, readyShareSupportedLevel);
        scanResponseIntent.putExtra(EXTRA_X_CLOUD_SUPPORTED, xCloudSupported);
        scanResponseIntent.putExtra(EXTRA_BLANK_STATE, blankState);
        scanResponseIntent.putExtra(EXTRA_LOGIN_METHOD, loginMethod);
        scanResponseIntent.putExtra(EXTRA_CUSTOMIZATION, customization);
        scanResponseIntent.putExtra(EXTRA_HOST_ADDR, host_addr);
        // sendBroadcast is asynchronous and returns before any receiver runs.
        sendBroadcast(scanResponseIntent);
    }

    /**
     * Carries no extras; a listener learns only that the scan has ended, or that a task saw
     * shouldContinue cleared.
     */
    public final void dispatchScanComplete() {
        Intent scanResponseIntent = new Intent();
        scanResponseIntent.setAction(RESPONSE_RESPONSE_SCAN_COMPLETE);
        scanResponseIntent.addCategory(Intent.CATEGORY_DEFAULT);
        sendBroadcast(scanResponseIntent);
    }

    /**
     * The host address goes in EXTRA_HOST_ADDR, the same key ROUTER_FOUND uses for the router's
     * address.
     */
    public final void dispatchAddress(String address) {
        Intent scanResponseIntent = new Intent();
        scanResponseIntent.setAction(RESPONSE_ADDRESS);
        scanResponseIntent.addCategory(Intent.CATEGORY_DEFAULT);
        scanResponseIntent.putExtra(EXTRA_HOST_ADDR, address);
        sendBroadcast(scanResponseIntent);
    }
}
