/*
 * Declares the method through which ActivityComponent, named by InstallIn, injects fields into a
 * ConfigurationStatusActivity, which OriginatingElement ties to this interface.
 */
package com.torvilor.nhora.onboarding.cob.configurestatus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfigurationStatusActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConfigurationStatusActivity_GeneratedInjector {
  void injectConfigurationStatusActivity(ConfigurationStatusActivity configurationStatusActivity);
}
