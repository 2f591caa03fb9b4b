/*
 * Builds CableOrbiWizardController for Dagger from one Provider per constructor parameter. The
 * constructor and create only store the providers. Each get() asks every provider for a value, in
 * the constructor's parameter order, and passes the values to newInstance, which calls the
 * constructor. Every get() therefore yields a new controller, while whether its dependencies are
 * shared depends on what each provider returns.
 */
package com.torvilor.netgearup.orbi.control;

import android.content.Context;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.handler.LANHandler;
import com.torvilor.netgearup.core.handler.WANHandler;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.orbi.handler.CableOrbiHandler;
import com.torvilor.netgearup.sso.control.SSOWizardController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CableOrbiWizardController_Factory implements Factory<CableOrbiWizardController> {
  /**
   * One final provider field per constructor parameter, in the same order; only get() reads them.
   */
  public final Provider<Context> appContextProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  /**
   * Resolved on every get() like the rest, because the controller's constructor takes this value
   * as a parameter.
   */
  public final Provider<SSOWizardController> ssoWizardControllerProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<TrackingController> trackingControllerProvider;

  public final Provider<ConnectivityController> connectivityControllerProvider;

  public final Provider<WizardStatusModel> wizardStatusModelProvider;

  public final Provider<ContentModel> contentModelProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  public final Provider<OrbiWizardController> orbiWizardControllerProvider;

  public final Provider<CableOrbiHandler> cableOrbiHandlerProvider;

  public final Provider<LANHandler> lanHandlerProvider;

  public final Provider<WANHandler> wanHandlerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public CableOrbiWizardController_Factory(Provider<Context> appContextProvider,
      Provider<NavController> navControllerProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<SSOWizardController> ssoWizardControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<WizardStatusModel> wizardStatusModelProvider,
      Provider<ContentModel> contentModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<CableOrbiHandler> cableOrbiHandlerProvider, Provider<LANHandler> lanHandlerProvider,
      Provider<WANHandler> wanHandlerProvider) {
    this.appContextProvider = appContextProvider;
    this.navControllerProvider = navControllerProvider;
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.ssoWizardControllerProvider = ssoWizardControllerProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.trackingControllerProvider = trackingControllerProvider;
    this.connectivityControllerProvider = connectivityControllerProvider;
    this.wizardStatusModelProvider = wizardStatusModelProvider;
    this.contentModelProvider = contentModelProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.orbiWizardControllerProvider = orbiWizardControllerProvider;
    this.cableOrbiHandlerProvider = cableOrbiHandlerProvider;
    this.lanHandlerProvider = lanHandlerProvider;
    this.wanHandlerProvider = wanHandlerProvider;
  }

  @Override
  public CableOrbiWizardController get() {
    // Each call resolves all fifteen providers again, reading the Context provider first and the
    // WAN handler provider last, to match the constructor's parameter order. The controller it
    // returns still needs initialize or checkCableOrbiWizardProgress before it does any wizard
    // work.
    return newInstance(appContextProvider.get(), navControllerProvider.get(), applicationLifecycleHandlerProvider.get(), ssoWizardControllerProvider.get(), deviceAPIControllerProvider.get(), trackingControllerProvider.get(), connectivityControllerProvider.get(), wizardStatusModelProvider.get(), contentModelProvider.get(), routerStatusModelProvider.get(), localStorageModelProvider.get(), orbiWizardControllerProvider.get(), cableOrbiHandlerProvider.get(), lanHandlerProvider.get(), wanHandlerProvider.get());
  }

  /**
   * Static way to build the factory; it only forwards the fifteen providers to the constructor in
   * the same order.
   */
  public static CableOrbiWizardController_Factory create(Provider<Context> appContextProvider,
      Provider<NavController> navControllerProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<SSOWizardController> ssoWizardControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<WizardStatusModel> wizardStatusModelProvider,
      Provider<ContentModel> contentModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<CableOrbiHandler> cableOrbiHandlerProvider, Provider<LANHandler> lanHandlerProvider,
      Provider<WANHandler> wanHandlerProvider) {
    return new CableOrbiWizardController_Factory(appContextProvider, navControllerProvider, applicationLifecycleHandlerProvider, ssoWizardControllerProvider, deviceAPIControllerProvider, trackingControllerProvider, connectivityControllerProvider, wizardStatusModelProvider, contentModelProvider, routerStatusModelProvider, localStorageModelProvider, orbiWizardControllerProvider, cableOrbiHandlerProvider, lanHandlerProvider, wanHandlerProvider);
  }

  public static CableOrbiWizardController newInstance(Context appContext,
      NavController navController,
      ApplicationLifecycleHandler applicationLifecycleHandler,
      SSOWizardController ssoWizardController, DeviceAPIController deviceAPIController,
      TrackingController trackingController, ConnectivityController connectivityController,
      WizardStatusModel wizardStatusModel, ContentModel contentModel,
      RouterStatusModel routerStatusModel, LocalStorageModel localStorageModel,
      OrbiWizardController orbiWizardController, CableOrbiHandler cableOrbiHandler,
      LANHandler lanHandler, WANHandler wanHandler) {
    // Arguments are passed straight through in parameter order; swapping two of the same type
    // would compile but wire the wrong dependency.
    return new CableOrbiWizardController(appContext, navController, applicationLifecycleHandler, ssoWizardController, deviceAPIController, trackingController, connectivityController, wizardStatusModel, contentModel, routerStatusModel, localStorageModel, orbiWizardController, cableOrbiHandler, lanHandler, wanHandler);
  }
}
