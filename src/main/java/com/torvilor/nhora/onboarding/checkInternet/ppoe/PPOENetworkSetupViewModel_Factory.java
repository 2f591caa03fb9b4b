/*
 * Builds PPOENetworkSetupViewModel instances for Dagger: it holds one provider per constructor
 * dependency, and each get call pulls a value from every provider and passes them to the view
 * model constructor. create wraps a set of providers in a factory, while newInstance takes ready
 * values and skips the providers. No scope is recorded in the metadata, so every get yields a new
 * view model.
 */
package com.torvilor.nhora.onboarding.checkInternet.ppoe;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.Validator;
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
public final class PPOENetworkSetupViewModel_Factory implements Factory<PPOENetworkSetupViewModel> {
  /**
   * Providers are stored, not resolved, so dependencies are looked up only when get runs, once per
   * view model built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<OrbiWizardController> orbiWizardControllerProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<RouterWizardController> routerWizardControllerProvider;

  private final Provider<NavController> navControllerProvider;

  private final Provider<Validator> validatorProvider;

  public PPOENetworkSetupViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<RouterWizardController> routerWizardControllerProvider,
      Provider<NavController> navControllerProvider, Provider<Validator> validatorProvider) {
    // The constructor does no null checks; a null provider surfaces only when get is called.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.orbiWizardControllerProvider = orbiWizardControllerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.routerWizardControllerProvider = routerWizardControllerProvider;
    this.navControllerProvider = navControllerProvider;
    this.validatorProvider = validatorProvider;
  }

  /**
   * Calls every provider's get in constructor order; whether those return shared or fresh objects
   * depends on their own bindings, not on this factory.
   */
  @Override
  public PPOENetworkSetupViewModel get() {
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), orbiWizardControllerProvider.get(), routerStatusModelProvider.get(), routerWizardControllerProvider.get(), navControllerProvider.get(), validatorProvider.get());
  }

  /**
   * Static entry point for component code; it just forwards the providers to the constructor, in
   * the same parameter order.
   */
  public static PPOENetworkSetupViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<RouterWizardController> routerWizardControllerProvider,
      Provider<NavController> navControllerProvider, Provider<Validator> validatorProvider) {
    return new PPOENetworkSetupViewModel_Factory(savedStateHandleProvider, resourceProvider, orbiWizardControllerProvider, routerStatusModelProvider, routerWizardControllerProvider, navControllerProvider, validatorProvider);
  }

  /**
   * Argument order must match the PPOENetworkSetupViewModel constructor, which takes the Orbi
   * wizard controller before the router status model.
   */
  public static PPOENetworkSetupViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, OrbiWizardController orbiWizardController,
      RouterStatusModel routerStatusModel, RouterWizardController routerWizardController,
      NavController navController, Validator validator) {
    return new PPOENetworkSetupViewModel(savedStateHandle, resourceProvider, orbiWizardController, routerStatusModel, routerWizardController, navController, validator);
  }
}
