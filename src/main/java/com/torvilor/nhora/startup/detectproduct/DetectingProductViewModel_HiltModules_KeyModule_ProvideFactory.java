/*
 * Dagger factory for the key-set entry of DetectingProductViewModel. get and provide both forward
 * to KeyModule.provide, which always returns true. The factory holds no state, so create returns
 * one shared instance kept in the nested InstanceHolder, which the JVM initializes on first
 * access.
 */
package com.torvilor.nhora.startup.detectproduct;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetectingProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DetectingProductViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DetectingProductViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final DetectingProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetectingProductViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
