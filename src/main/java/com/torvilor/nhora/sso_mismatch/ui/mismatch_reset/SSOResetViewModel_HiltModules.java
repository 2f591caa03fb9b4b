/*
 * Registers SSOResetViewModel for Hilt view model lookup through two modules. BindsModule, in the
 * view model component, puts the view model into a map keyed by its class. KeyModule, in the
 * activity-retained component, adds the same class key to a key set. Both use the same key, so the
 * set and the map line up.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_reset;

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
    topLevelClass = SSOResetViewModel.class
)
public final class SSOResetViewModel_HiltModules {
  private SSOResetViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindsModule {
    private BindsModule() {
    }

    // Binds the concrete view model as ViewModel. The lazy class key refers to the class without
    // loading it until the entry is used.
    @Binds
    @IntoMap
    @LazyClassKey(SSOResetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SSOResetViewModel vm);
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SSOResetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; what counts is the key's presence in the set.
      return true;
    }
  }
}
