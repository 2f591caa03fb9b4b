/*
 * Declares a Hilt entry point, installed in the activity component, through which that component
 * injects dependencies into a NewSystemSetupActivity.
 */
package com.torvilor.nhora.onboarding.cob.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewSystemSetupActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewSystemSetupActivity_GeneratedInjector {
  /**
   * Fills the given activity's injected members from the activity component's bindings.
   */
  void injectNewSystemSetupActivity(NewSystemSetupActivity newSystemSetupActivity);
}
