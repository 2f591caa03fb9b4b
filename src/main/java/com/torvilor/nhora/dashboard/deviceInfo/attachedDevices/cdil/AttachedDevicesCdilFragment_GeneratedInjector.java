/*
 * Hilt entry point installed in the fragment component, which implements it so that
 * injectAttachedDevicesCdilFragment fills the injected fields of an AttachedDevicesCdilFragment.
 */
package com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AttachedDevicesCdilFragment.class)
@GeneratedEntryPoint
public interface AttachedDevicesCdilFragment_GeneratedInjector {
    void injectAttachedDevicesCdilFragment(AttachedDevicesCdilFragment attachedDevicesCdilFragment);
}
