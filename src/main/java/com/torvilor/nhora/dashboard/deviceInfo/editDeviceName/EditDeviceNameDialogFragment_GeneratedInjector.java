/*
 * Declares the Hilt entry point, installed in the fragment component, through which an
 * EditDeviceNameDialogFragment instance has its fields injected.
 */
package com.torvilor.nhora.dashboard.deviceInfo.editDeviceName;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditDeviceNameDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditDeviceNameDialogFragment_GeneratedInjector {
  void injectEditDeviceNameDialogFragment(EditDeviceNameDialogFragment editDeviceNameDialogFragment);
}
