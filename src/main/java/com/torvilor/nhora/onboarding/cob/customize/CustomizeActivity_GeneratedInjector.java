/*
 * Hilt entry point installed in the activity component, through which a CustomizeActivity instance
 * receives its injected members.
 */
package com.torvilor.nhora.onboarding.cob.customize;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomizeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CustomizeActivity_GeneratedInjector {
  /**
   * Fills the given activity's injected members from the activity component's bindings.
   */
  void injectCustomizeActivity(CustomizeActivity customizeActivity);
}
