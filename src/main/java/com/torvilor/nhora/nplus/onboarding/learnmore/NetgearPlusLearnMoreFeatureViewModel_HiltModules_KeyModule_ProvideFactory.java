/*
 * Dagger factory for the Boolean that marks NetgearPlusLearnMoreFeatureViewModel in the
 * HiltViewModelMap.KeySet multibinding, as the qualifier metadata records. It holds no state, so
 * create() always returns the one instance kept in InstanceHolder, and get() boxes whatever
 * KeyModule.provide() returns.
 */
package com.torvilor.nhora.nplus.onboarding.learnmore;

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
public final class NetgearPlusLearnMoreFeatureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NetgearPlusLearnMoreFeatureViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NetgearPlusLearnMoreFeatureViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, on the first create() call, under the JVM's
     * class-initialization locking, so only one instance exists.
     */
    private static final NetgearPlusLearnMoreFeatureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetgearPlusLearnMoreFeatureViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
// CHECKSTYLE:ON
