/*
 * Registers PhysicalSetupHelpBottomSheetViewModel with Hilt's view model lookup in two parts. A
 * key entry in the activity-retained component marks the class as available, and a binding in the
 * view model component maps that class key to the instance.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup.help;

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
    topLevelClass = PhysicalSetupHelpBottomSheetViewModel.class
)
public final class PhysicalSetupHelpBottomSheetViewModel_HiltModules {
  private PhysicalSetupHelpBottomSheetViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PhysicalSetupHelpBottomSheetViewModel.class)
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
    @LazyClassKey(PhysicalSetupHelpBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PhysicalSetupHelpBottomSheetViewModel viewModel);
  }
}
