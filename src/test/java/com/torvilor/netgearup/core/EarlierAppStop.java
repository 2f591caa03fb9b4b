package com.torvilor.netgearup.core;

import com.torvilor.netgearup.core.app.NetgearUpApp;
import com.torvilor.netgearup.core.service.routersoap.RouterBaseSoapService;
import com.torvilor.nhora.analytics.AnalyticsImpl;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Test host: every test starts as a new app process does, without the work of the app that the test
 * before it left running in the shared JVM. That app's router polling is stopped (its timer would go on
 * starting calls in the next test's app, against its router: against a router of the SSO login method
 * such a call waits for a re-login that only the main looper, busy running it, would deliver), and no
 * router authentication is in progress. The analytics, one object per process, start without the providers
 * that each earlier app start added to them. Robolectric calls this before it creates each test's app
 * (META-INF/services names it).
 */
public class EarlierAppStop implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        if (NetgearUpApp.getContext() instanceof NetgearUpApp) {
            ((NetgearUpApp) NetgearUpApp.getContext()).getComponent().provideRouterController().stopUpdateTask();
        }
        RouterBaseSoapService.isAuthApiInProgress = false;
        AnalyticsImpl.Companion.setINSTANCE(null);
    }
}
