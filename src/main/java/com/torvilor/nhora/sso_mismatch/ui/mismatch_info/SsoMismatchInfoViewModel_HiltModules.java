/*
 * Registers SsoMismatchInfoViewModel with Hilt's view model lookup through two nested modules.
 * KeyModule is installed in the activity-retained component and adds the class to the key set by
 * contributing true under its lazy class key. BindsModule is installed in the view model component
 * and binds the concrete view model into the ViewModel map under that same key, so a lookup by
 * this class yields this view model.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_info;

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
    topLevelClass = SsoMismatchInfoViewModel.class
)
public final class SsoMismatchInfoViewModel_HiltModules {
  private SsoMismatchInfoViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SsoMismatchInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SsoMismatchInfoViewModel.class)
    public abstract ViewModel binds(SsoMismatchInfoViewModel vm);
  }
}
