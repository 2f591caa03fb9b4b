/*
 * Builds PositionSatActivityViewModel objects for dependency injection: the factory keeps five
 * providers and, on each get(), pulls one value from every provider and passes them to newInstance
 * in constructor order. The factory caches nothing, so whether two view models share a dependency
 * depends only on how each provider is scoped.
 */
package com.torvilor.nhora.onboarding.wifi.positionsatellites;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.orbi.control.CableOrbiWizardController;
import com.torvilor.netgearup.orbi.control.OrbiWizardController;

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
public final class PositionSatActivityViewModel_Factory implements Factory<PositionSatActivityViewModel> {
  // The saved-state provider is read on every get() call, so each view model receives whatever
  // handle the injection graph supplies at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<OrbiWizardController> orbiWizardControllerProvider;

  private final Provider<WizardStatusModel> wizardStatusModelProvider;

  private final Provider<CableOrbiWizardController> cableOrbiWizardControllerProvider;

  // The constructor only stores the providers and invokes none of them, so building the factory
  // cannot fail for lack of a dependency.
  public PositionSatActivityViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<WizardStatusModel> wizardStatusModelProvider,
      Provider<CableOrbiWizardController> cableOrbiWizardControllerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.orbiWizardControllerProvider = orbiWizardControllerProvider;
    this.wizardStatusModelProvider = wizardStatusModelProvider;
    this.cableOrbiWizardControllerProvider = cableOrbiWizardControllerProvider;
  }

  @Override
  public PositionSatActivityViewModel get() {
    // The argument order must match the PositionSatActivityViewModel constructor: saved state,
    // router status, wizard controller, wizard status, then the cable wizard controller. If any
    // provider throws, no view model is created and the exception reaches the caller.
    return newInstance(savedStateHandleProvider.get(), routerStatusModelProvider.get(), orbiWizardControllerProvider.get(), wizardStatusModelProvider.get(), cableOrbiWizardControllerProvider.get());
  }

  // This static alternative to the constructor returns a new factory on every call, unlike the key
  // factories, which share one instance.
  public static PositionSatActivityViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<WizardStatusModel> wizardStatusModelProvider,
      Provider<CableOrbiWizardController> cableOrbiWizardControllerProvider) {
    return new PositionSatActivityViewModel_Factory(savedStateHandleProvider, routerStatusModelProvider, orbiWizardControllerProvider, wizardStatusModelProvider, cableOrbiWizardControllerProvider);
  }

  // Constructs the view model from dependencies that are already resolved, with no provider
  // lookups; get() delegates here after resolving each one.
  public static PositionSatActivityViewModel newInstance(SavedStateHandle savedStateHandle,
      RouterStatusModel routerStatusModel, OrbiWizardController orbiWizardController,
      WizardStatusModel wizardStatusModel, CableOrbiWizardController cableOrbiWizardController) {
    return new PositionSatActivityViewModel(savedStateHandle, routerStatusModel, orbiWizardController, wizardStatusModel, cableOrbiWizardController);
  }
}
