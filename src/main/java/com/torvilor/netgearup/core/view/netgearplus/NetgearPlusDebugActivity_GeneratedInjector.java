/*
 * Hilt entry point, installed in the activity component, whose single method injects dependencies
 * into a NetgearPlusDebugActivity instance.
 */
package com.torvilor.netgearup.core.view.netgearplus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NetgearPlusDebugActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NetgearPlusDebugActivity_GeneratedInjector {
  void injectNetgearPlusDebugActivity(
      NetgearPlusDebugActivity netgearPlusDebugActivity);
}
