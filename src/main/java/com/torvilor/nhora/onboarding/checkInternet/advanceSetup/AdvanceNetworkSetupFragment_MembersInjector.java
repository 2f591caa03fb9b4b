/*
 * Sets the navController field of an AdvanceNetworkSetupFragment from a NavController provider.
 * create wraps a provider in a MembersInjector, and injectMembers fetches a value and passes it to
 * the static setter.
 */
package com.torvilor.nhora.onboarding.checkInternet.advanceSetup;

import com.torvilor.netgearup.core.control.NavController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdvanceNetworkSetupFragment_MembersInjector implements MembersInjector<AdvanceNetworkSetupFragment> {
  /**
   * The provider is held unresolved, so a NavController is fetched only when injectMembers runs.
   */
  private final Provider<NavController> navControllerProvider;

  public AdvanceNetworkSetupFragment_MembersInjector(Provider<NavController> navControllerProvider) {
    this.navControllerProvider = navControllerProvider;
  }

  public static MembersInjector<AdvanceNetworkSetupFragment> create(
      Provider<NavController> navControllerProvider) {
    return new AdvanceNetworkSetupFragment_MembersInjector(navControllerProvider);
  }

  @Override
  public void injectMembers(AdvanceNetworkSetupFragment instance) {
    // Asks the provider on every call, so whether fragments share one NavController depends on the
    // provider's binding scope.
    injectNavController(instance, navControllerProvider.get());
  }

  @InjectedFieldSignature("com.torvilor.nhora.onboarding.checkInternet.advanceSetup.AdvanceNetworkSetupFragment.navController")
  public static void injectNavController(AdvanceNetworkSetupFragment instance,
      NavController navController) {
    // Writes the field directly, so navController must stay visible to this package and must not
    // be private.
    instance.navController = navController;
  }
}
