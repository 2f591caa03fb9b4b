/*
 * Builds LocationPermissionViewModel instances for Dagger from four providers: a SavedStateHandle,
 * a ResourceProvider, a PermissionProvider and the Application. The constructor or create stores
 * the providers, and each get call asks every provider for a value and hands all four to
 * newInstance, which calls the view model constructor. newInstance also serves callers that
 * already hold the values.
 */
package com.torvilor.nhora.onboarding.cob.location;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.nhora.core.ResourceProvider;
import com.torvilor.nhora.permission.PermissionProvider;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocationPermissionViewModel_Factory implements Factory<LocationPermissionViewModel> {
  // The providers themselves are kept rather than their values, so each get call resolves
  // dependencies again according to each binding's own scope.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PermissionProvider> permissionProvider;

  private final Provider<Application> appProvider;

  public LocationPermissionViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PermissionProvider> permissionProvider, Provider<Application> appProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.permissionProvider = permissionProvider;
    this.appProvider = appProvider;
  }

  @Override
  public LocationPermissionViewModel get() {
    // Providers are queried left to right in the view model constructor's parameter order; if any
    // provider throws, no view model is built.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), permissionProvider.get(), appProvider.get());
  }

  public static LocationPermissionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PermissionProvider> permissionProvider, Provider<Application> appProvider) {
    // Unlike the dependency-free factories, this one is not shared: each call returns a new
    // factory wrapping the given providers.
    return new LocationPermissionViewModel_Factory(savedStateHandleProvider, resourceProvider, permissionProvider, appProvider);
  }

  public static LocationPermissionViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, PermissionProvider permissionProvider, Application app) {
    return new LocationPermissionViewModel(savedStateHandle, resourceProvider, permissionProvider, app);
  }
}
