/*
 * Registers SecurityTabViewModel with Hilt's view model lookup through two nested modules keyed by
 * the same class.
 */
package com.torvilor.nhora.armor.ui.security_tab;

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
    topLevelClass = SecurityTabViewModel.class
)
public final class SecurityTabViewModel_HiltModules {
  private SecurityTabViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds true under the view model's class key to the key set of the activity-retained
     * component, marking the class as known without building it.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SecurityTabViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class key to the injected view model inside ViewModelComponent; the key must match
     * KeyModule's.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SecurityTabViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SecurityTabViewModel vm);
  }
}
