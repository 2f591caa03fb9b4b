/*
 * Fills a CheckEthernetCableActivity's injected fields from two providers. injectMembers first
 * hands the lifecycle handler to the V3BaseActivity injector, then sets the activity's own
 * navController field. A field added to the activity needs a new provider in the constructor and a
 * matching step in injectMembers.
 */
package com.torvilor.nhora.onboarding.checkEthernetCable;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.nhora.core.V3BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CheckEthernetCableActivity_MembersInjector implements MembersInjector<CheckEthernetCableActivity> {
  private final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  private final Provider<NavController> navControllerProvider;

  public CheckEthernetCableActivity_MembersInjector(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<NavController> navControllerProvider) {
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.navControllerProvider = navControllerProvider;
  }

  /**
   * Works the same as the constructor: the providers are stored and not resolved until
   * injectMembers runs.
   */
  public static MembersInjector<CheckEthernetCableActivity> create(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<NavController> navControllerProvider) {
    return new CheckEthernetCableActivity_MembersInjector(applicationLifecycleHandlerProvider, navControllerProvider);
  }

  @Override
  public void injectMembers(CheckEthernetCableActivity instance) {
    // The base class injector sets the inherited field first. Each call asks the provider again,
    // so whether instances are shared depends on the provider passed in.
    V3BaseActivity_MembersInjector.injectApplicationLifecycleHandler(instance, applicationLifecycleHandlerProvider.get());
    injectNavController(instance, navControllerProvider.get());
  }

  /**
   * The annotation names the field this static setter writes and must match it. The method can
   * also be called directly without the providers.
   */
  @InjectedFieldSignature("com.torvilor.nhora.onboarding.checkEthernetCable.CheckEthernetCableActivity.navController")
  public static void injectNavController(CheckEthernetCableActivity instance,
      NavController navController) {
    instance.navController = navController;
  }
}
