/*
 * Supplies UpController instances to Dagger by holding one provider for each constructor
 * dependency, nineteen in all: context, navigation, lifecycle, device API, tracking, five wizard
 * controllers, the status, content, storage and deep-link models, and the CIF engine,
 * connectivity, SSO and detection helpers. get resolves every provider in constructor order and
 * hands the values to newInstance, which calls the UpController constructor. The constructor,
 * create, get and newInstance all list the dependencies in the same order, so adding or removing
 * one in UpController means changing all four together.
 */
package com.torvilor.netgearup.core.control;

import android.content.Context;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.detection.DetectionController;
import com.torvilor.netgearup.core.handler.RouterSsoHandler;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.UPStatusModel;
import com.torvilor.netgearup.core.model.vo.DeepLinkStatus;
import com.torvilor.netgearup.extender.control.ExtenderWizardController;
import com.torvilor.netgearup.lte.controller.LteWizardController;
import com.torvilor.netgearup.orbi.control.OrbiWizardController;
import com.torvilor.netgearup.router.control.CableRouterWizardController;
import com.torvilor.netgearup.router.control.RouterWizardController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpController_Factory implements Factory<UpController> {
  // Fields follow the constructor's parameter order, which is also the order get resolves them in.
  private final Provider<Context> appContextProvider;

  // NavController, DeviceAPIController, TrackingController, CIFEngine and ConnectivityController
  // are used without imports because they are in this same package.
  private final Provider<NavController> navControllerProvider;

  private final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  private final Provider<DeviceAPIController> deviceAPIControllerProvider;

  private final Provider<TrackingController> trackingControllerProvider;

  private final Provider<RouterWizardController> routerWizardControllerProvider;

  private final Provider<OrbiWizardController> orbiWizardControllerProvider;

  // The field is named lteOrbiWizardControllerProvider but holds a LteWizardController provider;
  // the name follows the constructor parameter, not the type.
  private final Provider<LteWizardController> lteOrbiWizardControllerProvider;

  private final Provider<CableRouterWizardController> cableRouterWizardControllerProvider;

  private final Provider<UPStatusModel> upStatusModelProvider;

  private final Provider<ContentModel> contentModelProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<LocalStorageModel> localStorageModelProvider;

  private final Provider<CIFEngine> cifEngineProvider;

  private final Provider<ExtenderWizardController> extenderWizardControllerProvider;

  private final Provider<ConnectivityController> connectivityControllerProvider;

  // DeepLinkStatus is injected through a provider like the controllers, so how long one instance
  // lives depends on its binding.
  private final Provider<DeepLinkStatus> deepLinkStatusProvider;

  private final Provider<RouterSsoHandler> routerSsoHandlerProvider;

  private final Provider<DetectionController> detectionControllerProvider;

  public UpController_Factory(Provider<Context> appContextProvider,
      Provider<NavController> navControllerProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<RouterWizardController> routerWizardControllerProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<LteWizardController> lteOrbiWizardControllerProvider,
      Provider<CableRouterWizardController> cableRouterWizardControllerProvider,
      Provider<UPStatusModel> upStatusModelProvider, Provider<ContentModel> contentModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider, Provider<CIFEngine> cifEngineProvider,
      Provider<ExtenderWizardController> extenderWizardControllerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<DeepLinkStatus> deepLinkStatusProvider,
      Provider<RouterSsoHandler> routerSsoHandlerProvider,
      Provider<DetectionController> detectionControllerProvider) {
    // The constructor only stores the providers; no dependency is created until get is called.
    this.appContextProvider = appContextProvider;
    this.navControllerProvider = navControllerProvider;
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.trackingControllerProvider = trackingControllerProvider;
    this.routerWizardControllerProvider = routerWizardControllerProvider;
    this.orbiWizardControllerProvider = orbiWizardControllerProvider;
    this.lteOrbiWizardControllerProvider = lteOrbiWizardControllerProvider;
    this.cableRouterWizardControllerProvider = cableRouterWizardControllerProvider;
    this.upStatusModelProvider = upStatusModelProvider;
    this.contentModelProvider = contentModelProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.cifEngineProvider = cifEngineProvider;
    this.extenderWizardControllerProvider = extenderWizardControllerProvider;
    this.connectivityControllerProvider = connectivityControllerProvider;
    this.deepLinkStatusProvider = deepLinkStatusProvider;
    this.routerSsoHandlerProvider = routerSsoHandlerProvider;
    this.detectionControllerProvider = detectionControllerProvider;
  }

  @Override
  public UpController get() {
    // Calls every provider on each get, left to right as Java evaluates arguments; if one throws,
    // the later providers are not called and no UpController is built.
    return newInstance(appContextProvider.get(), navControllerProvider.get(), applicationLifecycleHandlerProvider.get(), deviceAPIControllerProvider.get(), trackingControllerProvider.get(), routerWizardControllerProvider.get(), orbiWizardControllerProvider.get(), lteOrbiWizardControllerProvider.get(), cableRouterWizardControllerProvider.get(), upStatusModelProvider.get(), contentModelProvider.get(), routerStatusModelProvider.get(), localStorageModelProvider.get(), cifEngineProvider.get(), extenderWizardControllerProvider.get(), connectivityControllerProvider.get(), deepLinkStatusProvider.get(), routerSsoHandlerProvider.get(), detectionControllerProvider.get());
  }

  // Same as calling the constructor directly; it takes the nineteen providers in the same order.
  public static UpController_Factory create(Provider<Context> appContextProvider,
      Provider<NavController> navControllerProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<RouterWizardController> routerWizardControllerProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<LteWizardController> lteOrbiWizardControllerProvider,
      Provider<CableRouterWizardController> cableRouterWizardControllerProvider,
      Provider<UPStatusModel> upStatusModelProvider, Provider<ContentModel> contentModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider, Provider<CIFEngine> cifEngineProvider,
      Provider<ExtenderWizardController> extenderWizardControllerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<DeepLinkStatus> deepLinkStatusProvider,
      Provider<RouterSsoHandler> routerSsoHandlerProvider,
      Provider<DetectionController> detectionControllerProvider) {
    return new UpController_Factory(appContextProvider, navControllerProvider, applicationLifecycleHandlerProvider, deviceAPIControllerProvider, trackingControllerProvider, routerWizardControllerProvider, orbiWizardControllerProvider, lteOrbiWizardControllerProvider, cableRouterWizardControllerProvider, upStatusModelProvider, contentModelProvider, routerStatusModelProvider, localStorageModelProvider, cifEngineProvider, extenderWizardControllerProvider, connectivityControllerProvider, deepLinkStatusProvider, routerSsoHandlerProvider, detectionControllerProvider);
  }

  // Takes already-resolved values instead of providers, so an UpController can be built without
  // any providers at all.
  public static UpController newInstance(Context appContext, NavController navController,
      ApplicationLifecycleHandler applicationLifecycleHandler,
      DeviceAPIController deviceAPIController, TrackingController trackingController,
      RouterWizardController routerWizardController, OrbiWizardController orbiWizardController,
      LteWizardController lteOrbiWizardController,
      CableRouterWizardController cableRouterWizardController, UPStatusModel upStatusModel,
      ContentModel contentModel, RouterStatusModel routerStatusModel,
      LocalStorageModel localStorageModel, CIFEngine cifEngine,
      ExtenderWizardController extenderWizardController,
      ConnectivityController connectivityController, DeepLinkStatus deepLinkStatus,
      RouterSsoHandler routerSsoHandler, DetectionController detectionController) {
    // Passes each value straight to the UpController constructor in the same order it was
    // received.
    return new UpController(appContext, navController, applicationLifecycleHandler, deviceAPIController, trackingController, routerWizardController, orbiWizardController, lteOrbiWizardController, cableRouterWizardController, upStatusModel, contentModel, routerStatusModel, localStorageModel, cifEngine, extenderWizardController, connectivityController, deepLinkStatus, routerSsoHandler, detectionController);
  }
}
