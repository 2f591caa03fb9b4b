/*
 * Registers PositionSatActivityViewModel with Hilt's view model lookup through two map entries
 * under the same lazy class key. BindsModule, in the view model component, maps the class to its
 * ViewModel instance. KeyModule, in the activity-retained component, adds the class to the key set
 * that marks it as injectable. The lazy key means the class does not have to be loaded just to
 * build the map.
 */
package com.torvilor.nhora.onboarding.wifi.positionsatellites;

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
    topLevelClass = PositionSatActivityViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PositionSatActivityViewModel_HiltModules {
  // The private constructor keeps the class from being instantiated; it only groups the two nested
  // modules.
  private PositionSatActivityViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds exposes the concrete view model as a plain ViewModel under its class key; the abstract
     * method has no body because the binding itself is the whole declaration.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PositionSatActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PositionSatActivityViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true carries no information; only the key's presence in the key set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PositionSatActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
