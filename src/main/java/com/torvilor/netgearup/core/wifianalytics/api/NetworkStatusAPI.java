package com.torvilor.netgearup.core.wifianalytics.api;

import androidx.annotation.NonNull;

/**
 * Network status API, for set up relating and get data of network status.
 */
public final class NetworkStatusAPI {

    public static NetworkStatusAPI networkStatusAPI = null;

    /**
     * get Instance for Network status API
     *
     * @return Network status API
     */
    @NonNull
    public static NetworkStatusAPI createInstance() {
        // Lazy creation without synchronization, same as the other API singletons.
        if (networkStatusAPI == null) {
            networkStatusAPI = new NetworkStatusAPI();
        }
        return networkStatusAPI;
    }

}
