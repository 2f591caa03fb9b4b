/*
 * Finds devices that advertise SERVICE_TYPE over DNS-SD and keeps
 * routerStatusModel.extServiceHashMap in line with them. onCreate and onResume take the multicast
 * lock, fetch NsdManager afresh and start discovery with a newly built listener held in
 * mDiscoveryListener; onPause and onDestroy stop that listener and release the lock. A found
 * service is resolved through MyResolveListener, and a resolved one has its mac, modelname and
 * devname attributes read and passed through saveIfExt, whose checks decide whether saveExtHashMap
 * stores an Extender keyed by its address. A lost service is removed by name and discovery
 * restarts, and the UI is refreshed after each resolve or loss.
 */
package com.torvilor.netgearup.core.nsd;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.NtgrEventManager;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.NetworkUtils;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.RouterVersionHelper;

import java.net.InetAddress;
import java.util.Iterator;
import java.util.Objects;

public class NsdHelper {
    @NonNull
    public static final String SERVICE_TYPE = "_mywifiext._tcp.";
    @NonNull
    public static final String CLASS_NAME = "NsdHelper";

    public static final String GET_DISCOVERY_LISTENER = "GetDiscoveryListener";
    public static final String STOP_SERVICE_DISCOVERY = "StopServiceDiscovery";
    public final Context context;
    protected final NavController navController;
    protected final RouterStatusModel routerStatusModel;
    /**
     * A single counter shared by every service being resolved, so retry chains of different
     * services draw on the same budget.
     */
    protected int resolveRetry;
    @NonNull
    protected NsdManager nsdManager;
    @NonNull
    public NsdManager.DiscoveryListener mDiscoveryListener = getDiscoveryListener();

    public NsdHelper(@NonNull NsdManager nsdManager, @NonNull RouterStatusModel routerStatusModel, @NonNull Context context, @NonNull NavController navController) {
        this.nsdManager = nsdManager;
        this.routerStatusModel = routerStatusModel;
        this.context = context;
        this.navController = navController;
        // Empties the shared map so each new helper starts with no extenders, whatever an earlier
        // discovery left there.
        this.routerStatusModel.extServiceHashMap.clear();
        resolveRetry = 0;
    }

    public void onCreate() {
        NetworkUtils.acquireMulticastLock(context);
        initializeNsdManager();
        // Passing getDiscoveryListener() also stores the new listener in mDiscoveryListener, the
        // one onPause, onResume and onDestroy later stop.
        nsdManager.discoverServices(SERVICE_TYPE, NsdManager.PROTOCOL_DNS_SD, getDiscoveryListener());
    }

    public void onResume() {
        // The stop must come before getDiscoveryListener below, which overwrites
        // mDiscoveryListener; in the other order the running listener would no longer be reachable
        // and the stop would name one never registered.
        stopServiceDiscovery("onResume", mDiscoveryListener);
        NetworkUtils.acquireMulticastLock(context);
        initializeNsdManager();
        nsdManager.discoverServices(SERVICE_TYPE, NsdManager.PROTOCOL_DNS_SD, getDiscoveryListener());
    }

    public void onPause() {
        stopServiceDiscovery("onPause", mDiscoveryListener);
        NetworkUtils.releaseMulticastLock();
    }

    public void onDestroy() {
        stopServiceDiscovery("onDestroy", mDiscoveryListener);
        NetworkUtils.releaseMulticastLock();
    }

