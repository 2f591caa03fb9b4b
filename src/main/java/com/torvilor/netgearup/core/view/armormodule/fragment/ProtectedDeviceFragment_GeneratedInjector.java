/*
 * Hilt entry point for the fragment component: the component implements this method to inject
 * ProtectedDeviceFragment's fields when it is attached.
 */
package com.torvilor.netgearup.core.view.armormodule.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProtectedDeviceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProtectedDeviceFragment_GeneratedInjector {
  void injectProtectedDeviceFragment(ProtectedDeviceFragment arg0);
}
