/*
 * Supplies RouterWizardController objects to Dagger from fifteen javax.inject Providers, one for
 * each constructor argument. The providers are gathered once through create or the constructor and
 * then held unchanged. Each get() call resolves all of them in declaration order and passes the
 * results to newInstance, which runs the controller's constructor. Compared with the cable router
 * factory, this dependency list also carries an LteWizardController, placed after
 * LocalStorageModel, and a ServicesCHPApiController, placed last. Both must keep those positions
 * in create, the constructor, get() and newInstance.
 */
package com.torvilor.netgearup.router.control;

import android.content.Context;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.handler.EuDataHandler;
import com.torvilor.netgearup.core.handler.RouterSsoHandler;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.lte.controller.LteWizardController;
import com.torvilor.netgearup.seal.services.ServicesCHPApiController;
import com.torvilor.netgearup.sso.control.SSOWizardController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Like the cable router factory, this class declares empty scope and qualifier metadata and
 * suppresses unchecked and raw-type warnings. Being final, it cannot be extended to alter how the
 * controller is assembled.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RouterWizardController_Factory implements Factory<RouterWizardController> {
  // The provider fields are assigned once in the constructor and read only in get(). Because they
  // are public, other code can also call them directly, but that gives a separate provider result,
  // not the instance held inside a built controller.
  public final Provider<Context> appContextProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  public final Provider<SSOWizardController> ssoWizardControllerProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<TrackingController> trackingControllerProvider;

  public final Provider<ConnectivityController> connectivityControllerProvider;

  public final Provider<WizardStatusModel> wizardStatusModelProvider;

  public final Provider<ContentModel> contentModelProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  // This provider sits between localStorageModelProvider and routerSsoHandlerProvider, so the
  // twelfth argument in every method here is the LTE controller, not the SSO handler.
  public final Provider<LteWizardController> lteWizardControllerProvider;

  public final Provider<RouterSsoHandler> routerSsoHandlerProvider;

  public final Provider<EuDataHandler> euDataHandlerProvider;

  public final Provider<ServicesCHPApiController> servicesCHPApiControllerProvider;

  // Assigns the fifteen providers with no validation. A null argument is only detected when get()
  // calls get() on it and a NullPointerException is thrown.
  public RouterWizardController_Factory(Provider<Context> appContextProvider,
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
      Provider<LteWizardController> lteWizardControllerProvider,
      Provider<RouterSsoHandler> routerSsoHandlerProvider,
      Provider<EuDataHandler> euDataHandlerProvider,
      Provider<ServicesCHPApiController> servicesCHPApiControllerProvider) {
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
    this.lteWizardControllerProvider = lteWizardControllerProvider;
    this.routerSsoHandlerProvider = routerSsoHandlerProvider;
    this.euDataHandlerProvider = euDataHandlerProvider;
    this.servicesCHPApiControllerProvider = servicesCHPApiControllerProvider;
  }

  // The arguments are evaluated left to right, so the providers run in field order and
  // servicesCHPApiControllerProvider runs last. An exception from any provider propagates out of
  // get() and no RouterWizardController is built. Any providers resolved before it keep whatever
  // effects they had. Each successful call creates a new controller.
  @Override
  public RouterWizardController get() {
    return newInstance(appContextProvider.get(), navControllerProvider.get(), applicationLifecycleHandlerProvider.get(), ssoWizardControllerProvider.get(), deviceAPIControllerProvider.get(), trackingControllerProvider.get(), connectivityControllerProvider.get(), wizardStatusModelProvider.get(), contentModelProvider.get(), routerStatusModelProvider.get(), localStorageModelProvider.get(), lteWizardControllerProvider.get(), routerSsoHandlerProvider.get(), euDataHandlerProvider.get(), servicesCHPApiControllerProvider.get());
  }

  // Static factory that only calls the constructor. Its parameter order mirrors the constructor's,
  // with LteWizardController twelfth and ServicesCHPApiController fifteenth.
  public static RouterWizardController_Factory create(Provider<Context> appContextProvider,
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
      Provider<LteWizardController> lteWizardControllerProvider,
      Provider<RouterSsoHandler> routerSsoHandlerProvider,
      Provider<EuDataHandler> euDataHandlerProvider,
      Provider<ServicesCHPApiController> servicesCHPApiControllerProvider) {
    return new RouterWizardController_Factory(appContextProvider, navControllerProvider, applicationLifecycleHandlerProvider, ssoWizardControllerProvider, deviceAPIControllerProvider, trackingControllerProvider, connectivityControllerProvider, wizardStatusModelProvider, contentModelProvider, routerStatusModelProvider, localStorageModelProvider, lteWizardControllerProvider, routerSsoHandlerProvider, euDataHandlerProvider, servicesCHPApiControllerProvider);
  }

  // Constructs the controller directly from fifteen resolved values, with no providers involved,
  // and forwards them unchanged in the same positional order. A change to the
  // RouterWizardController constructor signature must be matched here, in create, in the factory
  // constructor and in get(), or the provided values will no longer line up with their parameters.
  public static RouterWizardController newInstance(Context appContext, NavController navController,
      ApplicationLifecycleHandler applicationLifecycleHandler,
      SSOWizardController ssoWizardController, DeviceAPIController deviceAPIController,
      TrackingController trackingController, ConnectivityController connectivityController,
      WizardStatusModel wizardStatusModel, ContentModel contentModel,
      RouterStatusModel routerStatusModel, LocalStorageModel localStorageModel,
      LteWizardController lteWizardController, RouterSsoHandler routerSsoHandler,
      EuDataHandler euDataHandler, ServicesCHPApiController servicesCHPApiController) {
    return new RouterWizardController(appContext, navController, applicationLifecycleHandler, ssoWizardController, deviceAPIController, trackingController, connectivityController, wizardStatusModel, contentModel, routerStatusModel, localStorageModel, lteWizardController, routerSsoHandler, euDataHandler, servicesCHPApiController);
  }
}
