/*
 * Declares the entry point, installed in Hilt's activity component, through which a
 * DebugMenuActivity gets its injected fields via injectDebugMenuActivity.
 */
package com.torvilor.nhora.debugMenu;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DebugMenuActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DebugMenuActivity_GeneratedInjector {
  void injectDebugMenuActivity(DebugMenuActivity debugMenuActivity);
}
