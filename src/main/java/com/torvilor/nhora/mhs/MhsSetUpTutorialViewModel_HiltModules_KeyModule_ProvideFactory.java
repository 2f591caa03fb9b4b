/*
 * Supplies the Boolean bound under Hilt's view-model key-set qualifier for
 * MhsSetUpTutorialViewModel. get() boxes the result of provide(), which forwards to
 * MhsSetUpTutorialViewModel_HiltModules.KeyModule.provide(), and create() returns one shared
 * stateless instance.
 */
package com.torvilor.nhora.mhs;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MhsSetUpTutorialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MhsSetUpTutorialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Returns a primitive boolean, which get() autoboxes for Factory<Boolean>.
  public static boolean provide() {
    return MhsSetUpTutorialViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final MhsSetUpTutorialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MhsSetUpTutorialViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
