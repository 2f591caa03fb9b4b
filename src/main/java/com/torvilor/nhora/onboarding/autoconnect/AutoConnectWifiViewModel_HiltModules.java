/*
 * Two Dagger modules that register AutoConnectWifiViewModel with Hilt: KeyModule, in
 * ActivityRetainedComponent, puts true into the HiltViewModelMap.KeySet map under the view model's
 * class key, and BindsModule, in ViewModelComponent, binds the class into the HiltViewModelMap map
 * of ViewModel so it can be built on request.
 */
package com.torvilor.nhora.onboarding.autoconnect;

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

// CHECKSTYLE:OFF Generated code
@OriginatingElement(
    topLevelClass = AutoConnectWifiViewModel.class
)
public final class AutoConnectWifiViewModel_HiltModules {
  /**
   * Private constructors here and below keep the holder and modules from being instantiated;
   * KeyModule only has a static method and BindsModule is abstract.
   */
  private AutoConnectWifiViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AutoConnectWifiViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AutoConnectWifiViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AutoConnectWifiViewModel vm);
  }
}
// CHECKSTYLE:ON
