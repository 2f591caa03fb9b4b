/*
 * Supplies the Boolean marker that the HiltViewModelMap.KeySet qualifier registers for
 * LearnMoreDetailViewModel. get and provide both read
 * LearnMoreDetailViewModel_HiltModules.KeyModule.provide, and create returns one shared factory
 * from a lazy holder.
 */
package com.torvilor.nhora.onboarding.cob.configurestatus.learnmore.details;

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
    "rawtypes"
})
public final class LearnMoreDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LearnMoreDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // checkNotNullFromProvides throws on a null module result, so the primitive return never
    // unboxes null.
    return Preconditions.checkNotNullFromProvides(LearnMoreDetailViewModel_HiltModules.KeyModule.provide());
  }

  // Holder pattern: INSTANCE is created on the first create call, with the JVM running the
  // initializer a single time.
  private static final class InstanceHolder {
    private static final LearnMoreDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LearnMoreDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
