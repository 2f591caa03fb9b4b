/*
 * Makes the step 3 view model available through Hilt's view-model factory. One module puts the
 * class into the view-model map of the view-model component, and the other lists the class key in
 * the activity-retained key set that the factory consults.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup.step3;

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
    topLevelClass = WiFiPhysicalSetupStep3ViewModel.class
)
public final class WiFiPhysicalSetupStep3ViewModel_HiltModules {
  private WiFiPhysicalSetupStep3ViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map entry is keyed by the class, and the HiltViewModelMap qualifier keeps it apart from
     * other ViewModel maps.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WiFiPhysicalSetupStep3ViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WiFiPhysicalSetupStep3ViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant true; the entry exists only so the class appears in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WiFiPhysicalSetupStep3ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
