/*
 * Builds CheckInternetStatusViewModel instances from seven providers. These cover saved state,
 * resources, router status, both wizard controllers, navigation and the device API controller. The
 * constructor and create only store the providers. Each get() resolves all seven in one pass and
 * hands them to newInstance, which calls the view model constructor. A dependency added to the
 * view model must be threaded through the fields, both factory methods and newInstance in the same
 * position.
 */
package com.torvilor.nhora.onboarding.checkInternet;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.model.RouterStatusModel;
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
public final class CheckInternetStatusViewModel_Factory implements Factory<CheckInternetStatusViewModel> {
  /**
   * Each provider matches one constructor argument and stays unresolved until get() is called.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<OrbiWizardController> orbiWizardControllerProvider;

  private final Provider<RouterWizardController> routerWizardControllerProvider;

  private final Provider<NavController> navControllerProvider;

  private final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public CheckInternetStatusViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<RouterWizardController> routerWizardControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.orbiWizardControllerProvider = orbiWizardControllerProvider;
    this.routerWizardControllerProvider = routerWizardControllerProvider;
    this.navControllerProvider = navControllerProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
  }

  @Override
  public CheckInternetStatusViewModel get() {
    // Each call creates a separate view model and calls get() once on every provider, in the order
    // newInstance expects. Providers that yield new objects therefore give each view model its own
    // controllers.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), routerStatusModelProvider.get(), orbiWizardControllerProvider.get(), routerWizardControllerProvider.get(), navControllerProvider.get(), deviceAPIControllerProvider.get());
  }

  /**
   * Static equivalent of the constructor; no provider is resolved here.
   */
  public static CheckInternetStatusViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<RouterWizardController> routerWizardControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider) {
    return new CheckInternetStatusViewModel_Factory(savedStateHandleProvider, resourceProvider, routerStatusModelProvider, orbiWizardControllerProvider, routerWizardControllerProvider, navControllerProvider, deviceAPIControllerProvider);
  }

  /**
   * Calls the constructor directly with ready-made dependencies. The argument order is the
   * contract shared with get().
   */
  public static CheckInternetStatusViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, RouterStatusModel routerStatusModel,
      OrbiWizardController orbiWizardController,
      RouterWizardController routerWizardController, NavController navController,
      DeviceAPIController deviceAPIController) {
    return new CheckInternetStatusViewModel(savedStateHandle, resourceProvider, routerStatusModel, orbiWizardController, routerWizardController, navController, deviceAPIController);
  }
}
