/*
 * Fills the routerStatusModel and validator fields of a CreateWiFiTroubleshootingFragment. create
 * wraps the two providers. injectMembers then takes a value from each provider and passes it to
 * the matching static setter, which writes the fragment's field directly. Because of that, both
 * fields must be reachable from this package. The static setters can also be called on their own
 * with instances already in hand.
 */
package com.torvilor.nhora.onboarding.wifi.troubleshooting.createWiFiNetworkTroubleShoot;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.Validator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreateWiFiTroubleshootingFragment_MembersInjector implements MembersInjector<CreateWiFiTroubleshootingFragment> {
  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<Validator> validatorProvider;

  public CreateWiFiTroubleshootingFragment_MembersInjector(
      Provider<RouterStatusModel> routerStatusModelProvider, Provider<Validator> validatorProvider) {
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.validatorProvider = validatorProvider;
  }

  public static MembersInjector<CreateWiFiTroubleshootingFragment> create(
      Provider<RouterStatusModel> routerStatusModelProvider, Provider<Validator> validatorProvider) {
    return new CreateWiFiTroubleshootingFragment_MembersInjector(routerStatusModelProvider, validatorProvider);
  }

  @Override
  public void injectMembers(CreateWiFiTroubleshootingFragment instance) {
    // Router status is set before the validator. The providers are asked again on every injection,
    // and nothing is kept in this injector between calls.
    injectRouterStatusModel(instance, routerStatusModelProvider.get());
    injectValidator(instance, validatorProvider.get());
  }

  /**
   * The annotation names the fully qualified field this setter writes, for Dagger's bookkeeping.
   */
  @InjectedFieldSignature("com.torvilor.nhora.onboarding.wifi.troubleshooting.createWiFiNetworkTroubleShoot.CreateWiFiTroubleshootingFragment.routerStatusModel")
  public static void injectRouterStatusModel(CreateWiFiTroubleshootingFragment instance,
      RouterStatusModel routerStatusModel) {
    instance.routerStatusModel = routerStatusModel;
  }

  /**
   * This is a plain field assignment with no checks, so a null validator is stored as given.
   */
  @InjectedFieldSignature("com.torvilor.nhora.onboarding.wifi.troubleshooting.createWiFiNetworkTroubleShoot.CreateWiFiTroubleshootingFragment.validator")
  public static void injectValidator(CreateWiFiTroubleshootingFragment instance, Validator validator) {
    instance.validator = validator;
  }
}
