/*
 * Supplies the boolean that puts NewSystemSetupViewModel into Hilt's view model key set, as the
 * qualifier names. The value comes from the KeyModule's provide method, get and the static provide
 * both return it, and create hands out one shared instance.
 */
package com.torvilor.nhora.onboarding.cob.welcome.newsystemsetup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class NewSystemSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewSystemSetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Throws if the module method returns null, instead of failing later when the Boolean is
    // unboxed.
    return Preconditions.checkNotNullFromProvides(NewSystemSetupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single instance on the first call to create.
   */
  private static final class InstanceHolder {
    private static final NewSystemSetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewSystemSetupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
