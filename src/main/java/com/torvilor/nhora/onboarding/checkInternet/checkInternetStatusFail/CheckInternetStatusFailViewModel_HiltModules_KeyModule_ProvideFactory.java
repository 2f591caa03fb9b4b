/*
 * Supplies the boolean that places CheckInternetStatusFailViewModel in Hilt's view-model key set
 * by delegating to the view model's KeyModule.provide. The factory holds no state, so create
 * always returns one shared instance from a lazily loaded holder.
 */
package com.torvilor.nhora.onboarding.checkInternet.checkInternetStatusFail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CheckInternetStatusFailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CheckInternetStatusFailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // get boxes this primitive result into a Boolean; the value itself comes entirely from
    // KeyModule.
    return CheckInternetStatusFailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final CheckInternetStatusFailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckInternetStatusFailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
