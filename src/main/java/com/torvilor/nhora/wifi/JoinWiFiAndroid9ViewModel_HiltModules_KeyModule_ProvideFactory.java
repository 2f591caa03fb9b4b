/*
 * Supplies the String key that registers JoinWiFiAndroid9ViewModel in Hilt's view-model key set.
 * get delegates to provide, which calls KeyModule.provide and throws through
 * checkNotNullFromProvides if that returns null. create hands back one shared instance, built
 * lazily the first time InstanceHolder is loaded.
 */
package com.torvilor.nhora.wifi;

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
    "KotlinInternalInJava"
})
public final class JoinWiFiAndroid9ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JoinWiFiAndroid9ViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(JoinWiFiAndroid9ViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final JoinWiFiAndroid9ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JoinWiFiAndroid9ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
