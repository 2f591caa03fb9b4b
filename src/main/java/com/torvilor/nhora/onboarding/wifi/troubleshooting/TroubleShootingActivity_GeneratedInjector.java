/*
 * A Hilt entry point in the activity component whose single method injects members into a
 * TroubleShootingActivity; @OriginatingElement ties it to that class for Hilt's aggregation.
 */
package com.torvilor.nhora.onboarding.wifi.troubleshooting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TroubleShootingActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface TroubleShootingActivity_GeneratedInjector {
  void injectTroubleShootingActivity(TroubleShootingActivity troubleShootingActivity);
}
