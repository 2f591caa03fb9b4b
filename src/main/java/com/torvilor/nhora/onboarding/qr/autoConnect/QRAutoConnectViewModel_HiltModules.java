/*
 * Registers QRAutoConnectViewModel with Hilt's ViewModel lookup in two parts. BindsModule, in the
 * ViewModel component, maps the class key to the ViewModel itself. KeyModule, in the
 * activity-retained component, adds the same class key to a key set that marks the ViewModel as
 * injectable.
 */
package com.torvilor.nhora.onboarding.qr.autoConnect;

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
    topLevelClass = QRAutoConnectViewModel.class
)
public final class QRAutoConnectViewModel_HiltModules {
  private QRAutoConnectViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Adds no code of its own: the instance built by the ViewModel's factory is exposed as a plain
    // ViewModel under its class key.
    @Binds
    @IntoMap
    @LazyClassKey(QRAutoConnectViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QRAutoConnectViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QRAutoConnectViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters to the key set, so the value is a fixed true.
      return true;
    }
  }
}
