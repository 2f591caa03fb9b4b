/*
 * Registers ResumeSetupViewModel with Hilt's view-model factory. BindsModule, installed in the
 * view-model component, binds the injected view model into a map under its class key, and the
 * factory builds instances from that map. KeyModule, installed in the activity-retained component,
 * adds the same key to the key set, so the class counts as Hilt-provided.
 */
package com.torvilor.nhora.onboarding.cob.welcome.resumesetup;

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
    topLevelClass = ResumeSetupViewModel.class
)
public final class ResumeSetupViewModel_HiltModules {
  /**
   * Namespace for the two modules; the private constructor blocks instances.
   */
  private ResumeSetupViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ResumeSetupViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ResumeSetupViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ResumeSetupViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks presence in the key set.
      return true;
    }
  }
}
