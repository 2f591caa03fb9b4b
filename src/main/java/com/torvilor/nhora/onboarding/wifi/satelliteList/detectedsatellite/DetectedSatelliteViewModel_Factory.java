/*
 * Builds DetectedSatelliteViewModel instances for Hilt from five providers: saved state handle,
 * resource provider, router status model, wizard controller and analytics. The constructor only
 * stores the providers and resolves nothing. Each get call resolves all five and hands them to
 * newInstance, the one place that calls the view model constructor. The static create and
 * newInstance let a caller build either a factory from providers or a view model from ready
 * values.
 */
package com.torvilor.nhora.onboarding.wifi.satelliteList.detectedsatellite;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.orbi.control.OrbiWizardController;
import com.torvilor.nhora.analytics.Analytics;
import com.torvilor.nhora.core.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetectedSatelliteViewModel_Factory implements Factory<DetectedSatelliteViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<OrbiWizardController> orbiWizardControllerProvider;

  private final Provider<Analytics> analyticsProvider;

  public DetectedSatelliteViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<Analytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.orbiWizardControllerProvider = orbiWizardControllerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DetectedSatelliteViewModel get() {
    // Providers are resolved in constructor-parameter order on every call; adding, removing or
    // reordering a view model dependency needs matching changes here, in the fields, in create and
    // in newInstance, or the arguments no longer line up.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), routerStatusModelProvider.get(), orbiWizardControllerProvider.get(), analyticsProvider.get());
  }

  public static DetectedSatelliteViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<Analytics> analyticsProvider) {
    return new DetectedSatelliteViewModel_Factory(savedStateHandleProvider, resourceProvider, routerStatusModelProvider, orbiWizardControllerProvider, analyticsProvider);
  }

  /**
   * Static, so code that already holds the five values can skip the providers; it makes a new view
   * model on each call and caches nothing.
   */
  public static DetectedSatelliteViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, RouterStatusModel routerStatusModel,
      OrbiWizardController orbiWizardController, Analytics analytics) {
    return new DetectedSatelliteViewModel(savedStateHandle, resourceProvider, routerStatusModel, orbiWizardController, analytics);
  }
}
