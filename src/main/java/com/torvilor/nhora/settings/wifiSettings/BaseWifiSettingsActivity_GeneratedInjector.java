/*
 * Declares the member-injection entry point for BaseWifiSettingsActivity in the activity
 * component, through which Hilt fills that activity's injected fields.
 */
package com.torvilor.nhora.settings.wifiSettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseWifiSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseWifiSettingsActivity_GeneratedInjector {
  void injectBaseWifiSettingsActivity(BaseWifiSettingsActivity baseWifiSettingsActivity);
}
