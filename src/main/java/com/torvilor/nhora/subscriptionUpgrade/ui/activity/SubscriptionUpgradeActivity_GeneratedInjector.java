/*
 * Hilt entry point installed in the ActivityComponent. Hilt_SubscriptionUpgradeActivity casts its
 * generated component to this interface and calls the method below to fill the activity's injected
 * fields.
 */
package com.torvilor.nhora.subscriptionUpgrade.ui.activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubscriptionUpgradeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SubscriptionUpgradeActivity_GeneratedInjector {
  void injectSubscriptionUpgradeActivity(SubscriptionUpgradeActivity subscriptionUpgradeActivity);
}
