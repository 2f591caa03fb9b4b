/*
 * Hilt entry point installed in the fragment component, which implements it so that
 * injectAttachedDevicesSoapFragment fills the injected fields of an AttachedDevicesSoapFragment.
 */
package com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AttachedDevicesSoapFragment.class)
@GeneratedEntryPoint
public interface AttachedDevicesSoapFragment_GeneratedInjector {
    void injectAttachedDevicesSoapFragment(AttachedDevicesSoapFragment attachedDevicesSoapFragment);
}
