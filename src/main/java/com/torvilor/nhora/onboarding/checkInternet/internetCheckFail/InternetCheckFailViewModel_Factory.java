/*
 * Supplies InternetCheckFailViewModel objects to Dagger from seven providers: a saved state
 * handle, a resource provider, the router status model, three wizard controllers and the nav
 * controller. get() reads one value from each provider and hands them to newInstance, which calls
 * the view model constructor with the same seven arguments in the same order. The public
 * constructor and create() only store the providers, so no dependency is resolved until get()
 * runs.
 */
package com.torvilor.nhora.onboarding.checkInternet.internetCheckFail;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.lte.controller.LteWizardController;
import com.torvilor.netgearup.orbi.control.OrbiWizardController;
import com.torvilor.netgearup.router.control.RouterWizardController;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InternetCheckFailViewModel_Factory implements Factory<InternetCheckFailViewModel> {
  // The provider fields are final and set only by the constructor, and each one is read exactly
  // once per get() call.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<OrbiWizardController> orbiWizardControllerProvider;

  private final Provider<RouterWizardController> routerWizardControllerProvider;

  private final Provider<LteWizardController> lteWizardControllerProvider;

  private final Provider<NavController> navControllerProvider;

  public InternetCheckFailViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<RouterWizardController> routerWizardControllerProvider,
      Provider<LteWizardController> lteWizardControllerProvider,
      Provider<NavController> navControllerProvider) {
    // Providers are only stored here, because calling them now would resolve dependencies before
    // any view model is requested.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.orbiWizardControllerProvider = orbiWizardControllerProvider;
    this.routerWizardControllerProvider = routerWizardControllerProvider;
    this.lteWizardControllerProvider = lteWizardControllerProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public InternetCheckFailViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order,
    // saved state handle first and nav controller last, and every call returns a new view model
    // with nothing cached.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), routerStatusModelProvider.get(), orbiWizardControllerProvider.get(), routerWizardControllerProvider.get(), lteWizardControllerProvider.get(), navControllerProvider.get());
  }

  // Static counterpart of the constructor that returns a new factory on each call.
  public static InternetCheckFailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<RouterWizardController> routerWizardControllerProvider,
      Provider<LteWizardController> lteWizardControllerProvider,
      Provider<NavController> navControllerProvider) {
    return new InternetCheckFailViewModel_Factory(savedStateHandleProvider, resourceProvider, routerStatusModelProvider, orbiWizardControllerProvider, routerWizardControllerProvider, lteWizardControllerProvider, navControllerProvider);
  }

  // Builds the view model straight from resolved values, so callers that already hold all seven
  // dependencies can skip the providers.
  public static InternetCheckFailViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, RouterStatusModel routerStatusModel,
      OrbiWizardController orbiWizardController, RouterWizardController routerWizardController,
      LteWizardController lteWizardController, NavController navController) {
    return new InternetCheckFailViewModel(savedStateHandle, resourceProvider, routerStatusModel, orbiWizardController, routerWizardController, lteWizardController, navController);
  }
}
