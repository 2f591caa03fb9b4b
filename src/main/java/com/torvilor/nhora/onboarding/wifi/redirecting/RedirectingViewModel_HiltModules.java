/*
 * Registers RedirectingViewModel with Hilt's view model support through two modules. BindsModule
 * puts the view model into the ViewModel component's map, keyed by its class. KeyModule adds the
 * same class key, mapped to true, to the key set in the activity-retained component. Both entries
 * use the same LazyClassKey, so they have to stay paired.
 */
package com.torvilor.nhora.onboarding.wifi.redirecting;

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
    topLevelClass = RedirectingViewModel.class
)
public final class RedirectingViewModel_HiltModules {
  private RedirectingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(RedirectingViewModel.class)
    public abstract ViewModel binds(RedirectingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(RedirectingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
