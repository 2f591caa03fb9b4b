/*
 * Registers DetectedSatelliteViewModel with Hilt's view model lookup through two nested modules.
 * BindsModule, in the view model component, maps the class key to the concrete view model as a
 * ViewModel. KeyModule, in the activity-retained component, adds the same class key to the key set
 * so the class is known to be injectable.
 */
package com.torvilor.nhora.onboarding.wifi.satelliteList.detectedsatellite;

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
    topLevelClass = DetectedSatelliteViewModel.class
)
public final class DetectedSatelliteViewModel_HiltModules {
  /**
   * Private constructor: the outer class is never instantiated and only groups the two modules.
   */
  private DetectedSatelliteViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DetectedSatelliteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DetectedSatelliteViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DetectedSatelliteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The class key of this map entry does the registering; the value is the constant true.
      return true;
    }
  }
}
