/*
 * Registers DetectingSatelliteMeshViewModel with Hilt's view model lookup in two halves. KeyModule
 * lives in the activity-retained component and adds the class to the key set that marks the view
 * model as injectable. BindsModule lives in the view model component and maps the same class key
 * to the concrete instance. Both halves must use the same class key, or the lookup cannot match
 * them.
 */
package com.torvilor.nhora.dashboard.addSatellite.detectingSatelliteMesh;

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
    topLevelClass = DetectingSatelliteMeshViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DetectingSatelliteMeshViewModel_HiltModules {
  private DetectingSatelliteMeshViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DetectingSatelliteMeshViewModel.class)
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
     * Exposes the concrete view model as ViewModel so it fits the map, and Dagger supplies the
     * instance through the view model factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DetectingSatelliteMeshViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DetectingSatelliteMeshViewModel vm);
  }
}
