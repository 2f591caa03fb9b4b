/*
 * Registers DetectingProductViewModel with Hilt's view model lookup through two nested modules.
 * KeyModule, in the activity-retained component, adds the class key to the key set. BindsModule,
 * in the view model component, maps the same class key to the instance as a ViewModel.
 */
package com.torvilor.nhora.startup.detectproduct;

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
    topLevelClass = DetectingProductViewModel.class
)
public final class DetectingProductViewModel_HiltModules {
  private DetectingProductViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DetectingProductViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker; the presence of the class key in the set is what matters.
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
    @LazyClassKey(DetectingProductViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DetectingProductViewModel vm);
  }
}
