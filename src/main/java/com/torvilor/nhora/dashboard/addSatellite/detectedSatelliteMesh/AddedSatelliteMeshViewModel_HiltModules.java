/*
 * Registers AddedSatelliteMeshViewModel with Hilt's ViewModel lookup in two parts. One module
 * marks the class as present in the key set at activity-retained scope. The other binds the
 * concrete ViewModel into the ViewModel map inside ViewModelComponent, and both entries use the
 * same class key.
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
    topLevelClass = AddedSatelliteMeshViewModel.class
)
public final class AddedSatelliteMeshViewModel_HiltModules {
  private AddedSatelliteMeshViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AddedSatelliteMeshViewModel.class)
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
    @LazyClassKey(AddedSatelliteMeshViewModel.class)
    public abstract ViewModel binds(AddedSatelliteMeshViewModel viewModel);
  }
}
