/*
 * Hilt entry point for the fragment component: the component implements this method to fill in the
 * injected fields of an ArmorBdUnprotectedDeviceFragment once it is attached.
 */
package com.torvilor.netgearup.core.view.armormodule.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArmorBdUnprotectedDeviceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ArmorBdUnprotectedDeviceFragment_GeneratedInjector {
  void injectArmorBdUnprotectedDeviceFragment(ArmorBdUnprotectedDeviceFragment arg0);
}
