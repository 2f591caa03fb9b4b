/*
 * Entry point in the activity component whose one method fills a JoinWiFiActivity's injectable
 * members; @OriginatingElement ties it to that class.
 */
package com.torvilor.nhora.wifi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JoinWiFiActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JoinWiFiActivity_GeneratedInjector {
  void injectJoinWiFiActivity(JoinWiFiActivity joinWiFiActivity);
}
