/*
 * Supplies the Boolean that Hilt's view model key set, named by the KeySet qualifier, holds for
 * ChecklistViewModel. create hands out one shared instance. get boxes the primitive result of
 * provide, which reads ChecklistViewModel_HiltModules.KeyModule.
 */
package com.torvilor.nhora.onboarding.cob.checklist;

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
public final class ChecklistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChecklistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Rejects a null result from the module with an exception before it can be returned.
    return Preconditions.checkNotNullFromProvides(ChecklistViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChecklistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChecklistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
