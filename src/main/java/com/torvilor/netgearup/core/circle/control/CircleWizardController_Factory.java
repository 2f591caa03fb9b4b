/*
 * Builds CircleWizardController objects for Dagger from nine providers that are held from
 * construction. Each get call queries all nine providers once and passes their values, in
 * constructor order, to newInstance, which calls the constructor, so every get yields a new
 * controller. create and newInstance are static, so callers can build the factory, or build a
 * controller directly from plain values instead of providers.
 */
package com.torvilor.netgearup.core.circle.control;

import android.content.Context;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CircleWizardController_Factory implements Factory<CircleWizardController> {
  /**
   * Supplies the Context passed first to the controller; the providers below follow the same
   * constructor order.
   */
  public final Provider<Context> appContextProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  public final Provider<TrackingController> trackingControllerProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  public final Provider<WizardStatusModel> wizardStatusModelProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<CircleHelper> circleHelperProvider;

  /**
   * Only stores the providers; nothing is resolved here, so building the factory obtains none of
   * the nine dependencies.
   */
  public CircleWizardController_Factory(Provider<Context> appContextProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<WizardStatusModel> wizardStatusModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<CircleHelper> circleHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.navControllerProvider = navControllerProvider;
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.trackingControllerProvider = trackingControllerProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.wizardStatusModelProvider = wizardStatusModelProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.circleHelperProvider = circleHelperProvider;
  }

  /**
   * Resolves every provider on each call with no caching in this class, so dependencies are
   * fetched again whenever a controller is requested. An exception from any get aborts the call
   * before construction.
   */
  @Override
  public CircleWizardController get() {
    return newInstance(appContextProvider.get(), deviceAPIControllerProvider.get(), navControllerProvider.get(), applicationLifecycleHandlerProvider.get(), trackingControllerProvider.get(), localStorageModelProvider.get(), wizardStatusModelProvider.get(), routerStatusModelProvider.get(), circleHelperProvider.get());
  }

  /**
   * Same as the constructor. Parameter order must follow the fields, and a swap is rejected at
   * compile time because the nine provider types all differ.
   */
  public static CircleWizardController_Factory create(Provider<Context> appContextProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<WizardStatusModel> wizardStatusModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<CircleHelper> circleHelperProvider) {
    return new CircleWizardController_Factory(appContextProvider, deviceAPIControllerProvider, navControllerProvider, applicationLifecycleHandlerProvider, trackingControllerProvider, localStorageModelProvider, wizardStatusModelProvider, routerStatusModelProvider, circleHelperProvider);
  }

  /**
   * Builds one controller from values that are already available, bypassing the providers; nothing
   * is checked for null here.
   */
  public static CircleWizardController newInstance(Context appContext,
      DeviceAPIController deviceAPIController, NavController navController,
      ApplicationLifecycleHandler applicationLifecycleHandler,
      TrackingController trackingController, LocalStorageModel localStorageModel,
      WizardStatusModel wizardStatusModel, RouterStatusModel routerStatusModel,
      CircleHelper circleHelper) {
    // Arguments are passed by position, so any change to the CircleWizardController constructor
    // signature must be mirrored here and in get.
    return new CircleWizardController(appContext, deviceAPIController, navController, applicationLifecycleHandler, trackingController, localStorageModel, wizardStatusModel, routerStatusModel, circleHelper);
  }
}
