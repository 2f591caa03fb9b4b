/*
 * Fills a SatelliteListActivity's injected fields from three Providers. injectMembers reads them
 * in a fixed order: the application lifecycle handler goes to the base-activity injector, then the
 * wizard controller and the Analytics instance are assigned to the activity's fields through the
 * two static inject methods. The constructor and create only keep the providers, so no dependency
 * is resolved before injectMembers runs, and each run asks every provider again.
 */
package com.torvilor.nhora.onboarding.wifi.satelliteList;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.orbi.control.OrbiWizardController;
import com.torvilor.nhora.analytics.Analytics;
import com.torvilor.nhora.core.V3BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SatelliteListActivity_MembersInjector implements MembersInjector<SatelliteListActivity> {
  private final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  private final Provider<OrbiWizardController> orbiWizardControllerProvider;

  private final Provider<Analytics> analyticsProvider;

  public SatelliteListActivity_MembersInjector(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<Analytics> analyticsProvider) {
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.orbiWizardControllerProvider = orbiWizardControllerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SatelliteListActivity> create(
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<Analytics> analyticsProvider) {
    return new SatelliteListActivity_MembersInjector(applicationLifecycleHandlerProvider, orbiWizardControllerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SatelliteListActivity instance) {
    // The lifecycle handler goes through V3BaseActivity_MembersInjector, as in
    // RedirectingActivity_MembersInjector, so the base activity's field is set by one shared
    // setter.
    V3BaseActivity_MembersInjector.injectApplicationLifecycleHandler(instance, applicationLifecycleHandlerProvider.get());
    injectOrbiWizardController(instance, orbiWizardControllerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * The annotation records which field this setter writes, so the string has to match the field's
   * name if the field is renamed.
   */
  @InjectedFieldSignature("com.torvilor.nhora.onboarding.wifi.satelliteList.SatelliteListActivity.orbiWizardController")
  public static void injectOrbiWizardController(SatelliteListActivity instance,
      OrbiWizardController orbiWizardController) {
    instance.orbiWizardController = orbiWizardController;
  }

  /**
   * The assignment is direct, so the analytics field must stay non-private and visible from this
   * package.
   */
  @InjectedFieldSignature("com.torvilor.nhora.onboarding.wifi.satelliteList.SatelliteListActivity.analytics")
  public static void injectAnalytics(SatelliteListActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
