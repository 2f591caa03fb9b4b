/*
 * Member injector for UpRunningActivity. It holds providers for an ApplicationLifecycleHandler and
 * a NavController, and injectMembers writes one value from each into the activity. The lifecycle
 * handler is set through V3BaseActivity_MembersInjector, because that field belongs to a base
 * type. navController is assigned directly.
 */
package com.torvilor.nhora.onboarding.wifi.upRunning;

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
public final class UpRunningActivity_MembersInjector implements MembersInjector<UpRunningActivity> {
  private final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  private final Provider<NavController> navControllerProvider;

  public UpRunningActivity_MembersInjector(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<NavController> navControllerProvider) {
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.navControllerProvider = navControllerProvider;
  }

  public static MembersInjector<UpRunningActivity> create(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<NavController> navControllerProvider) {
    return new UpRunningActivity_MembersInjector(applicationLifecycleHandlerProvider, navControllerProvider);
  }

  @Override
  public void injectMembers(UpRunningActivity instance) {
    // The base-type field is set first, then the activity's own field. Each provider is queried
    // once per injectMembers call.
    V3BaseActivity_MembersInjector.injectApplicationLifecycleHandler(instance, applicationLifecycleHandlerProvider.get());
    injectNavController(instance, navControllerProvider.get());
  }

  @InjectedFieldSignature("com.torvilor.nhora.onboarding.wifi.upRunning.UpRunningActivity.navController")
  public static void injectNavController(UpRunningActivity instance, NavController navController) {
    // A direct field write, so navController must be non-private and reachable from this package.
    instance.navController = navController;
  }
}
