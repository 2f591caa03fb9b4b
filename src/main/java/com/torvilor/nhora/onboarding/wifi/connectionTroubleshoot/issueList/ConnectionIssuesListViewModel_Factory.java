/*
 * Dagger factory that builds a ConnectionIssuesListViewModel from five providers. The constructor
 * and create only store the providers. Each get call pulls a value from every provider in
 * constructor order and passes them to newInstance, which calls the constructor directly. Get
 * never caches, so each call produces a new view model.
 */
package com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.issueList;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.analytics.Analytics;
import com.torvilor.nhora.core.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ConnectionIssuesListViewModel_Factory implements Factory<ConnectionIssuesListViewModel> {
   private final Provider<SavedStateHandle> savedStateHandleProvider;
   private final Provider<Analytics> analyticsProvider;
   private final Provider<ResourceProvider> resourceProvider;
   private final Provider<RouterStatusModel> routerStatusModelProvider;
   /**
    * Bound to the ApplicationContext qualifier named in the class annotation.
    */
   private final Provider<Context> applicationContextProvider;

   public ConnectionIssuesListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProvider, Provider<RouterStatusModel> routerStatusModelProvider, Provider<Context> applicationContextProvider) {
      this.savedStateHandleProvider = savedStateHandleProvider;
      this.analyticsProvider = analyticsProvider;
      this.resourceProvider = resourceProvider;
      this.routerStatusModelProvider = routerStatusModelProvider;
      this.applicationContextProvider = applicationContextProvider;
   }

   public ConnectionIssuesListViewModel get() {
      // Order follows newInstance's parameters; each type differs, so a swapped argument fails to
      // compile rather than wiring the wrong dependency.
      return newInstance(this.savedStateHandleProvider.get(), this.analyticsProvider.get(), this.resourceProvider.get(), this.routerStatusModelProvider.get(), this.applicationContextProvider.get());
   }

   /**
    * Same as calling the constructor; it neither checks the providers for null nor calls them.
    */
   public static ConnectionIssuesListViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProvider, Provider<RouterStatusModel> routerStatusModelProvider, Provider<Context> applicationContextProvider) {
      return new ConnectionIssuesListViewModel_Factory(savedStateHandleProvider, analyticsProvider, resourceProvider, routerStatusModelProvider, applicationContextProvider);
   }

   /**
    * Builds the view model from ready values with no provider involved, so it can be called
    * directly with chosen dependencies.
    */
   public static ConnectionIssuesListViewModel newInstance(SavedStateHandle savedStateHandle, Analytics analytics, ResourceProvider resourceProvider, RouterStatusModel routerStatusModel, Context applicationContext) {
      return new ConnectionIssuesListViewModel(savedStateHandle, analytics, resourceProvider, routerStatusModel, applicationContext);
   }
}
