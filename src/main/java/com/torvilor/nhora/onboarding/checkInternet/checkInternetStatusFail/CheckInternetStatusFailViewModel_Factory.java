/*
 * Builds CheckInternetStatusFailViewModel instances for Dagger from eight providers: saved state,
 * resources, router status, three wizard controllers (Orbi, router, LTE), navigation and
 * analytics. The constructor stores the providers without resolving them. get resolves each one in
 * parameter order and passes the values to newInstance, the single place that calls the view model
 * constructor. create is a static shortcut for the constructor.
 */
package com.torvilor.nhora.onboarding.checkInternet.checkInternetStatusFail;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.lte.controller.LteWizardController;
import com.torvilor.netgearup.orbi.control.OrbiWizardController;
import com.torvilor.netgearup.router.control.RouterWizardController;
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
public final class CheckInternetStatusFailViewModel_Factory implements Factory<CheckInternetStatusFailViewModel> {
  /**
   * Each provider stays unresolved until get, so constructing the factory fetches no dependencies.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  /**
   * All three wizard controllers are resolved and passed on every get, not only one of them.
   */
  private final Provider<OrbiWizardController> orbiWizardControllerProvider;

  private final Provider<RouterWizardController> routerWizardControllerProvider;

  private final Provider<LteWizardController> lteWizardControllerProvider;

  private final Provider<NavController> navControllerProvider;

  private final Provider<Analytics> analyticsProvider;

  public CheckInternetStatusFailViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<RouterWizardController> routerWizardControllerProvider,
      Provider<LteWizardController> lteWizardControllerProvider,
      Provider<NavController> navControllerProvider, Provider<Analytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.orbiWizardControllerProvider = orbiWizardControllerProvider;
    this.routerWizardControllerProvider = routerWizardControllerProvider;
    this.lteWizardControllerProvider = lteWizardControllerProvider;
    this.navControllerProvider = navControllerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CheckInternetStatusFailViewModel get() {
    // Returns a new view model on each call. Values are fetched from the providers left to right,
    // so an exception from one provider aborts the call before later providers are asked.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), routerStatusModelProvider.get(), orbiWizardControllerProvider.get(), routerWizardControllerProvider.get(), lteWizardControllerProvider.get(), navControllerProvider.get(), analyticsProvider.get());
  }

  public static CheckInternetStatusFailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<RouterWizardController> routerWizardControllerProvider,
      Provider<LteWizardController> lteWizardControllerProvider,
      Provider<NavController> navControllerProvider, Provider<Analytics> analyticsProvider) {
    // Adds nothing over the constructor; each call builds an independent factory holding the given
    // providers.
    return new CheckInternetStatusFailViewModel_Factory(savedStateHandleProvider, resourceProvider, routerStatusModelProvider, orbiWizardControllerProvider, routerWizardControllerProvider, lteWizardControllerProvider, navControllerProvider, analyticsProvider);
  }

  public static CheckInternetStatusFailViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, RouterStatusModel routerStatusModel,
      OrbiWizardController orbiWizardController, RouterWizardController routerWizardController,
      LteWizardController lteWizardController, NavController navController, Analytics analytics) {
    // Direct construction path for callers holding concrete values. The eight parameters are
    // forwarded positionally to the view model constructor, in the same order get supplies them.
    return new CheckInternetStatusFailViewModel(savedStateHandle, resourceProvider, routerStatusModel, orbiWizardController, routerWizardController, lteWizardController, navController, analytics);
  }
}
