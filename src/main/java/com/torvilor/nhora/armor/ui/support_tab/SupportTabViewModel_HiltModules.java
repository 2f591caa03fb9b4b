/*
 * Registers SupportTabViewModel with Hilt through two nested modules. KeyModule, installed in
 * ActivityRetainedComponent, adds a true entry keyed by the view model class to the
 * HiltViewModelMap.KeySet map. BindsModule, installed in ViewModelComponent, binds the view model
 * as a ViewModel into the HiltViewModelMap map under the same class key.
 */
package com.torvilor.nhora.armor.ui.support_tab;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SupportTabViewModel.class
)
public final class SupportTabViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules and is never instantiated.
   */
  private SupportTabViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SupportTabViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; the entry's class key is what marks the view model as present.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SupportTabViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SupportTabViewModel vm);
  }
}
