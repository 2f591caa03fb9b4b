/*
 * Builds DetectingSatelliteViewModel instances for Hilt from six providers: saved state handle,
 * resource provider, router status model, config model, general repository and analytics. The
 * constructor only stores the providers. Each get call resolves all six and hands them to
 * newInstance, the only place that calls the view model constructor. The static create and
 * newInstance let a caller build either a factory from providers or a view model directly from
 * ready values.
 */
package com.torvilor.nhora.onboarding.wifi.satelliteList.detectingsatellite;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.model.ConfigModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.analytics.Analytics;
import com.torvilor.nhora.core.ResourceProvider;
import com.torvilor.nhora.data.GeneralRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetectingSatelliteViewModel_Factory implements Factory<DetectingSatelliteViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<ConfigModel> configModelProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public DetectingSatelliteViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ConfigModel> configModelProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.configModelProvider = configModelProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DetectingSatelliteViewModel get() {
    // All six providers are resolved on every call in constructor-parameter order, so each call
    // gives a new view model; a change to the view model's dependencies must be mirrored in the
    // fields, the constructor, create and newInstance to keep the arguments aligned.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), routerStatusModelProvider.get(), configModelProvider.get(), generalRepositoryProvider.get(), analyticsProvider.get());
  }

  public static DetectingSatelliteViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ConfigModel> configModelProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new DetectingSatelliteViewModel_Factory(savedStateHandleProvider, resourceProvider, routerStatusModelProvider, configModelProvider, generalRepositoryProvider, analyticsProvider);
  }

  /**
   * Static, so code holding ready values can bypass the providers; nothing is cached and each call
   * constructs a new view model.
   */
  public static DetectingSatelliteViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, RouterStatusModel routerStatusModel,
      ConfigModel configModel, GeneralRepository generalRepository, Analytics analytics) {
    return new DetectingSatelliteViewModel(savedStateHandle, resourceProvider, routerStatusModel, configModel, generalRepository, analytics);
  }
}
