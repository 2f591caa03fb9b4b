/*
 * Registers DiscoveredSatelliteMeshViewModel for Hilt's ViewModel lookup with two modules keyed by
 * the same class. The activity-retained KeyModule adds the class to the key set with the value
 * true. The ViewModelComponent BindsModule maps that class key to the injected instance as a
 * ViewModel, and both entries must be present for lookup by class.
 */
package com.torvilor.nhora.dashboard.addSatellite.detectedSatelliteMesh;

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
    topLevelClass = DiscoveredSatelliteMeshViewModel.class
)
public final class DiscoveredSatelliteMeshViewModel_HiltModules {
  private DiscoveredSatelliteMeshViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(DiscoveredSatelliteMeshViewModel.class)
    public static boolean provide() {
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
    @HiltViewModelMap
    @LazyClassKey(DiscoveredSatelliteMeshViewModel.class)
    public abstract ViewModel binds(DiscoveredSatelliteMeshViewModel viewModel);
  }
}
