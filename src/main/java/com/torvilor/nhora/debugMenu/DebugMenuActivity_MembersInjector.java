/*
 * Fills the navController and orbiWizardController fields of a DebugMenuActivity from two
 * providers. The constructor or create captures the providers. injectMembers then takes one value
 * from each provider and hands it to the static per-field setters. Those setters write straight
 * into the activity's fields, so the fields must be visible from this package.
 */
package com.torvilor.nhora.debugMenu;

import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.orbi.control.OrbiWizardController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DebugMenuActivity_MembersInjector implements MembersInjector<DebugMenuActivity> {
  private final Provider<NavController> navControllerProvider;

  private final Provider<OrbiWizardController> orbiWizardControllerProvider;

  public DebugMenuActivity_MembersInjector(Provider<NavController> navControllerProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider) {
    this.navControllerProvider = navControllerProvider;
    this.orbiWizardControllerProvider = orbiWizardControllerProvider;
  }

  public static MembersInjector<DebugMenuActivity> create(
      Provider<NavController> navControllerProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider) {
    return new DebugMenuActivity_MembersInjector(navControllerProvider, orbiWizardControllerProvider);
  }

  @Override
  public void injectMembers(DebugMenuActivity instance) {
    // Each call asks the provider again, so whether activities share one controller depends on how
    // that provider is scoped.
    injectNavController(instance, navControllerProvider.get());
    injectOrbiWizardController(instance, orbiWizardControllerProvider.get());
  }

  @InjectedFieldSignature("com.torvilor.nhora.debugMenu.DebugMenuActivity.navController")
  public static void injectNavController(DebugMenuActivity instance,
      NavController navController) {
    // A plain field write, which compiles only while the field is not private.
    instance.navController = navController;
  }

  @InjectedFieldSignature("com.torvilor.nhora.debugMenu.DebugMenuActivity.orbiWizardController")
  public static void injectOrbiWizardController(DebugMenuActivity instance,
      OrbiWizardController orbiWizardController) {
    instance.orbiWizardController = orbiWizardController;
  }
}
