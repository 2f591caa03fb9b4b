/*
 * Exposes KeyModule.provide's constant true as a Boolean factory for the AllResourcesViewModel
 * key-set entry. The factory holds no state, so create always returns one shared instance kept in
 * a nested holder class.
 */
package com.torvilor.nhora.armor.ui.support_tab.articles;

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
    "KotlinInternalInJava"
})
public final class AllResourcesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AllResourcesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AllResourcesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created the first time InstanceHolder is loaded, that is, on the first create call. JVM
     * class initialization makes this thread-safe without explicit locking.
     */
    private static final AllResourcesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllResourcesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
