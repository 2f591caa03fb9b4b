/*
 * Dagger modules that register WiFiInstructionViewModel with Hilt's view model lookup.
 * BindsModule, in the view model component, puts the instance into the HiltViewModelMap under its
 * class key. KeyModule, in the activity-retained component, adds the same class key to the key set
 * with the value true.
 */
package com.torvilor.nhora.onboarding.wifi.wifiInstruction;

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
    topLevelClass = WiFiInstructionViewModel.class
)
public final class WiFiInstructionViewModel_HiltModules {
  /**
   * Private constructor: this class only groups the two modules and is never instantiated.
   */
  private WiFiInstructionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WiFiInstructionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WiFiInstructionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WiFiInstructionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set relies only on the key; the value is always true.
      return true;
    }
  }
}
