/*
 * Registers AllResourcesViewModel with Hilt's view model lookup in two halves. BindsModule maps
 * the view model class to an instance inside the ViewModel component. KeyModule adds the same
 * class key to a key set held by the activity-retained component.
 */
package com.torvilor.nhora.armor.ui.support_tab.articles;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AllResourcesViewModel.class
)
public final class AllResourcesViewModel_HiltModules {
  private AllResourcesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AllResourcesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AllResourcesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AllResourcesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the class key's presence in the key set matters; the boolean value itself is a
      // constant placeholder.
      return true;
    }
  }
}
