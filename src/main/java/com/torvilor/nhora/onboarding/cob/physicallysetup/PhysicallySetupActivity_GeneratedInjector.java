/*
 * Declares a Hilt entry point that is merged into the activity-level component; its one method
 * fills the injected fields of a given PhysicallySetupActivity instance.
 */
package com.torvilor.nhora.onboarding.cob.physicallysetup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhysicallySetupActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PhysicallySetupActivity_GeneratedInjector {
  void injectPhysicallySetupActivity(PhysicallySetupActivity physicallySetupActivity);
}
