/*
 * Registers JoinWiFiAndroid9ViewModel with Hilt. BindsModule maps the view model class to an
 * instance inside ViewModelComponent, and KeyModule puts the same class into an activity-retained
 * key set. Hilt's view-model factory checks that set before it uses the map, so both modules must
 * carry the same key.
 */
package com.torvilor.nhora.onboarding.cob.wifi;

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
    topLevelClass = JoinWiFiAndroid9ViewModel.class
)
public final class JoinWiFiAndroid9ViewModel_HiltModules {
  private JoinWiFiAndroid9ViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no provider of its own: the view model's injectable constructor builds the
     * instance and this method only files it in the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(JoinWiFiAndroid9ViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(JoinWiFiAndroid9ViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(JoinWiFiAndroid9ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
