/*
 * Holds two Hilt modules that register NHSoftBundleMeshTroubleshootingViewModel with Hilt's
 * view-model lookup. KeyModule adds the class to the key set in the activity-retained component.
 * BindsModule maps the same class key to the view model instance in the view-model component. Both
 * use LazyClassKey with the same class, so the key-set entry and the map entry line up.
 */
package com.torvilor.nhora.dashboard.addSatellite.ledSolidWhite.tooltip;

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
    topLevelClass = NHSoftBundleMeshTroubleshootingViewModel.class
)
public final class NHSoftBundleMeshTroubleshootingViewModel_HiltModules {
  /**
   * Private constructor keeps the outer class from being instantiated; it only nests the two
   * modules.
   */
  private NHSoftBundleMeshTroubleshootingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NHSoftBundleMeshTroubleshootingViewModel.class)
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
     * Binds the concrete view model as ViewModel under its class key, so no provider method is
     * needed; the instance itself comes from the view model's own factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NHSoftBundleMeshTroubleshootingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NHSoftBundleMeshTroubleshootingViewModel vm);
  }
}