    @NonNull
    public NsdManager.DiscoveryListener getDiscoveryListener() {
        NtgrEventManager.sendDebugLog(GET_DISCOVERY_LISTENER, "started");
        // Each call builds a fresh anonymous listener, since NsdManager rejects a discovery
        // listener that is still registered.
        mDiscoveryListener = new NsdManager.DiscoveryListener() {
            @Override
            public void onDiscoveryStarted(String regType) {
                NtgrLog.log(CLASS_NAME, "onDiscoveryStarted: Service discovery started");
                NtgrEventManager.sendDebugLog(GET_DISCOVERY_LISTENER, "onDiscoveryStarted");
            }

            @Override
            public void onServiceFound(@NonNull NsdServiceInfo service) {
                NtgrEventManager.sendDebugLog(GET_DISCOVERY_LISTENER, "onServiceFound, " + service);
                NtgrLog.log(CLASS_NAME, "onServiceFound: Service discovery success : " + service);
                NtgrLog.log(CLASS_NAME, "onServiceFound: Host = " + service.getServiceName());
                NtgrLog.log(CLASS_NAME, "onServiceFound: Port = " + service.getPort());
                initializeNsdManager();
                // A new MyResolveListener for each service, since NsdManager rejects a resolve
                // listener that is already in use.
                nsdManager.resolveService(service, new MyResolveListener());
            }

            @Override
            public void onServiceLost(@NonNull NsdServiceInfo service) {
                NtgrEventManager.sendDebugLog(GET_DISCOVERY_LISTENER, "onServiceLost, " + service);
                NtgrLog.log(CLASS_NAME, "onServiceLost: Service lost" + service);
                // Removes every entry with this name, refreshes the UI, then calls onResume, which
                // stops this listener and starts a new discovery so the remaining services are
                // reported again.
                removeHost(service.getServiceName());
                NtgrLog.log(CLASS_NAME, "onServiceLost: Service hashmap size: " + routerStatusModel.extServiceHashMap.size());
                navController.updateUIAccToExtenderHashmap();
                onResume();
            }

            @Override
            public void onDiscoveryStopped(String serviceType) {
                NtgrEventManager.sendDebugLog(GET_DISCOVERY_LISTENER, "onDiscoveryStopped");
                NtgrLog.log(CLASS_NAME, "onDiscoveryStopped: Discovery stopped: " + serviceType);
            }

            @Override
            public void onStartDiscoveryFailed(String serviceType, int errorCode) {
                NtgrEventManager.sendDebugLog(GET_DISCOVERY_LISTENER, "onStartDiscoveryFailed, " + errorCode);
                NtgrLog.log(CLASS_NAME, "onStartDiscoveryFailed: Error code:" + errorCode);
                // Tries to stop this listener; if it was never registered the exception is caught
                // in stopServiceDiscovery, and discovery is not restarted here.
                stopServiceDiscovery("onStartDiscoveryFailed", this);
            }

            @Override
            public void onStopDiscoveryFailed(String serviceType, int errorCode) {
                NtgrEventManager.sendDebugLog(GET_DISCOVERY_LISTENER, "onStopDiscoveryFailed, " + errorCode);
                NtgrLog.log(CLASS_NAME, "onStopDiscoveryFailed: Error code:" + errorCode);
                stopServiceDiscovery("onStopDiscoveryFailed", this);
            }
        };
        return mDiscoveryListener;
    }

    /**
     * NsdManager throws IllegalArgumentException for a listener that is not registered, so
     * catching it lets the lifecycle calls come in any order, such as onPause followed by
     * onDestroy; methodName only labels the logs.
     */
    public void stopServiceDiscovery(String methodName, NsdManager.DiscoveryListener listener) {
        NtgrLog.log(CLASS_NAME, "stopServiceDiscovery");
        try {
            NtgrEventManager.sendDebugLog(STOP_SERVICE_DISCOVERY, methodName + "-> started");
            nsdManager.stopServiceDiscovery(listener);
        } catch (IllegalArgumentException | NullPointerException e) {
            NtgrEventManager.sendDebugLog(STOP_SERVICE_DISCOVERY, methodName + "-> fail " + e.getCause());
            NtgrLog.log(CLASS_NAME, methodName + " catch Exception", e);
        }
    }

    /**
     * resolveRetry caps retries at 10 per failure chain. The first failure reported through
     * MyResolveListener resets the count to 0, and each retry adds 1. For example, one initial
     * failure followed by repeated failures gives 10 more resolve attempts, a second apart, and
     * then the retrying stops silently.
     */
    public final void retryResolveService(@NonNull final NsdServiceInfo serviceInfo) {

        NtgrLog.log(CLASS_NAME, "retryResolveService");
        initializeNsdManager();
        if (resolveRetry < 10) {
            resolveRetry++;
            // Each retry waits a second: while another service's resolve still runs, the system
            // turns a resolve away at once (FAILURE_ALREADY_ACTIVE), and immediate retries would
            // use up the budget before that resolve ends.
            new Handler(Looper.getMainLooper()).postDelayed(() -> nsdManager.resolveService(serviceInfo, new NsdManager.ResolveListener() {
                @Override
                public void onResolveFailed(@NonNull NsdServiceInfo serviceInfo, int errorCode) {
                    NtgrLog.log(CLASS_NAME, "onResolveFailed: errorCode = " + errorCode);
                    resolveFailed(serviceInfo, errorCode);
                }

                @Override
                public void onServiceResolved(@NonNull NsdServiceInfo serviceInfo) {
                    NtgrLog.log(CLASS_NAME, "onServiceResolved");
                    serviceResolved(serviceInfo);
                }
            }), 1000);
        }
    }

