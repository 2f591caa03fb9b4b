/*
 * Declares the entry point, installed in Hilt's activity component, through which a
 * MockAPIActivity gets its injected fields via injectMockAPIActivity.
 */
package com.torvilor.nhora.debugMenu.mock;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MockAPIActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MockAPIActivity_GeneratedInjector {
  void injectMockAPIActivity(MockAPIActivity mockAPIActivity);
}
