/*
 * Registers DetectingSatelliteViewModel with Hilt's view model lookup through two nested modules.
 * BindsModule, in the view model component, maps the class key to the concrete view model typed as
 * ViewModel. KeyModule, in the activity-retained component, puts the same class key into the key
 * set so the class is recognized as injectable.
 */
package com.torvilor.nhora.onboarding.wifi.satelliteList.detectingsatellite;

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
    topLevelClass = DetectingSatelliteViewModel.class
)
public final class DetectingSatelliteViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules and is never instantiated.
   */
  private DetectingSatelliteViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DetectingSatelliteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DetectingSatelliteViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DetectingSatelliteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The class key of this map entry is what registers the view model; the value is the
      // constant true.
      return true;
    }
  }
}
