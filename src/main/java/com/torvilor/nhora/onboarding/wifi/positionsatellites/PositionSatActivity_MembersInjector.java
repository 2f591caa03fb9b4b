/*
 * Fills the injected fields of PositionSatActivity. injectMembers resolves each provider once per
 * call. It writes the application lifecycle handler through V3BaseActivity_MembersInjector's
 * static setter, then sets navController here. The two providers are held for the injector's
 * lifetime and are never cached.
 */
package com.torvilor.nhora.onboarding.wifi.positionsatellites;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.nhora.core.V3BaseActivity_MembersInjector;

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
public final class PositionSatActivity_MembersInjector implements MembersInjector<PositionSatActivity> {
  private final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  private final Provider<NavController> navControllerProvider;

  // The constructor stores the providers only; nothing is resolved until injectMembers runs.
  public PositionSatActivity_MembersInjector(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<NavController> navControllerProvider) {
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.navControllerProvider = navControllerProvider;
  }

  public static MembersInjector<PositionSatActivity> create(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<NavController> navControllerProvider) {
    return new PositionSatActivity_MembersInjector(applicationLifecycleHandlerProvider, navControllerProvider);
  }

  @Override
  public void injectMembers(PositionSatActivity instance) {
    // The base-class field is set first. If this provider throws, navController stays unset,
    // because the assignments run one at a time with no rollback.
    V3BaseActivity_MembersInjector.injectApplicationLifecycleHandler(instance, applicationLifecycleHandlerProvider.get());
    injectNavController(instance, navControllerProvider.get());
  }

  // The setter writes the field directly, so navController must stay non-private and visible
  // within this package; the annotation records the exact field this setter targets.
  @InjectedFieldSignature("com.torvilor.nhora.onboarding.wifi.positionsatellites.PositionSatActivity.navController")
  public static void injectNavController(PositionSatActivity instance, NavController navController) {
    instance.navController = navController;
  }
}
