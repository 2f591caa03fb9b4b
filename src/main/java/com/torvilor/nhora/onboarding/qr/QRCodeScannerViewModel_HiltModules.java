/*
 * Hilt modules that register QRCodeScannerViewModel: KeyModule adds its class to the view model
 * key set in the activity-retained component, and BindsModule maps the same class to the injected
 * instance as a ViewModel in the view model component.
 */
package com.torvilor.nhora.onboarding.qr;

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
    topLevelClass = QRCodeScannerViewModel.class
)
public final class QRCodeScannerViewModel_HiltModules {
  private QRCodeScannerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QRCodeScannerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the class key being present in the set is what Hilt checks.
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
    @LazyClassKey(QRCodeScannerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QRCodeScannerViewModel vm);
  }
}
