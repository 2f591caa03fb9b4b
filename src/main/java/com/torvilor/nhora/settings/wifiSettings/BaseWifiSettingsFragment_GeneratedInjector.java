/*
 * Declares the member-injection entry point for BaseWifiSettingsFragment in the fragment
 * component, through which Hilt fills that fragment's injected fields.
 */
package com.torvilor.nhora.settings.wifiSettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseWifiSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseWifiSettingsFragment_GeneratedInjector {
  void injectBaseWifiSettingsFragment(BaseWifiSettingsFragment baseWifiSettingsFragment);
}
