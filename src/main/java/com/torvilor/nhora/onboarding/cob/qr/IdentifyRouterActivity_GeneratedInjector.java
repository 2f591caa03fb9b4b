/*
 * Declares a Hilt entry point that is merged into the activity-level component; its one method
 * fills the injected fields of a given IdentifyRouterActivity.
 */
package com.torvilor.nhora.onboarding.cob.qr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IdentifyRouterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IdentifyRouterActivity_GeneratedInjector {
  void injectIdentifyRouterActivity(IdentifyRouterActivity identifyRouterActivity);
}
