/*
 * Makes the step 2 view model buildable by Hilt's factory. BindsModule maps the class to its
 * instance in the view-model component, and KeyModule records the class in the key set held by the
 * activity-retained component.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup.step2;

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
    topLevelClass = WiFiPhysicalSetupStep2ViewModel.class
)
public final class WiFiPhysicalSetupStep2ViewModel_HiltModules {
  private WiFiPhysicalSetupStep2ViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WiFiPhysicalSetupStep2ViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WiFiPhysicalSetupStep2ViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean is a marker; its presence under this class key is what tells the factory the
     * class is Hilt-managed.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WiFiPhysicalSetupStep2ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
