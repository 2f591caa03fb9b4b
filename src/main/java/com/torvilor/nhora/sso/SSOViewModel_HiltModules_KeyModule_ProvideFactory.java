/*
 * Dagger factory for the Boolean that KeyModule supplies to the HiltViewModelMap key set, as the
 * qualifier metadata records.
 */
package com.torvilor.nhora.sso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SSOViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SSOViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance. The JVM initializes InstanceHolder on first access, so the
    // factory is created lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The value comes entirely from KeyModule.provide(). get() boxes it into a Boolean.
    return SSOViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final SSOViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SSOViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
