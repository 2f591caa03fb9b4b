/*
 * Supplies the boolean key-set entry that KeyModule contributes for SubscriptionUpgradeViewModel.
 * get() boxes the result of the static provide(), which delegates to KeyModule.provide().
 */
package com.torvilor.nhora.subscriptionUpgrade.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SubscriptionUpgradeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubscriptionUpgradeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubscriptionUpgradeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Holder-class idiom: the single stateless factory is created on first access to
     * InstanceHolder, and create() returns that same instance to every caller.
     */
    private static final SubscriptionUpgradeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionUpgradeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
