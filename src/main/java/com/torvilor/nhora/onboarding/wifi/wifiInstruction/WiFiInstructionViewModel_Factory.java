/*
 * Dagger factory that builds WiFiInstructionViewModel from five providers: SavedStateHandle,
 * Analytics, a router wizard controller, a second wizard controller and a WizardStatusModel. The
 * constructor and create() only store the providers. get() resolves all five and hands them to
 * newInstance, which calls the view model constructor in the same order.
 */
package com.torvilor.nhora.onboarding.wifi.wifiInstruction;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.orbi.control.OrbiWizardController;
import com.torvilor.netgearup.router.control.RouterWizardController;
import com.torvilor.nhora.analytics.Analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WiFiInstructionViewModel_Factory implements Factory<WiFiInstructionViewModel> {
  /**
   * Each field holds a provider rather than a value, so a dependency is resolved only when get()
   * runs, not when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RouterWizardController> routerWizardControllerProvider;

  private final Provider<OrbiWizardController> orbiWizardControllerProvider;

  private final Provider<WizardStatusModel> wizardStatusModelProvider;

  public WiFiInstructionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RouterWizardController> routerWizardControllerProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<WizardStatusModel> wizardStatusModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerWizardControllerProvider = routerWizardControllerProvider;
    this.orbiWizardControllerProvider = orbiWizardControllerProvider;
    this.wizardStatusModelProvider = wizardStatusModelProvider;
  }

  @Override
  public WiFiInstructionViewModel get() {
    // Queries every provider on each call, then builds a new view model. Whether the controllers
    // or the status model are shared depends on the scopes of their bindings. If a provider
    // throws, no view model is created.
    return newInstance(savedStateHandleProvider.get(), analyticsProvider.get(), routerWizardControllerProvider.get(), orbiWizardControllerProvider.get(), wizardStatusModelProvider.get());
  }

  public static WiFiInstructionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Analytics> analyticsProvider,
      Provider<RouterWizardController> routerWizardControllerProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<WizardStatusModel> wizardStatusModelProvider) {
    // Equivalent to the constructor. No provider is called here.
    return new WiFiInstructionViewModel_Factory(savedStateHandleProvider, analyticsProvider, routerWizardControllerProvider, orbiWizardControllerProvider, wizardStatusModelProvider);
  }

  public static WiFiInstructionViewModel newInstance(SavedStateHandle savedStateHandle,
      Analytics analytics, RouterWizardController routerWizardController,
      OrbiWizardController orbiWizardController, WizardStatusModel wizardStatusModel) {
    // Argument order must match the WiFiInstructionViewModel constructor: saved state, analytics,
    // the two wizard controllers, then the status model.
    return new WiFiInstructionViewModel(savedStateHandle, analytics, routerWizardController, orbiWizardController, wizardStatusModel);
  }
}
