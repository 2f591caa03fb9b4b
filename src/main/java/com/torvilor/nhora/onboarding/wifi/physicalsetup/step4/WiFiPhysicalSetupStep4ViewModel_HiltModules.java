/*
 * Registers WiFiPhysicalSetupStep4ViewModel with Hilt in two places. BindsModule adds the view
 * model, keyed by its class, to the view model map in the view model component. KeyModule adds the
 * same class key to the key set in the activity-retained component.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup.step4;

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
    topLevelClass = WiFiPhysicalSetupStep4ViewModel.class
)
public final class WiFiPhysicalSetupStep4ViewModel_HiltModules {
  private WiFiPhysicalSetupStep4ViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding the concrete class as ViewModel lets the map hold it by its supertype. The lazy
     * class key is resolved by name rather than by loading the class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(WiFiPhysicalSetupStep4ViewModel.class)
    public abstract ViewModel binds(WiFiPhysicalSetupStep4ViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WiFiPhysicalSetupStep4ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters, so the value is a constant true.
      return true;
    }
  }
}
