/*
 * Registers ChatSupportViewModel with Hilt's view model lookup through two modules. KeyModule adds
 * the class to the key set in the activity-retained component. BindsModule maps the same class key
 * to the view model instance in the view model component.
 */
package com.torvilor.nhora.armor.ui.support_tab.chat_support;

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
   topLevelClass = ChatSupportViewModel.class
)
public final class ChatSupportViewModel_HiltModules {
   private ChatSupportViewModel_HiltModules() {
   }

   @dagger.Module
   @InstallIn(ActivityRetainedComponent.class)
   public static final class KeyModule {
      private KeyModule() {
      }

      /**
       * The value true only marks presence; the class key is what lets Hilt recognise
       * ChatSupportViewModel as one of its view models.
       */
      @Provides
      @IntoMap
      @LazyClassKey(ChatSupportViewModel.class)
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
      @LazyClassKey(ChatSupportViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel binds(ChatSupportViewModel viewModel);
   }
}
