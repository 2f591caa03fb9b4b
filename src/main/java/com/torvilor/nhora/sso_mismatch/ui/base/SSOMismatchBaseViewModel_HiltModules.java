/*
 * Registers SSOMismatchBaseViewModel with Hilt's view model lookup through two nested modules.
 * BindsModule, installed in the view model component, puts the instance into a map keyed by its
 * class. KeyModule, installed in the activity-retained component, adds an entry under the same
 * class key to the key set. Both entries use that one key, so they line up.
 */
package com.torvilor.nhora.sso_mismatch.ui.base;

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
    topLevelClass = SSOMismatchBaseViewModel.class
)
public final class SSOMismatchBaseViewModel_HiltModules {
  private SSOMismatchBaseViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SSOMismatchBaseViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SSOMismatchBaseViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SSOMismatchBaseViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key is used; the true value is a marker.
      return true;
    }
  }
}
