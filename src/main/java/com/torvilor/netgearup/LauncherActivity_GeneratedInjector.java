/*
 * Hilt entry point installed in the activity component; the generated component implements
 * injectLauncherActivity to fill LauncherActivity's injected fields.
 */
package com.torvilor.netgearup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LauncherActivity.class
)
@GeneratedEntryPoint
public interface LauncherActivity_GeneratedInjector {
  void injectLauncherActivity(LauncherActivity launcherActivity);
}
