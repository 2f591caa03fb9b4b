/*
 * Registers ConnectionTroubleshootingTipViewModel with Hilt's view-model lookup in two parts. A
 * key module in the activity-retained component marks the class in the key set. A binds module in
 * the view-model component maps the same class key to the instance as a ViewModel.
 */
package com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.troubleshooingTip;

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
    topLevelClass = ConnectionTroubleshootingTipViewModel.class
)
public final class ConnectionTroubleshootingTipViewModel_HiltModules {
  private ConnectionTroubleshootingTipViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true is only a marker, and the class key in the KeySet map is what records the
     * view model's presence.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ConnectionTroubleshootingTipViewModel.class)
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
     * This uses the same class key as KeyModule so that the key set and the binding map refer to
     * the same entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ConnectionTroubleshootingTipViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConnectionTroubleshootingTipViewModel vm);
  }
}
