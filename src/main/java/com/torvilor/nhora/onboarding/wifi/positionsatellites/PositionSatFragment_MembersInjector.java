/*
 * Fills the four injected fields of PositionSatFragment from their providers. injectMembers calls
 * each provider once and assigns the results in a fixed order: local storage, router status,
 * wizard controller, then navigation. The static setters can also set a single field on their own.
 * Nothing is cached between calls, so injecting the same fragment twice replaces every field with
 * what the providers return the second time.
 */
package com.torvilor.nhora.onboarding.wifi.positionsatellites;

import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.orbi.control.OrbiWizardController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "SpellCheckingInspection",
    "ConstantName"
})
@QualifierMetadata
public final class PositionSatFragment_MembersInjector implements MembersInjector<PositionSatFragment> {
  private final Provider<LocalStorageModel> localStorageModelProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<OrbiWizardController> orbiWizardControllerProvider;

  private final Provider<NavController> navControllerProvider;

  // The constructor keeps the four providers for the injector's lifetime and resolves none of them
  // here.
  public PositionSatFragment_MembersInjector(
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<NavController> navControllerProvider) {
    this.localStorageModelProvider = localStorageModelProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.orbiWizardControllerProvider = orbiWizardControllerProvider;
    this.navControllerProvider = navControllerProvider;
  }

  // create() returns a new injector on each call, bound to the providers given.
  public static MembersInjector<PositionSatFragment> create(
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<NavController> navControllerProvider) {
    return new PositionSatFragment_MembersInjector(localStorageModelProvider, routerStatusModelProvider, orbiWizardControllerProvider, navControllerProvider);
  }

  @Override
  public void injectMembers(PositionSatFragment instance) {
    // If a provider throws, the fields before it are already set and the ones after it remain at
    // their previous values, because the assignments are sequential with no rollback.
    injectLocalStorageModel(instance, localStorageModelProvider.get());
    injectRouterStatusModel(instance, routerStatusModelProvider.get());
    injectOrbiWizardController(instance, orbiWizardControllerProvider.get());
    injectNavController(instance, navControllerProvider.get());
  }

  // Each setter writes its field directly, so localStorageModel and the other targets must be
  // non-private and reachable from this package; the annotation names the exact field each setter
  // writes.
  @InjectedFieldSignature("com.torvilor.nhora.onboarding.wifi.positionsatellites.PositionSatFragment.localStorageModel")
  public static void injectLocalStorageModel(PositionSatFragment instance,
      LocalStorageModel localStorageModel) {
    instance.localStorageModel = localStorageModel;
  }

  @InjectedFieldSignature("com.torvilor.nhora.onboarding.wifi.positionsatellites.PositionSatFragment.routerStatusModel")
  public static void injectRouterStatusModel(PositionSatFragment instance,
      RouterStatusModel routerStatusModel) {
    instance.routerStatusModel = routerStatusModel;
  }

  // The wizard controller is resolved separately from the view model factory's copy, so the two
  // receive the same object only if its provider is scoped.
  @InjectedFieldSignature("com.torvilor.nhora.onboarding.wifi.positionsatellites.PositionSatFragment.orbiWizardController")
  public static void injectOrbiWizardController(PositionSatFragment instance,
      OrbiWizardController orbiWizardController) {
    instance.orbiWizardController = orbiWizardController;
  }

  @InjectedFieldSignature("com.torvilor.nhora.onboarding.wifi.positionsatellites.PositionSatFragment.navController")
  public static void injectNavController(PositionSatFragment instance, NavController navController) {
    instance.navController = navController;
  }
}
