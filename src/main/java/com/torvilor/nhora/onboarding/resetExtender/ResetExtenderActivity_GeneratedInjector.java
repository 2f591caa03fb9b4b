/*
 * Declares the Hilt entry point, installed in the activity component, that
 * Hilt_ResetExtenderActivity.inject casts its component to in order to fill a
 * ResetExtenderActivity's members.
 */
package com.torvilor.nhora.onboarding.resetExtender;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ResetExtenderActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ResetExtenderActivity_GeneratedInjector {
  void injectResetExtenderActivity(ResetExtenderActivity resetExtenderActivity);
}
