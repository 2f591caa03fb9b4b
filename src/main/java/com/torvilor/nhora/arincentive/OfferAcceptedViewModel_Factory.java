/*
 * Creates OfferAcceptedViewModel instances from four providers: saved state, resource provider,
 * router status model and the Application. get() resolves each provider once per call and forwards
 * the values to newInstance, which invokes the constructor. create() builds the factory without
 * resolving anything. Every get() call returns a new view model.
 */
package com.torvilor.nhora.arincentive;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.core.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferAcceptedViewModel_Factory implements Factory<OfferAcceptedViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<Application> applicationProvider;

  public OfferAcceptedViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<Application> applicationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OfferAcceptedViewModel get() {
    // Evaluation order is saved state, resources, router status, then application. An exception
    // from any provider stops construction, and no partial view model is produced.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), routerStatusModelProvider.get(), applicationProvider.get());
  }

  public static OfferAcceptedViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<Application> applicationProvider) {
    return new OfferAcceptedViewModel_Factory(savedStateHandleProvider, resourceProvider, routerStatusModelProvider, applicationProvider);
  }

  public static OfferAcceptedViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, RouterStatusModel routerStatusModel,
      Application application) {
    // Parameter order must match the OfferAcceptedViewModel constructor. Unlike the chat support
    // view model, this one takes an Application and no nav controller or billing handler.
    return new OfferAcceptedViewModel(savedStateHandle, resourceProvider, routerStatusModel, application);
  }
}
