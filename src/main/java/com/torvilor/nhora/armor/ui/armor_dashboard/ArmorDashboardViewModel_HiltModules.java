/*
 * Registers the armor dashboard view model with Hilt in two places. A key module in the
 * activity-retained component marks the class as a Hilt view model. A binds module in the
 * view-model component maps the class key to the instance, so the default factory can create it by
 * class.
 */
package com.torvilor.nhora.armor.ui.armor_dashboard;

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
    topLevelClass = ArmorDashboardViewModel.class
)
public final class ArmorDashboardViewModel_HiltModules {
  private ArmorDashboardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of the key matters here; the boolean value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ArmorDashboardViewModel.class)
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

    @Binds
    @IntoMap
    @LazyClassKey(ArmorDashboardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ArmorDashboardViewModel vm);
  }
}
