/*
 * Factory for the Boolean that CustomizeViewModel's Hilt key module contributes under the
 * HiltViewModelMap.KeySet qualifier. get, create and provide all route to the module's static
 * provide method, and create returns one lazily built shared instance.
 */
package com.torvilor.nhora.onboarding.cob.customize;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CustomizeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive from provide is autoboxed to Boolean here to satisfy Factory<Boolean>.
    return provide();
  }

  public static CustomizeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method yields null, so
    // a bad key value fails here; the checked result is then unboxed to the primitive return type.
    return Preconditions.checkNotNullFromProvides(CustomizeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CustomizeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomizeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
