/*
 * Forwards configureNetworkForWifiBackhaul to the application object. It takes the context from
 * NetgearUpApp.getContext() and calls the method only when that context's application context is a
 * NetgearUpApp. In any other case the call does nothing.
 */
package com.torvilor.netgearup.core.service.routerhttp;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.torvilor.netgearup.core.app.NetgearUpApp;

/**
 * Default implementation of BackhaulConfiguration protocol.
 * This implementation delegates to the application's configureNetworkForWifiBackhaul.
 */

@StabilityInferred(parameters = 1)
public final class BackhaulConfigurationImpl implements BackhaulConfiguration {
    public static final int $stable = 0;

    @Override
    public void configureNetworkForWifiBackhaul() {
        Context context = NetgearUpApp.getContext();
        
        // instanceof is false for null, so a null application context also leads to no action.
        if (context.getApplicationContext() instanceof NetgearUpApp) {
            NetgearUpApp app = (NetgearUpApp) context.getApplicationContext();
            if (app != null) {
                app.configureNetworkForWifiBackhaul();
            }
        }
    }
}