    /**
     * The error code is only logged; every code is retried the same way through
     * retryResolveService.
     */
    public void resolveFailed(@NonNull NsdServiceInfo serviceInfo, int errorCode) {
        NtgrLog.log(CLASS_NAME, "resolveFailed: Resolve failed " + errorCode);
        NtgrLog.log(CLASS_NAME, "resolveFailed: Service = " + serviceInfo);
        retryResolveService(serviceInfo);
    }


    /**
     * Reads TXT attributes as bytes decoded with the platform default charset, and a missing key
     * gives "". For example, attributes holding mac and modelname but no devname give deviceName
     * "", and modelName is never null on this path.
     */
    public void serviceResolved(@NonNull NsdServiceInfo serviceInfo) {
        NtgrLog.log(CLASS_NAME, "serviceResolved: Resolve Succeeded. " + serviceInfo);
        NtgrLog.log(CLASS_NAME, "serviceResolved: Service Name = " + serviceInfo.getServiceName());
        String macAddress = "";
        // The null check covers both an absent key and a key advertised without a value, which the
        // attribute map holds as null.
        if (serviceInfo.getAttributes().get("mac") != null) {
            macAddress = new String(Objects.requireNonNull(serviceInfo.getAttributes().get("mac")));
        }
        String modelName = "";
        if (serviceInfo.getAttributes().get("modelname") != null) {
            modelName = new String(Objects.requireNonNull(serviceInfo.getAttributes().get("modelname")));
        }
        String deviceName = "";
        if(serviceInfo.getAttributes().get("devname") != null) {
            deviceName = new String(Objects.requireNonNull(serviceInfo.getAttributes().get("devname")));
        }
        saveIfExt(serviceInfo.getServiceName(), serviceInfo.getHost(), serviceInfo.getPort(), macAddress, modelName, deviceName);
        NtgrLog.log(CLASS_NAME, "serviceResolved: ModelName: " + modelName + ", DeviceName: " + deviceName);
        NtgrLog.log(CLASS_NAME, "serviceResolved: Service hashmap size: " + routerStatusModel.extServiceHashMap.size());
        navController.updateUIAccToExtenderHashmap();
    }

    /**
     * Stores only when ProductTypeUtils.isMDNSCallNeeded passes and the entry is not a duplicate;
     * then a non-empty model must be found among the config's supported routers, while an empty
     * model needs the case-sensitive text "ext" in the service name. Example: model "" with name
     * "my-ext-1" is saved, and a model absent from the list is dropped. The cast requires context
     * to be the NetgearUpApp instance.
     */
    public final void saveIfExt(@NonNull String serviceName, @NonNull InetAddress host, int port, @NonNull String mac, @Nullable String modelName, @NonNull String deviceName) {
        if (ProductTypeUtils.isMDNSCallNeeded(routerStatusModel) && !isDuplicateExt(mac, modelName, host)) {
            if (!TextUtils.isEmpty(modelName)) {
                NtgrLog.log(CLASS_NAME, "saveIfExt modelname: " + modelName);
                if (RouterVersionHelper.getSupportedRouter(modelName, ((NetgearUpApp) context).getConfigModel().getSupportedRouters()) != null) {
                    NtgrLog.log(CLASS_NAME, "saveIfExt modelname: " + modelName + ", supported router");
                    saveExtHashMap(serviceName, host, port, mac, modelName, deviceName);
                }
            } else {
                if (serviceName.contains("ext")) {
                    NtgrLog.log(CLASS_NAME, "saveIfExt modelname not exist");
                    saveExtHashMap(serviceName, host, port, mac, modelName, deviceName);
                } else {
                    NtgrLog.log(CLASS_NAME, "saveIfExt: No action required");
                }
            }
        }
    }

