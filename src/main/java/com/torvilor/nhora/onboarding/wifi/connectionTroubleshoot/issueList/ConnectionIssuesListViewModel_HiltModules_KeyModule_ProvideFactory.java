/*
 * Factory for the key-set entry of ConnectionIssuesListViewModel. Get and provide both delegate to
 * KeyModule.provide, and create returns one shared instance.
 */
package com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.issueList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConnectionIssuesListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   public Boolean get() {
      return provide();
   }

   public static ConnectionIssuesListViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return ConnectionIssuesListViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return ConnectionIssuesListViewModel_HiltModules.KeyModule.provide();
   }

   /**
    * The holder class delays building the shared instance until create is first called. Class
    * initialization then makes that happen only once, even across threads.
    */
   public static final class InstanceHolder {
      private static final ConnectionIssuesListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectionIssuesListViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }
   }
}
