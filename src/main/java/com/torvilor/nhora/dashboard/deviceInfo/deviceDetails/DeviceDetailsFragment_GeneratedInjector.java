/*
 * Declares a Hilt entry point, installed in the fragment component, whose single method has the
 * fields of a DeviceDetailsFragment instance injected.
 */
package com.torvilor.nhora.dashboard.deviceInfo.deviceDetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeviceDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeviceDetailsFragment_GeneratedInjector {
  void injectDeviceDetailsFragment(DeviceDetailsFragment deviceDetailsFragment);
}
