/*
 * Exposes the Boolean bound under Hilt's view model key-set qualifier for
 * NoInternetConnectionViewModel; get() and provide() both return whatever
 * NoInternetConnectionViewModel_HiltModules.KeyModule.provide() yields, and create() hands out one
 * shared factory.
 */
package com.torvilor.nhora.onboarding.checkInternet.noInternetConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NoInternetConnectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide().
    return provide();
  }

  public static NoInternetConnectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NoInternetConnectionViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder, and so builds INSTANCE, only once and not before create()
  // first touches it.
  public static final class InstanceHolder {
    private static final NoInternetConnectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoInternetConnectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
