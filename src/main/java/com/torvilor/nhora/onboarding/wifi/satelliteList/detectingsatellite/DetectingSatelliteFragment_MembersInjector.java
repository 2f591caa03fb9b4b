/*
 * Fills the wizard controller field of DetectingSatelliteFragment from a single provider. create
 * wraps a provider in a new injector, and each injectMembers call takes a value from that provider
 * at that moment and passes it to the static setter, which writes the field.
 */
package com.torvilor.nhora.onboarding.wifi.satelliteList.detectingsatellite;

import com.torvilor.netgearup.orbi.control.OrbiWizardController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DetectingSatelliteFragment_MembersInjector implements MembersInjector<DetectingSatelliteFragment> {
  private final Provider<OrbiWizardController> orbiWizardControllerProvider;

  public DetectingSatelliteFragment_MembersInjector(
      Provider<OrbiWizardController> orbiWizardControllerProvider) {
    this.orbiWizardControllerProvider = orbiWizardControllerProvider;
  }

  public static MembersInjector<DetectingSatelliteFragment> create(
      Provider<OrbiWizardController> orbiWizardControllerProvider) {
    return new DetectingSatelliteFragment_MembersInjector(orbiWizardControllerProvider);
  }

  @Override
  public void injectMembers(DetectingSatelliteFragment instance) {
    // The provider is asked again on every call, so whether fragments share one controller depends
    // on the provider's scope, not on this class.
    injectOrbiWizardController(instance, orbiWizardControllerProvider.get());
  }

  @InjectedFieldSignature("com.torvilor.nhora.onboarding.wifi.satelliteList.detectingsatellite.DetectingSatelliteFragment.orbiWizardController")
  public static void injectOrbiWizardController(DetectingSatelliteFragment instance,
      OrbiWizardController orbiWizardController) {
    // A direct field write, so the fragment's field must stay non-private and reachable from this
    // package; a second injection overwrites the first value.
    instance.orbiWizardController = orbiWizardController;
  }
}
