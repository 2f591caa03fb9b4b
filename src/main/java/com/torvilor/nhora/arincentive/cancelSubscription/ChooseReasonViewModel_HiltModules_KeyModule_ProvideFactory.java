/*
 * Supplies the Boolean marker that enters ChooseReasonViewModel into Hilt's view model key set, as
 * the qualifier on the class records. get() boxes provide(), which defers to KeyModule.provide().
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
public final class ChooseReasonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseReasonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single shared instance, since the factory carries no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseReasonViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built on the first access to InstanceHolder. Class loading makes that one-time creation
     * thread-safe.
     */
    private static final ChooseReasonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseReasonViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
