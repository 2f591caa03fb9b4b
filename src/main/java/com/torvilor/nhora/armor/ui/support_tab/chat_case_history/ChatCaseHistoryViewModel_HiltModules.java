/*
 * Two Hilt modules register the view model. BindsModule, in ViewModelComponent, puts the
 * view-model instance into Hilt's view-model map under its class key. KeyModule, in
 * ActivityRetainedComponent, adds that class key to the key set with the value true, so Hilt
 * treats this view model as one it can create.
 */
package com.torvilor.nhora.armor.ui.support_tab.chat_case_history;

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
    topLevelClass = ChatCaseHistoryViewModel.class
)
public final class ChatCaseHistoryViewModel_HiltModules {
  /**
   * Private constructor: this class only groups the nested modules.
   */
  private ChatCaseHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChatCaseHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChatCaseHistoryViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChatCaseHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
