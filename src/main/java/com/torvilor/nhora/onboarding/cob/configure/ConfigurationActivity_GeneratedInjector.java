/*
 * Declares the entry point through which the activity-scoped Hilt component injects dependencies
 * into a ConfigurationActivity, binding that activity class to the component.
 */
package com.torvilor.nhora.onboarding.cob.configure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfigurationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConfigurationActivity_GeneratedInjector {
  void injectConfigurationActivity(ConfigurationActivity configurationActivity);
}
