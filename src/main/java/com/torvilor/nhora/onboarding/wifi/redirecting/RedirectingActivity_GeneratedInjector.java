/*
 * Declares an entry point, installed in Hilt's ActivityComponent, that
 * Hilt_RedirectingActivity.inject() casts its component to before injecting a
 * RedirectingActivity's members.
 */
package com.torvilor.nhora.onboarding.wifi.redirecting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RedirectingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RedirectingActivity_GeneratedInjector {
  void injectRedirectingActivity(RedirectingActivity redirectingActivity);
}
