/*
 * Supplies the boolean bound under Hilt's view model key set qualifier for ResumeSetupViewModel,
 * taking it from ResumeSetupViewModel_HiltModules.KeyModule.provide. get and provide yield that
 * same value, and create returns one shared factory instance.
 */
package com.torvilor.nhora.onboarding.cob.welcome.resumesetup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ResumeSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ResumeSetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // checkNotNullFromProvides throws if the module method yields null; otherwise its value is
    // returned.
    return Preconditions.checkNotNullFromProvides(ResumeSetupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, so the single instance
   * is built lazily by the JVM.
   */
  private static final class InstanceHolder {
    private static final ResumeSetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResumeSetupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
