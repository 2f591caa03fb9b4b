/*
 * Registers the step 4B view model with Hilt's view-model factory. A binding in the view-model
 * component puts the class into the view-model map, and a provider in the activity-retained
 * component adds its key to the set the factory checks.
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
    topLevelClass = WiFiPhysicalSetupStep4BViewModel.class
)
public final class WiFiPhysicalSetupStep4BViewModel_HiltModules {
  private WiFiPhysicalSetupStep4BViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injectable view model as a plain ViewModel under its class key, so the factory can
     * build it by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WiFiPhysicalSetupStep4BViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WiFiPhysicalSetupStep4BViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is just true; what counts is the class key landing in the HiltViewModelMap key
     * set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WiFiPhysicalSetupStep4BViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
