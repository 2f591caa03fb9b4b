/*
 * Builds RedirectingViewModel instances for Dagger. get() pulls a SavedStateHandle, a
 * ResourceProvider and a RouterStatusModel from the stored providers and passes them, in that
 * order, to newInstance, which calls the constructor. create only wraps the three providers, and
 * every get() builds a new view model.
 */
package com.torvilor.nhora.onboarding.wifi.redirecting;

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
public final class RedirectingViewModel_Factory implements Factory<RedirectingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  public RedirectingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  @Override
  public RedirectingViewModel get() {
    // The argument order must match the constructor's parameters; in this class, newInstance is
    // the only place the constructor is called.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), routerStatusModelProvider.get());
  }

  public static RedirectingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new RedirectingViewModel_Factory(savedStateHandleProvider, resourceProvider, routerStatusModelProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build the view model without
   * creating a factory.
   */
  public static RedirectingViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, RouterStatusModel routerStatusModel) {
    return new RedirectingViewModel(savedStateHandle, resourceProvider, routerStatusModel);
  }
}
