/*
 * Registers ResetExtenderViewModel with Hilt through two modules. One binds the view model into
 * the view model map of the view model component. The other adds its class key to the key set of
 * the activity-retained component. None of the three classes can be instantiated, because their
 * constructors are private.
 */
package com.torvilor.nhora.onboarding.resetExtender;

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
    topLevelClass = ResetExtenderViewModel.class
)
public final class ResetExtenderViewModel_HiltModules {
  private ResetExtenderViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected ResetExtenderViewModel as a ViewModel map entry, keyed lazily by its
     * class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ResetExtenderViewModel.class)
    public abstract ViewModel binds(ResetExtenderViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks membership in the key set; the class key is what Hilt reads.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ResetExtenderViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
