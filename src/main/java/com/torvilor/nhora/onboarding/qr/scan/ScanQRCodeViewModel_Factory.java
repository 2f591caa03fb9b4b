/*
 * Builds ScanQRCodeViewModel instances from nine providers held by the factory. The providers come
 * in once, through create or the constructor, and are stored. Each get call then asks every
 * provider for a value and passes the nine values, in a fixed order, to newInstance, which calls
 * the view model constructor. newInstance can also be called directly with ready objects, which
 * skips the providers entirely.
 */
package com.torvilor.nhora.onboarding.qr.scan;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.model.ConfigModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.orbi.control.OrbiWizardController;
import com.torvilor.netgearup.router.control.RouterWizardController;
import com.torvilor.nhora.analytics.Analytics;
import com.torvilor.nhora.core.ResourceProvider;
import com.torvilor.nhora.onboarding.qr.ManualSelectionNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScanQRCodeViewModel_Factory implements Factory<ScanQRCodeViewModel> {
  /**
   * There is one provider per view model constructor argument, and get reads each of them on every
   * call. Whether two view models share a dependency therefore depends on how each provider is
   * scoped, not on this factory.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<ConfigModel> configModelProvider;

  private final Provider<LocalStorageModel> localStorageModelProvider;

  private final Provider<RouterWizardController> routerWizardControllerProvider;

  private final Provider<OrbiWizardController> orbiWizardControllerProvider;

  private final Provider<ManualSelectionNavigator> manualSelectionNavigatorProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get runs.
   */
  public ScanQRCodeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Analytics> analyticsProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ConfigModel> configModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterWizardController> routerWizardControllerProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<ManualSelectionNavigator> manualSelectionNavigatorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.configModelProvider = configModelProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.routerWizardControllerProvider = routerWizardControllerProvider;
    this.orbiWizardControllerProvider = orbiWizardControllerProvider;
    this.manualSelectionNavigatorProvider = manualSelectionNavigatorProvider;
  }

  @Override
  public ScanQRCodeViewModel get() {
    // The providers are called left to right, so the saved-state handle is fetched first and the
    // manual selection navigator last. Every call ends in a new view model from newInstance, so
    // this factory never reuses an instance.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), analyticsProvider.get(), routerStatusModelProvider.get(), configModelProvider.get(), localStorageModelProvider.get(), routerWizardControllerProvider.get(), orbiWizardControllerProvider.get(), manualSelectionNavigatorProvider.get());
  }

  /**
   * Static equivalent of the constructor. Unlike the stateless key-module factories, it returns a
   * new factory each time, because each factory carries its own providers.
   */
  public static ScanQRCodeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Analytics> analyticsProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ConfigModel> configModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterWizardController> routerWizardControllerProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<ManualSelectionNavigator> manualSelectionNavigatorProvider) {
    return new ScanQRCodeViewModel_Factory(savedStateHandleProvider, resourceProvider, analyticsProvider, routerStatusModelProvider, configModelProvider, localStorageModelProvider, routerWizardControllerProvider, orbiWizardControllerProvider, manualSelectionNavigatorProvider);
  }

  /**
   * Passes the arguments unchanged, in the same order, to the view model constructor and does
   * nothing else.
   */
  public static ScanQRCodeViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, Analytics analytics, RouterStatusModel routerStatusModel,
      ConfigModel configModel, LocalStorageModel localStorageModel,
      RouterWizardController routerWizardController, OrbiWizardController orbiWizardController,
      ManualSelectionNavigator manualSelectionNavigator) {
    return new ScanQRCodeViewModel(savedStateHandle, resourceProvider, analytics, routerStatusModel, configModel, localStorageModel, routerWizardController, orbiWizardController, manualSelectionNavigator);
  }
}
