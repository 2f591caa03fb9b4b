/*
 * Registers ContactSupportViewModel with Hilt's view-model map through two nested modules.
 * KeyModule, in the activity-retained component, puts the class key into the
 * HiltViewModelMap.KeySet map. BindsModule, in the view-model component, maps the same class key
 * to the instance as a ViewModel. The outer class only groups the two modules and cannot be
 * instantiated.
 */
package com.torvilor.nhora.armor.ui.support_tab.contact_support;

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
   topLevelClass = ContactSupportViewModel.class
)
public final class ContactSupportViewModel_HiltModules {
   private ContactSupportViewModel_HiltModules() {
   }

   @InstallIn(
      value = {ActivityRetainedComponent.class}
   )
   @dagger.Module
   public static final class KeyModule {
      private KeyModule() {
      }

      @Provides
      @IntoMap
      @LazyClassKey(ContactSupportViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provide() {
         return true;
      }
   }

   @InstallIn(
      value = {ViewModelComponent.class}
   )
   @dagger.Module
   public abstract static class BindsModule {
      private BindsModule() {
      }

      @Binds
      @IntoMap
      @LazyClassKey(ContactSupportViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel binds(ContactSupportViewModel viewModel);
   }
}
