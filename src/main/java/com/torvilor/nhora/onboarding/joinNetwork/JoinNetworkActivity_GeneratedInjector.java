/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * injects the fields of a JoinNetworkActivity instance.
 */
package com.torvilor.nhora.onboarding.joinNetwork;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JoinNetworkActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JoinNetworkActivity_GeneratedInjector {
  void injectJoinNetworkActivity(JoinNetworkActivity joinNetworkActivity);
}
