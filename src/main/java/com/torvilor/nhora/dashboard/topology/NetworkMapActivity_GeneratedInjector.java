/*
 * Declares the single method through which Hilt's activity component, per
 * @InstallIn(ActivityComponent.class), fills the @Inject members of a NetworkMapActivity.
 */
package com.torvilor.nhora.dashboard.topology;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NetworkMapActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NetworkMapActivity_GeneratedInjector {
  void injectNetworkMapActivity(NetworkMapActivity networkMapActivity);
}
