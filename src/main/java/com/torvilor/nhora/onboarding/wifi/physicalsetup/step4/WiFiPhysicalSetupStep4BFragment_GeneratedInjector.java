/*
 * Declares the hook through which the fragment component injects dependencies into a
 * WiFiPhysicalSetupStep4BFragment; @InstallIn(FragmentComponent.class) makes that component
 * implement it.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup.step4;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = WiFiPhysicalSetupStep4BFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WiFiPhysicalSetupStep4BFragment_GeneratedInjector {
    /**
     * Takes the fragment already cast to its concrete type and fills its injected members.
     */
    void injectWiFiPhysicalSetupStep4BFragment(WiFiPhysicalSetupStep4BFragment unsafeCasted);
}
