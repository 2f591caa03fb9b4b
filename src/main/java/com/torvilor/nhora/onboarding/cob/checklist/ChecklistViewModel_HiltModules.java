/*
 * Registers ChecklistViewModel with Hilt's view-model support. BindsModule, in the view-model
 * component, puts the view model into the map that Hilt's factory creates instances from.
 * KeyModule, in the activity-retained component, puts the matching key into the key set that flags
 * the class as Hilt-built. Both entries share the same class key.
 */
package com.torvilor.nhora.onboarding.cob.checklist;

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
    topLevelClass = ChecklistViewModel.class
)
public final class ChecklistViewModel_HiltModules {
  /**
   * Never instantiated; it exists only to hold the modules.
   */
  private ChecklistViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds reuses Dagger's binding for ChecklistViewModel as the map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChecklistViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChecklistViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChecklistViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set counts; the true value is not used.
      return true;
    }
  }
}
