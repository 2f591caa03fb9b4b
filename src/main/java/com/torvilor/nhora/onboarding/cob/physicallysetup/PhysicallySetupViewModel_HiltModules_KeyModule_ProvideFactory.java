/*
 * Supplies the Boolean entry that Hilt's view-model key set qualifier marks for
 * PhysicallySetupViewModel, delegating the value to the KeyModule's provide method.
 */
package com.torvilor.nhora.onboarding.cob.physicallysetup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PhysicallySetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory has no state, so one shared instance serves every caller; the nested holder class
   * delays creating it until create is first called, and JVM class initialization makes that
   * creation thread-safe.
   */
  public static PhysicallySetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // checkNotNullFromProvides throws if the module method returns null, before the result is
    // unboxed to a primitive boolean.
    return Preconditions.checkNotNullFromProvides(PhysicallySetupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PhysicallySetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhysicallySetupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
