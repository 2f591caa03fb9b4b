/*
 * Hilt entry point installed in the activity component; the component implements this interface so
 * that calling the method below injects NetgearDashboardActivity's fields.
 */
package com.torvilor.netgearup.nplus.dashboard.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NetgearDashboardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NetgearDashboardActivity_GeneratedInjector {
  void injectNetgearDashboardActivity(NetgearDashboardActivity netgearDashboardActivity);
}
