/*
 * Builds TrackingController instances for Dagger from two providers, one for the application
 * Context and one for the RouterStatusModel. get reads both providers on every call and passes the
 * values to newInstance, which calls the constructor; create only wraps the providers in a new
 * factory.
 */
package com.torvilor.netgearup.core.control;

import android.content.Context;

import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackingController_Factory implements Factory<TrackingController> {
  private final Provider<Context> appContextProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  public TrackingController_Factory(Provider<Context> appContextProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.appContextProvider = appContextProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  @Override
  public TrackingController get() {
    // Providers are read again on every get, so whether the Context and model are shared between
    // controllers depends on their own bindings, not on this factory.
    return newInstance(appContextProvider.get(), routerStatusModelProvider.get());
  }

  public static TrackingController_Factory create(Provider<Context> appContextProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new TrackingController_Factory(appContextProvider, routerStatusModelProvider);
  }

  public static TrackingController newInstance(Context appContext,
      RouterStatusModel routerStatusModel) {
    return new TrackingController(appContext, routerStatusModel);
  }
}
