/*
 * Declares the hook through which the fragment component injects dependencies into a
 * ManualConnectWiFiFragment; @InstallIn(FragmentComponent.class) makes that component implement
 * it.
 */
package com.torvilor.nhora.onboarding.cob.wifi.manualconnection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ManualConnectWiFiFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ManualConnectWiFiFragment_GeneratedInjector {
    /**
     * Takes the fragment already cast to its concrete type and fills its injected members.
     */
    void injectManualConnectWiFiFragment(ManualConnectWiFiFragment unsafeCasted);
}
