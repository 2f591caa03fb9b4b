/*
 * Fills a RedirectingActivity's injected fields from two Providers. injectMembers takes one value
 * from each: the application lifecycle handler goes to the base-activity injector, and the
 * NavController goes to injectNavController, which assigns the navController field directly. The
 * constructor and create only store the providers, so nothing is resolved until injectMembers
 * runs, and each run asks both providers again.
 */
package com.torvilor.nhora.onboarding.wifi.redirecting;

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
public final class RedirectingActivity_MembersInjector implements MembersInjector<RedirectingActivity> {
  private final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  private final Provider<NavController> navControllerProvider;

  public RedirectingActivity_MembersInjector(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<NavController> navControllerProvider) {
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.navControllerProvider = navControllerProvider;
  }

  public static MembersInjector<RedirectingActivity> create(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<NavController> navControllerProvider) {
    return new RedirectingActivity_MembersInjector(applicationLifecycleHandlerProvider, navControllerProvider);
  }

  @Override
  public void injectMembers(RedirectingActivity instance) {
    // The lifecycle handler is set through V3BaseActivity_MembersInjector, the injector for the
    // base activity's field, rather than being assigned here.
    V3BaseActivity_MembersInjector.injectApplicationLifecycleHandler(instance, applicationLifecycleHandlerProvider.get());
    injectNavController(instance, navControllerProvider.get());
  }

  @InjectedFieldSignature("com.torvilor.nhora.onboarding.wifi.redirecting.RedirectingActivity.navController")
  public static void injectNavController(RedirectingActivity instance, NavController navController) {
    instance.navController = navController;
  }
}
