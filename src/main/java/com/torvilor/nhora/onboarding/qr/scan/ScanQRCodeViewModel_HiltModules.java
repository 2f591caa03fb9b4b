/*
 * Registers ScanQRCodeViewModel with Hilt through two modules. One binds the view model into the
 * view model map of the view model component. The other adds the view model's class key to the key
 * set of the activity-retained component. The outer class and both modules have private
 * constructors, so none of them is instantiated.
 */
package com.torvilor.nhora.onboarding.qr.scan;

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
    topLevelClass = ScanQRCodeViewModel.class
)
public final class ScanQRCodeViewModel_HiltModules {
  private ScanQRCodeViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected ScanQRCodeViewModel as a ViewModel map entry, keyed lazily by its
     * class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ScanQRCodeViewModel.class)
    public abstract ViewModel binds(ScanQRCodeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks membership in the key set; the key itself carries the information.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ScanQRCodeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
