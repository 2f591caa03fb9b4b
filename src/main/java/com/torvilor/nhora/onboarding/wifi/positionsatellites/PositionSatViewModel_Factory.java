/*
 * Creates PositionSatViewModel objects for injection from seven providers held for the factory's
 * lifetime. Each get() resolves every provider once and passes the values, in constructor order,
 * to newInstance. No instance is cached, so each call builds a new view model, and dependencies
 * are shared only where their providers are scoped.
 */
package com.torvilor.nhora.onboarding.wifi.positionsatellites;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.model.LocalStorageModel;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PositionSatViewModel_Factory implements Factory<PositionSatViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Despite the name, this field is a Provider<ResourceProvider>, so resourceProvider.get() yields
  // the ResourceProvider dependency itself.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<LocalStorageModel> localStorageModelProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<OrbiWizardController> orbiWizardControllerProvider;

  private final Provider<NavController> navControllerProvider;

  // The analytics provider is resolved on every get() call, like the other six.
  private final Provider<Analytics> analyticsProvider;

  // The constructor only stores the providers; no dependency is created until get() is called.
  public PositionSatViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<NavController> navControllerProvider, Provider<Analytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.orbiWizardControllerProvider = orbiWizardControllerProvider;
    this.navControllerProvider = navControllerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PositionSatViewModel get() {
    // The argument order must match the PositionSatViewModel constructor: saved state, resources,
    // local storage, router status, wizard controller, navigation, then analytics. Providers are
    // called left to right, and if one throws, the ones after it are never invoked.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), localStorageModelProvider.get(), routerStatusModelProvider.get(), orbiWizardControllerProvider.get(), navControllerProvider.get(), analyticsProvider.get());
  }

  // This static equivalent of the constructor returns a new factory on every call.
  public static PositionSatViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<NavController> navControllerProvider, Provider<Analytics> analyticsProvider) {
    return new PositionSatViewModel_Factory(savedStateHandleProvider, resourceProvider, localStorageModelProvider, routerStatusModelProvider, orbiWizardControllerProvider, navControllerProvider, analyticsProvider);
  }

  // Builds the view model directly from resolved dependencies, with no provider lookups; get()
  // delegates here.
  public static PositionSatViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, LocalStorageModel localStorageModel,
      RouterStatusModel routerStatusModel, OrbiWizardController orbiWizardController,
      NavController navController, Analytics analytics) {
    return new PositionSatViewModel(savedStateHandle, resourceProvider, localStorageModel, routerStatusModel, orbiWizardController, navController, analytics);
  }
}
