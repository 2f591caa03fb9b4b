/*
 * Registers PositionSatViewModel with Hilt's view model lookup through two map entries under the
 * same lazy class key. BindsModule, in the view model component, maps the class to its ViewModel
 * instance. KeyModule, in the activity-retained component, lists the class in the key set of
 * injectable view models. The lazy key avoids loading the class just to build the map.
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
    topLevelClass = PositionSatViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PositionSatViewModel_HiltModules {
  private PositionSatViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This binding exposes PositionSatViewModel as a plain ViewModel under its class key;
     * PositionSatViewModel_Factory supplies the instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PositionSatViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PositionSatViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence in the set matters; the constant true carries no data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PositionSatViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
