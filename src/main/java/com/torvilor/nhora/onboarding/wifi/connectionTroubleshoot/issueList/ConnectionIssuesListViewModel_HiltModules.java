/*
 * Two Dagger modules register ConnectionIssuesListViewModel with the view-model map. KeyModule
 * adds the class to the key set in the activity-retained component. BindsModule maps the same
 * class key to the instance in the view-model component.
 */
package com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.issueList;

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
   topLevelClass = ConnectionIssuesListViewModel.class
)
public final class ConnectionIssuesListViewModel_HiltModules {
   private ConnectionIssuesListViewModel_HiltModules() {
   }

   @Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {
      private KeyModule() {
      }

      @HiltViewModelMap.KeySet
      @LazyClassKey(ConnectionIssuesListViewModel.class)
      @Provides
      @IntoMap
      public static boolean provide() {
         // The value itself carries no meaning; what marks the view model as known is the entry's
         // presence under its class key.
         return true;
      }
   }

   @Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {
      private BindsModule() {
      }

      @HiltViewModelMap
      @Binds
      @LazyClassKey(ConnectionIssuesListViewModel.class)
      @IntoMap
      public abstract ViewModel binds(ConnectionIssuesListViewModel viewModel);
   }
}
