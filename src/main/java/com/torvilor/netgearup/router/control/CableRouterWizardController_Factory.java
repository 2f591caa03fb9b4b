/*
 * Supplies CableRouterWizardController objects to Dagger by keeping one javax.inject Provider for
 * each of the thirteen constructor dependencies and resolving them on demand. Callers obtain the
 * factory through create or the constructor, passing the providers in a fixed order. get() then
 * pulls one value from each provider and hands them to newInstance, which calls the controller's
 * constructor. The stored providers are the only state, and newInstance can be called on its own
 * when the dependency values are already resolved.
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
import com.torvilor.netgearup.sso.control.SSOWizardController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata annotations carry no values here, and the suppressed warnings
 * cover unchecked and raw-type use. The class is final, so controller construction can only be
 * changed inside these methods and not in a subclass.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CableRouterWizardController_Factory implements Factory<CableRouterWizardController> {
  // Each provider field is public and final, so it is fixed by the constructor. get() reads every
  // one of these fields again on each call and never caches what the provider returns.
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

  public final Provider<RouterSsoHandler> routerSsoHandlerProvider;

  public final Provider<EuDataHandler> euDataHandlerProvider;

  // Stores the providers exactly as passed, with no null checks. A null provider is therefore not
  // noticed here, and only get() fails later, with a NullPointerException when it dereferences
  // that field.
  public CableRouterWizardController_Factory(Provider<Context> appContextProvider,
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
      Provider<RouterSsoHandler> routerSsoHandlerProvider,
      Provider<EuDataHandler> euDataHandlerProvider) {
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
    this.routerSsoHandlerProvider = routerSsoHandlerProvider;
    this.euDataHandlerProvider = euDataHandlerProvider;
  }

  // Java evaluates the arguments left to right, so the providers are invoked in parameter order,
  // from appContext through euDataHandler. If one throws, the exception leaves get() and no
  // controller is built, but the providers before it have already run. Every call constructs a new
  // controller; whether its dependencies are new or shared is decided by the providers.
  @Override
  public CableRouterWizardController get() {
    return newInstance(appContextProvider.get(), navControllerProvider.get(), applicationLifecycleHandlerProvider.get(), ssoWizardControllerProvider.get(), deviceAPIControllerProvider.get(), trackingControllerProvider.get(), connectivityControllerProvider.get(), wizardStatusModelProvider.get(), contentModelProvider.get(), routerStatusModelProvider.get(), localStorageModelProvider.get(), routerSsoHandlerProvider.get(), euDataHandlerProvider.get());
  }

  // Static equivalent of the constructor that forwards the thirteen providers positionally. The
  // parameter order here must match the constructor's order exactly, or providers end up in the
  // wrong fields.
  public static CableRouterWizardController_Factory create(Provider<Context> appContextProvider,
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
      Provider<RouterSsoHandler> routerSsoHandlerProvider,
      Provider<EuDataHandler> euDataHandlerProvider) {
    return new CableRouterWizardController_Factory(appContextProvider, navControllerProvider, applicationLifecycleHandlerProvider, ssoWizardControllerProvider, deviceAPIControllerProvider, trackingControllerProvider, connectivityControllerProvider, wizardStatusModelProvider, contentModelProvider, routerStatusModelProvider, localStorageModelProvider, routerSsoHandlerProvider, euDataHandlerProvider);
  }

  // Builds the controller from values that are already resolved and bypasses the providers
  // entirely. The arguments are passed in the same order to the CableRouterWizardController
  // constructor. Adding, removing or reordering a dependency there needs the matching change here,
  // in create, in the factory constructor and in get().
  public static CableRouterWizardController newInstance(Context appContext, NavController navController,
      ApplicationLifecycleHandler applicationLifecycleHandler,
      SSOWizardController ssoWizardController, DeviceAPIController deviceAPIController,
      TrackingController trackingController, ConnectivityController connectivityController,
      WizardStatusModel wizardStatusModel, ContentModel contentModel,
      RouterStatusModel routerStatusModel, LocalStorageModel localStorageModel,
      RouterSsoHandler routerSsoHandler, EuDataHandler euDataHandler) {
    return new CableRouterWizardController(appContext, navController, applicationLifecycleHandler, ssoWizardController, deviceAPIController, trackingController, connectivityController, wizardStatusModel, contentModel, routerStatusModel, localStorageModel, routerSsoHandler, euDataHandler);
  }
}
