/*
 * Provides the Boolean marker that registers SpecialDiscountViewModel in Hilt's view model key
 * set, named by the qualifier on the class. get() boxes the value provide() takes from
 * KeyModule.provide().
 */
package com.torvilor.nhora.arincentive.cancelSubscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class SpecialDiscountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SpecialDiscountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so one instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SpecialDiscountViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created lazily when create() first reaches InstanceHolder. JVM class initialisation
     * guarantees it is built only once.
     */
    private static final SpecialDiscountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpecialDiscountViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
