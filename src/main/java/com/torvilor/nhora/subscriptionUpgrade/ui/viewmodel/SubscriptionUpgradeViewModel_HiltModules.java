/*
 * Registers SubscriptionUpgradeViewModel with Hilt's view-model lookup in two parts. BindsModule
 * puts the view model into the class-keyed map of the view-model component. KeyModule adds the
 * same class key to the key set held in the activity-retained component, which marks the class as
 * one Hilt can create.
 */
package com.torvilor.nhora.subscriptionUpgrade.ui.viewmodel;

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

@OriginatingElement(
    topLevelClass = SubscriptionUpgradeViewModel.class
)
public final class SubscriptionUpgradeViewModel_HiltModules {
  private SubscriptionUpgradeViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SubscriptionUpgradeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SubscriptionUpgradeViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true is only a marker in the key-set map; the presence of the class key is what
     * the lookup relies on.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SubscriptionUpgradeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
