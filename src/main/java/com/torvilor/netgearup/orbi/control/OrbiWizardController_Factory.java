/*
 * Builds OrbiWizardController objects for Dagger. The constructor, or the static create method,
 * stores seventeen providers, one for each constructor dependency. Each get() call takes one value
 * from every provider and passes them to newInstance, which calls the controller constructor with
 * the arguments in the same order. The factory holds no state besides these final provider
 * references, so it caches no controller. Whether the dependencies are shared between controllers
 * depends on the providers it is given.
 */
package com.torvilor.netgearup.orbi.control;

import android.content.Context;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.ParentConnectionController;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.handler.EuDataHandler;
import com.torvilor.netgearup.core.handler.RouterSsoHandler;
import com.torvilor.netgearup.core.iot.handler.MultipleWiFiHandler;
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
 * The scope and qualifier metadata carry no values, so the binding is recorded as unscoped and
 * unqualified; any reuse of instances has to come from the component that wraps this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrbiWizardController_Factory implements Factory<OrbiWizardController> {
  /**
   * Each provider field is public and final, and it is set only once in the constructor. Its get()
   * is called only from get() below, once per controller built.
   */
  public final Provider<Context> appContextProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  /**
   * This provider supplies a whole separate wizard controller; the Orbi controller receives it as
   * an ordinary constructor argument.
   */
  public final Provider<SSOWizardController> ssoWizardControllerProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<TrackingController> trackingControllerProvider;

  public final Provider<ConnectivityController> connectivityControllerProvider;

  public final Provider<WizardStatusModel> wizardStatusModelProvider;

  public final Provider<ContentModel> contentModelProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  /**
   * This provider supplies another wizard controller, which is also injected rather than created
   * by the Orbi controller itself.
   */
  public final Provider<LteWizardController> lteWizardControllerProvider;

  public final Provider<ParentConnectionController> parentConnectionControllerProvider;

  public final Provider<RouterSsoHandler> routerSsoHandlerProvider;

  public final Provider<EuDataHandler> euDataHandlerProvider;

  public final Provider<MultipleWiFiHandler> multipleWiFiHandlerProvider;

  public final Provider<ServicesCHPApiController> servicesCHPApiControllerProvider;

  /**
   * The constructor only stores the providers and calls none of them, so building the factory
   * creates no dependencies. A null provider is not checked here and would fail only when get() is
   * called.
   */
  public OrbiWizardController_Factory(Provider<Context> appContextProvider,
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
      Provider<ParentConnectionController> parentConnectionControllerProvider,
      Provider<RouterSsoHandler> routerSsoHandlerProvider,
      Provider<EuDataHandler> euDataHandlerProvider,
      Provider<MultipleWiFiHandler> multipleWiFiHandlerProvider,
      Provider<ServicesCHPApiController> servicesCHPApiControllerProvider) {
    // The assignments follow the parameter order. Each field keeps exactly the provider object
    // that was passed in.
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
    this.parentConnectionControllerProvider = parentConnectionControllerProvider;
    this.routerSsoHandlerProvider = routerSsoHandlerProvider;
    this.euDataHandlerProvider = euDataHandlerProvider;
    this.multipleWiFiHandlerProvider = multipleWiFiHandlerProvider;
    this.servicesCHPApiControllerProvider = servicesCHPApiControllerProvider;
  }

  /**
   * Satisfies Dagger's Factory contract, so the component can treat this class as a provider of
   * OrbiWizardController.
   */
  @Override
  public OrbiWizardController get() {
    // Java evaluates the arguments left to right, so the providers are called in declaration
    // order, from the app context through to the services API controller. If one of them throws,
    // the earlier providers have already been called, and no controller is built.
    return newInstance(appContextProvider.get(), navControllerProvider.get(), applicationLifecycleHandlerProvider.get(), ssoWizardControllerProvider.get(), deviceAPIControllerProvider.get(), trackingControllerProvider.get(), connectivityControllerProvider.get(), wizardStatusModelProvider.get(), contentModelProvider.get(), routerStatusModelProvider.get(), localStorageModelProvider.get(), lteWizardControllerProvider.get(), parentConnectionControllerProvider.get(), routerSsoHandlerProvider.get(), euDataHandlerProvider.get(), multipleWiFiHandlerProvider.get(), servicesCHPApiControllerProvider.get());
  }

  /**
   * Static entry point that generated component code can use in place of the constructor. It takes
   * the same seventeen providers in the same order.
   */
  public static OrbiWizardController_Factory create(Provider<Context> appContextProvider,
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
      Provider<ParentConnectionController> parentConnectionControllerProvider,
      Provider<RouterSsoHandler> routerSsoHandlerProvider,
      Provider<EuDataHandler> euDataHandlerProvider,
      Provider<MultipleWiFiHandler> multipleWiFiHandlerProvider,
      Provider<ServicesCHPApiController> servicesCHPApiControllerProvider) {
    // Each provider has a different type argument, so passing them in the wrong order would fail
    // to compile instead of wiring a dependency into the wrong slot.
    return new OrbiWizardController_Factory(appContextProvider, navControllerProvider, applicationLifecycleHandlerProvider, ssoWizardControllerProvider, deviceAPIControllerProvider, trackingControllerProvider, connectivityControllerProvider, wizardStatusModelProvider, contentModelProvider, routerStatusModelProvider, localStorageModelProvider, lteWizardControllerProvider, parentConnectionControllerProvider, routerSsoHandlerProvider, euDataHandlerProvider, multipleWiFiHandlerProvider, servicesCHPApiControllerProvider);
  }

  /**
   * Lets a caller that already holds every dependency build a controller directly, without going
   * through providers. The parameter order must stay in step with the OrbiWizardController
   * constructor.
   */
  public static OrbiWizardController newInstance(Context appContext, NavController navController,
      ApplicationLifecycleHandler applicationLifecycleHandler,
      SSOWizardController ssoWizardController, DeviceAPIController deviceAPIController,
      TrackingController trackingController, ConnectivityController connectivityController,
      WizardStatusModel wizardStatusModel, ContentModel contentModel,
      RouterStatusModel routerStatusModel, LocalStorageModel localStorageModel,
      LteWizardController lteWizardController, ParentConnectionController parentConnectionController,
      RouterSsoHandler routerSsoHandler, EuDataHandler euDataHandler,
      MultipleWiFiHandler multipleWiFiHandler, ServicesCHPApiController servicesCHPApiController) {
    // Each call creates a new controller instance; this method keeps no reference to it.
    return new OrbiWizardController(appContext, navController, applicationLifecycleHandler, ssoWizardController, deviceAPIController, trackingController, connectivityController, wizardStatusModel, contentModel, routerStatusModel, localStorageModel, lteWizardController, parentConnectionController, routerSsoHandler, euDataHandler, multipleWiFiHandler, servicesCHPApiController);
  }
}
