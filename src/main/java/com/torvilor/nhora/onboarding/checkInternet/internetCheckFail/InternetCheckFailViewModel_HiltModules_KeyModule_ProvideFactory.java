/*
 * Exposes the Boolean bound under Hilt's view model key-set qualifier for
 * InternetCheckFailViewModel; get() and provide() both return whatever
 * InternetCheckFailViewModel_HiltModules.KeyModule.provide() yields, and create() hands out one
 * shared factory.
 */
package com.torvilor.nhora.onboarding.checkInternet.internetCheckFail;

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
public final class InternetCheckFailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide().
    return provide();
  }

  public static InternetCheckFailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InternetCheckFailViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder, and so builds INSTANCE, only once and not before create()
  // first touches it.
  public static final class InstanceHolder {
    private static final InternetCheckFailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InternetCheckFailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
