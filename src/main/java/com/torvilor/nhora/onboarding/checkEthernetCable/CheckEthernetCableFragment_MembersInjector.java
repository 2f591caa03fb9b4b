/*
 * Fills a CheckEthernetCableFragment's single injected field, orbiWizardController, from one
 * provider. The constructor and create only store the provider. injectMembers resolves it on every
 * call and writes it through the static setter, which also serves callers that already hold a
 * controller.
 */
package com.torvilor.nhora.onboarding.checkEthernetCable;

import com.torvilor.netgearup.orbi.control.OrbiWizardController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CheckEthernetCableFragment_MembersInjector implements MembersInjector<CheckEthernetCableFragment> {
  private final Provider<OrbiWizardController> orbiWizardControllerProvider;

  public CheckEthernetCableFragment_MembersInjector(
      Provider<OrbiWizardController> orbiWizardControllerProvider) {
    this.orbiWizardControllerProvider = orbiWizardControllerProvider;
  }

  public static MembersInjector<CheckEthernetCableFragment> create(
      Provider<OrbiWizardController> orbiWizardControllerProvider) {
    return new CheckEthernetCableFragment_MembersInjector(orbiWizardControllerProvider);
  }

  @Override
  public void injectMembers(CheckEthernetCableFragment instance) {
    // Gets a controller from the provider on each injection, so the fragment receives whatever
    // instance the provider's scope yields.
    injectOrbiWizardController(instance, orbiWizardControllerProvider.get());
  }

  /**
   * The annotation names the field this setter writes; renaming the field requires changing both.
   */
  @InjectedFieldSignature("com.torvilor.nhora.onboarding.checkEthernetCable.CheckEthernetCableFragment.orbiWizardController")
  public static void injectOrbiWizardController(CheckEthernetCableFragment instance,
      OrbiWizardController orbiWizardController) {
    instance.orbiWizardController = orbiWizardController;
  }
}
