/*
 * Fills a CheckInternetStatusFragment's navController field from one provider. The constructor and
 * create only store the provider. injectMembers resolves it on each call and writes it through the
 * static setter.
 */
package com.torvilor.nhora.onboarding.checkInternet;

import com.torvilor.netgearup.core.control.NavController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CheckInternetStatusFragment_MembersInjector implements MembersInjector<CheckInternetStatusFragment> {
  private final Provider<NavController> navControllerProvider;

  public CheckInternetStatusFragment_MembersInjector(Provider<NavController> navControllerProvider) {
    this.navControllerProvider = navControllerProvider;
  }

  public static MembersInjector<CheckInternetStatusFragment> create(
      Provider<NavController> navControllerProvider) {
    return new CheckInternetStatusFragment_MembersInjector(navControllerProvider);
  }

  @Override
  public void injectMembers(CheckInternetStatusFragment instance) {
    // Asks the provider again on every injection, so whether instances are shared depends on its
    // scope.
    injectNavController(instance, navControllerProvider.get());
  }

  /**
   * The annotation names the field this setter writes and must follow any rename of it. The setter
   * can be called directly with a controller.
   */
  @InjectedFieldSignature("com.torvilor.nhora.onboarding.checkInternet.CheckInternetStatusFragment.navController")
  public static void injectNavController(CheckInternetStatusFragment instance,
      NavController navController) {
    instance.navController = navController;
  }
}
