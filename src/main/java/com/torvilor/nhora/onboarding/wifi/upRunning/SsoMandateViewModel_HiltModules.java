/*
 * Two Dagger modules that register SsoMandateViewModel with Hilt's view model lookup. BindsModule,
 * in the view model component, adds the instance to the HiltViewModelMap under the class key.
 * KeyModule, in the activity-retained component, adds the same class key to the key set.
 */
package com.torvilor.nhora.onboarding.wifi.upRunning;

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
    topLevelClass = SsoMandateViewModel.class
)
public final class SsoMandateViewModel_HiltModules {
  /**
   * Private constructor: this class only holds the two modules and is never instantiated.
   */
  private SsoMandateViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SsoMandateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SsoMandateViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SsoMandateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key carries information in the key set; the value is always true.
      return true;
    }
  }
}
