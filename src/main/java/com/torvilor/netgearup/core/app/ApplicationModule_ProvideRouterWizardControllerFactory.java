/*
 * Supplies a RouterWizardController, the widest binding in this package, by passing fifteen
 * dependency values, the application context among them, to the ApplicationModule's
 * provideRouterWizardController. Construction only stores the module and the fifteen Providers.
 * get() resolves them all in parameter order and calls the static provideRouterWizardController,
 * which rejects a null result. Several inputs, such as DeviceAPIController, RouterStatusModel,
 * LocalStorageModel, NavController, ConnectivityController and ApplicationLifecycleHandler, also
 * feed the other factories here. They are the same objects only if the holder of these factories
 * reuses one value, because no factory in this package caches.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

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
import com.torvilor.netgearup.router.control.RouterWizardController;
import com.torvilor.netgearup.seal.services.ServicesCHPApiController;
import com.torvilor.netgearup.sso.control.SSOWizardController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded as metadata only, so get() builds a fresh wizard controller on each call.
 * The ApplicationContext qualifier marks the Context dependency.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideRouterWizardControllerFactory implements Factory<RouterWizardController> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  /**
   * SSOWizardController and LteWizardController come from other packages. Building this controller
   * therefore builds those controllers too, before provideRouterWizardController runs.
   */
  public final Provider<SSOWizardController> ssoWizardControllerProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<TrackingController> trackingControllerProvider;

  public final Provider<ConnectivityController> connectivityControllerProvider;

  public final Provider<WizardStatusModel> wizardStatusModelProvider;

  public final Provider<ContentModel> contentModelProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  public final Provider<LteWizardController> lteWizardControllerProvider;

  public final Provider<RouterSsoHandler> routerSsoHandlerProvider;

  public final Provider<EuDataHandler> euDataHandlerProvider;

  public final Provider<ServicesCHPApiController> servicesCHPApiControllerProvider;

  /**
   * The constructor and create take the same sixteen arguments in the same order, and each
   * parameter is stored in the field of the same name.
   */
  public ApplicationModule_ProvideRouterWizardControllerFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<NavController> navControllerProvider,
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
    this.module = module;
    this.contextProvider = contextProvider;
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

  @Override
  public RouterWizardController get() {
    // Arguments are evaluated left to right, so context is resolved first and
    // servicesCHPApiController last. The nested wizard controllers, the device controller and
    // every model are fully built before the module method sees any of them. A Provider that
    // throws ends the chain, and no wizard is created.
    return provideRouterWizardController(module, contextProvider.get(), navControllerProvider.get(), applicationLifecycleHandlerProvider.get(), ssoWizardControllerProvider.get(), deviceAPIControllerProvider.get(), trackingControllerProvider.get(), connectivityControllerProvider.get(), wizardStatusModelProvider.get(), contentModelProvider.get(), routerStatusModelProvider.get(), localStorageModelProvider.get(), lteWizardControllerProvider.get(), routerSsoHandlerProvider.get(), euDataHandlerProvider.get(), servicesCHPApiControllerProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameters, returning a new factory each
   * time.
   */
  public static ApplicationModule_ProvideRouterWizardControllerFactory create(
      ApplicationModule module, Provider<Context> contextProvider,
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
    return new ApplicationModule_ProvideRouterWizardControllerFactory(module, contextProvider, navControllerProvider, applicationLifecycleHandlerProvider, ssoWizardControllerProvider, deviceAPIControllerProvider, trackingControllerProvider, connectivityControllerProvider, wizardStatusModelProvider, contentModelProvider, routerStatusModelProvider, localStorageModelProvider, lteWizardControllerProvider, routerSsoHandlerProvider, euDataHandlerProvider, servicesCHPApiControllerProvider);
  }

  /**
   * Accepts already-built instances, so code that holds them can skip Providers. A null from the
   * module method is turned into a NullPointerException rather than returned.
   */
  public static RouterWizardController provideRouterWizardController(ApplicationModule instance,
      Context context, NavController navController,
      ApplicationLifecycleHandler applicationLifecycleHandler,
      SSOWizardController ssoWizardController, DeviceAPIController deviceAPIController,
      TrackingController trackingController, ConnectivityController connectivityController,
      WizardStatusModel wizardStatusModel, ContentModel contentModel,
      RouterStatusModel routerStatusModel, LocalStorageModel localStorageModel,
      LteWizardController lteWizardController, RouterSsoHandler routerSsoHandler,
      EuDataHandler euDataHandler, ServicesCHPApiController servicesCHPApiController) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouterWizardController(context, navController, applicationLifecycleHandler, ssoWizardController, deviceAPIController, trackingController, connectivityController, wizardStatusModel, contentModel, routerStatusModel, localStorageModel, lteWizardController, routerSsoHandler, euDataHandler, servicesCHPApiController));
  }
}