    public boolean isDuplicateExt(@NonNull String macAddress, @Nullable String modelName, @NonNull InetAddress hostAddress) {
        NtgrLog.log(CLASS_NAME, "isDuplicateExt: mac = " + macAddress + ", modelName = " + modelName + ", hostAddress = " + hostAddress.toString().replaceAll("[^\\d.]", ""));
        if (!routerStatusModel.extServiceHashMap.isEmpty() && !TextUtils.isEmpty(modelName)) {
            NtgrLog.log(CLASS_NAME, "isDuplicateExt: extServiceHashMap size = " + routerStatusModel.extServiceHashMap.size());
            for (Extender extender : routerStatusModel.extServiceHashMap.values()) {
                NtgrLog.log(CLASS_NAME, "isDuplicateExt: extServiceHashMap mac = " + extender.macAddress + ", modelName = " + extender.model + ", hostAddress = " + extender.hostAddress);
                if (macAddress.equals(extender.macAddress) && (modelName.equals(extender.model)) && hostAddress.toString().replaceAll("[^\\d.]", "").equals(extender.hostAddress)) {
                    NtgrLog.log(CLASS_NAME, "isDuplicateExt: Already exist, no need to save duplicate");
                    return true;
                }
            }
        }
        NtgrLog.log(CLASS_NAME, "isDuplicateExt: No exist, need to save");
        return false;
    }

    /**
     * Keys the map by the stripped address, so a second resolve at the same address replaces the
     * entry through put. When the same MAC and model already sit under another address, that old
     * entry is removed first, so a device that moved keeps one entry; a null model skips this
     * check.
     */
    public final void saveExtHashMap(@NonNull String serviceName, @NonNull InetAddress host, int port, @NonNull String mac, @Nullable String modelName, @NonNull String deviceName) {
        if (!routerStatusModel.extServiceHashMap.isEmpty()) {
            for (Extender extender : routerStatusModel.extServiceHashMap.values()) {
                if (mac.equals(extender.macAddress) && (modelName != null && modelName.equals(extender.model))) {
                    if (!host.toString().replaceAll("[^\\d.]", "").equals(extender.hostAddress)) {
                        NtgrLog.log(CLASS_NAME, "Extender Already exist,  but host address is different so need to remove entry");
                        routerStatusModel.extServiceHashMap.remove(extender.hostAddress);
                        // Leaves the loop right after removing from the map it is iterating, so at
                        // most one stale entry is removed.
                        break;
                    }
                }
            }
        }
        routerStatusModel.extServiceHashMap.put(host.toString().replaceAll("[^\\d.]", ""), new Extender(serviceName, host.toString().replaceAll("[^\\d.]", ""), port, mac, modelName, deviceName));
        NtgrLog.log(CLASS_NAME, "saveExtHashMap: extServiceHashMap size = " + routerStatusModel.extServiceHashMap.size());
    }

    /**
     * Matches on Extender.name, the service name saved at store time, and removes each match
     * through the iterator so the map can change during the loop; a null serviceName matches
     * nothing, as equals(null) is false.
     */
    public void removeHost(@Nullable String serviceName) {
        if (routerStatusModel.extServiceHashMap != null && routerStatusModel.extServiceHashMap.size() > 0) {
            NtgrLog.log(CLASS_NAME, "removeHost: name = " + serviceName + " extServiceHashMap size = " + routerStatusModel.extServiceHashMap.size());
            Iterator<Extender> iterator = routerStatusModel.extServiceHashMap.values().iterator();
            while (iterator.hasNext()) {
                Extender extender = iterator.next();
                if (extender.name.equals(serviceName)) {
                    NtgrLog.log(CLASS_NAME, "removeHost: remove name = " + serviceName);
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Replaces nsdManager with the system service from context, so the instance given to the
     * constructor is used only until the first lifecycle call or callback.
     */
    public void initializeNsdManager() {
        if (context != null) {
            nsdManager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
        }
    }

    /**
     * Used for the first resolve of each found service; its failure resets resolveRetry to 0
     * before starting the retry chain, and its success goes to serviceResolved just as a retried
     * resolve does.
     */
    public class MyResolveListener implements NsdManager.ResolveListener {
        @Override
        public void onResolveFailed(@NonNull NsdServiceInfo serviceInfo, int errorCode) {
            resolveRetry = 0;
            resolveFailed(serviceInfo, errorCode);
        }

        @Override
        public void onServiceResolved(@NonNull NsdServiceInfo serviceInfo) {
            serviceResolved(serviceInfo);
        }
    }
}
