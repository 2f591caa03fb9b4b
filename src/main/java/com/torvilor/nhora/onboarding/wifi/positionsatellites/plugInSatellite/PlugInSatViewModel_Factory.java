/*
 * Builds PlugInSatViewModel instances from eight dependency providers. The providers are stored
 * once. get() takes one value from each, in constructor-argument order, and hands them to
 * newInstance, which calls the view-model constructor directly. create is the static way to wire a
 * factory from providers. newInstance lets a caller that already holds all eight dependencies skip
 * providers entirely.
 */
package com.torvilor.nhora.onboarding.wifi.positionsatellites.plugInSatellite;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.model.ConfigModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.orbi.control.CableOrbiWizardController;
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
public final class PlugInSatViewModel_Factory implements Factory<PlugInSatViewModel> {
  /**
   * Saved state comes through a provider like every other dependency, so each get() reads it anew
   * for the view model being built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Despite the name, this field is a Provider of ResourceProvider; calling get() on it returns
   * the resource helper itself.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<OrbiWizardController> orbiWizardControllerProvider;

  private final Provider<WizardStatusModel> wizardStatusModelProvider;

  /**
   * Both the general and the cable wizard controller are passed on unconditionally; the factory
   * makes no choice between them.
   */
  private final Provider<CableOrbiWizardController> cableOrbiWizardControllerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ConfigModel> configModelProvider;

  public PlugInSatViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider, Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<WizardStatusModel> wizardStatusModelProvider,
      Provider<CableOrbiWizardController> cableOrbiWizardControllerProvider,
      Provider<Analytics> analyticsProvider, Provider<ConfigModel> configModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.orbiWizardControllerProvider = orbiWizardControllerProvider;
    this.wizardStatusModelProvider = wizardStatusModelProvider;
    this.cableOrbiWizardControllerProvider = cableOrbiWizardControllerProvider;
    this.analyticsProvider = analyticsProvider;
    this.configModelProvider = configModelProvider;
  }

  /**
   * Each call constructs a new view model and caches nothing here. Providers are read left to
   * right, so a get() that throws stops the build before any later provider is touched.
   */
  @Override
  public PlugInSatViewModel get() {
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), routerStatusModelProvider.get(), orbiWizardControllerProvider.get(), wizardStatusModelProvider.get(), cableOrbiWizardControllerProvider.get(), analyticsProvider.get(), configModelProvider.get());
  }

  public static PlugInSatViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider, Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<WizardStatusModel> wizardStatusModelProvider,
      Provider<CableOrbiWizardController> cableOrbiWizardControllerProvider,
      Provider<Analytics> analyticsProvider, Provider<ConfigModel> configModelProvider) {
    return new PlugInSatViewModel_Factory(savedStateHandleProvider, resourceProvider, routerStatusModelProvider, orbiWizardControllerProvider, wizardStatusModelProvider, cableOrbiWizardControllerProvider, analyticsProvider, configModelProvider);
  }

  /**
   * Argument order must match the PlugInSatViewModel constructor, which takes the same eight
   * values in this order.
   */
  public static PlugInSatViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, RouterStatusModel routerStatusModel,
      OrbiWizardController orbiWizardController, WizardStatusModel wizardStatusModel,
      CableOrbiWizardController cableOrbiWizardController, Analytics analytics,
      ConfigModel configModel) {
    return new PlugInSatViewModel(savedStateHandle, resourceProvider, routerStatusModel, orbiWizardController, wizardStatusModel, cableOrbiWizardController, analytics, configModel);
  }
}
