/*
 * Declares the hook through which Hilt's activity component fills the injected members of a
 * ModemRestartActivity, since that component extends this interface.
 */
package com.torvilor.nhora.onboarding.checkInternet.modemRestart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ModemRestartActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ModemRestartActivity_GeneratedInjector {
  void injectModemRestartActivity(ModemRestartActivity modemRestartActivity);
}
