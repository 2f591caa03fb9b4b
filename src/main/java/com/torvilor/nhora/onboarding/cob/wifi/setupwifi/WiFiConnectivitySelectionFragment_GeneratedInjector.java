/*
 * Declares the hook through which the fragment component injects dependencies into a
 * WiFiConnectivitySelectionFragment; @InstallIn(FragmentComponent.class) makes that component
 * implement it.
 */
package com.torvilor.nhora.onboarding.cob.wifi.setupwifi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = WiFiConnectivitySelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WiFiConnectivitySelectionFragment_GeneratedInjector {
    /**
     * Takes the fragment already cast to its concrete type and fills its injected members.
     */
    void injectWiFiConnectivitySelectionFragment(WiFiConnectivitySelectionFragment unsafeCasted);
}
