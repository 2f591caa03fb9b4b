/*
 * Shared stateless Factory<Boolean> for the HiltViewModelMap.KeySet entry of
 * NetgearPlusValuePropViewModel. create() hands out the single InstanceHolder instance, and both
 * get() and the static provide() defer to KeyModule.provide(), with get() autoboxing its boolean.
 */
package com.torvilor.nhora.nplus.onboarding.valueprop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

// CHECKSTYLE:OFF Generated code
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class NetgearPlusValuePropViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NetgearPlusValuePropViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NetgearPlusValuePropViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, that is on the first create() call, so there is
     * one instance per class loader.
     */
    private static final NetgearPlusValuePropViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetgearPlusValuePropViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
// CHECKSTYLE:ON
