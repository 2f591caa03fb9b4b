/*
 * Supplies the Boolean marker registered under the HiltViewModelMap.KeySet qualifier for
 * LearnMoreViewModel. get and provide both return
 * LearnMoreViewModel_HiltModules.KeyModule.provide, and create always hands out the same factory
 * instance.
 */
package com.torvilor.nhora.onboarding.cob.configurestatus.learnmore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LearnMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LearnMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // A null from the module makes checkNotNullFromProvides throw rather than fail later on
    // unboxing to boolean.
    return Preconditions.checkNotNullFromProvides(LearnMoreViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is built when create first touches this holder, once per class loader, with no
  // explicit locking needed.
  private static final class InstanceHolder {
    private static final LearnMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LearnMoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
