/*
 * Hilt entry point installed in ActivityComponent; the generated activity component implements the
 * method, and calling it with AutoConnectWifiActivity fills that activity's @Inject fields.
 */
package com.torvilor.nhora.onboarding.autoconnect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// CHECKSTYLE:OFF Generated code
@OriginatingElement(
    topLevelClass = AutoConnectWifiActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AutoConnectWifiActivity_GeneratedInjector {
  void injectAutoConnectWifiActivity(AutoConnectWifiActivity autoConnectWifiActivity);
}
// CHECKSTYLE:ON
