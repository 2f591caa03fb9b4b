/*
 * Hilt entry point in the FragmentComponent. Hilt_SubscriptionUpgradeFragment.inject casts the
 * fragment component to this type and calls the method once, the first time the fragment attaches.
 */
package com.torvilor.nhora.subscriptionUpgrade.ui.activity;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubscriptionUpgradeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubscriptionUpgradeFragment_GeneratedInjector {
  void injectSubscriptionUpgradeFragment(SubscriptionUpgradeFragment subscriptionUpgradeFragment);
}
