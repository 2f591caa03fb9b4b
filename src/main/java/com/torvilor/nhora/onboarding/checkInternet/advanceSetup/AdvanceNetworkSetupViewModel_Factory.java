/*
 * Builds AdvanceNetworkSetupViewModel instances for Dagger from five providers: saved state,
 * resources, router status, navigation, and a use case that sets the connection type. The
 * constructor only stores the providers. Each get call pulls one value from each provider, in
 * constructor order, and passes them to newInstance. newInstance is the one place that calls the
 * view model constructor.
 */
package com.torvilor.nhora.onboarding.checkInternet.advanceSetup;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.core.ResourceProvider;
import com.torvilor.nhora.onboarding.checkInternet.domain.SetConnectionTypeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdvanceNetworkSetupViewModel_Factory implements Factory<AdvanceNetworkSetupViewModel> {
  /**
   * Providers are kept instead of values, so constructing the factory resolves no dependencies;
   * resolution waits until get.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<NavController> navControllerProvider;

  private final Provider<SetConnectionTypeUseCase> setConnectionTypeUseCaseProvider;

  public AdvanceNetworkSetupViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<NavController> navControllerProvider,
      Provider<SetConnectionTypeUseCase> setConnectionTypeUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.navControllerProvider = navControllerProvider;
    this.setConnectionTypeUseCaseProvider = setConnectionTypeUseCaseProvider;
  }

  @Override
  public AdvanceNetworkSetupViewModel get() {
    // Returns a new view model on each call. Arguments are fetched left to right, so an exception
    // from one provider ends the call before later providers are asked.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), routerStatusModelProvider.get(), navControllerProvider.get(), setConnectionTypeUseCaseProvider.get());
  }

  public static AdvanceNetworkSetupViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<NavController> navControllerProvider,
      Provider<SetConnectionTypeUseCase> setConnectionTypeUseCaseProvider) {
    // Static shortcut for the constructor with no caching, so each call yields a separate factory
    // over the same providers.
    return new AdvanceNetworkSetupViewModel_Factory(savedStateHandleProvider, resourceProvider, routerStatusModelProvider, navControllerProvider, setConnectionTypeUseCaseProvider);
  }

  public static AdvanceNetworkSetupViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, RouterStatusModel routerStatusModel,
      NavController navController, SetConnectionTypeUseCase setConnectionTypeUseCase) {
    // Lets callers that already hold concrete values build the view model without providers;
    // parameters are forwarded positionally in the same order get supplies them.
    return new AdvanceNetworkSetupViewModel(savedStateHandle, resourceProvider, routerStatusModel, navController, setConnectionTypeUseCase);
  }
}
