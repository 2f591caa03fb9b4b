/*
 * Supplies the Boolean from
 * RouterActionsBottomSheetDialogViewModel_HiltModules.KeyModule.provide() under the
 * HiltViewModelMap.KeySet qualifier recorded in @QualifierMetadata. The factory keeps no state, so
 * create() hands out the one shared instance held by InstanceHolder.
 */
package com.torvilor.nhora.dashboard.deviceInfo.routerActions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RouterActionsBottomSheetDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes the primitive result of provide() into the Boolean that Factory requires, and asks
  // KeyModule again on each call instead of caching the result.
  @Override
  public Boolean get() {
    return provide();
  }

  public static RouterActionsBottomSheetDialogViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RouterActionsBottomSheetDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final RouterActionsBottomSheetDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RouterActionsBottomSheetDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
