/*
 * Hilt entry point installed in FragmentComponent; the component implements its one method to
 * inject the members of a given DeviceInfoFragment.
 */
package com.torvilor.nhora.dashboard.deviceInfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeviceInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeviceInfoFragment_GeneratedInjector {
  void injectDeviceInfoFragment(DeviceInfoFragment deviceInfoFragment);
}
