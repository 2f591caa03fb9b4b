/*
 * Supplies an UpController to the dependency graph by pairing an ApplicationModule with nineteen
 * dependency providers, covering controllers, wizard controllers, models, handlers and an
 * application Context. The constructor and create only store these providers. Each get() call
 * resolves all nineteen and passes them, with the module, to the static provideUPController. That
 * method delegates to the module's provideUPController and turns a null result into an exception.
 * No instance is kept here, so repeated get() calls rebuild the controller through the module
 * unless the caller caches the result.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.control.CIFEngine;
import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.control.UpController;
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
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is metadata only; nothing in this class enforces one instance. The
 * ApplicationContext qualifier marks which Context binding contextProvider receives.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideUPControllerFactory implements Factory<UpController> {
  /**
   * Receiver of the provideUPController call made on every get().
   */
  public final ApplicationModule module;

  /**
   * Bound under the ApplicationContext qualifier recorded on the class.
   */
  public final Provider<Context> contextProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<TrackingController> trackingControllerProvider;

  public final Provider<RouterWizardController> routerWizardControllerProvider;

  public final Provider<OrbiWizardController> orbiWizardControllerProvider;

  /**
   * Typed Provider<LteWizardController> under the name lteOrbiWizardControllerProvider. The same
   * name is used in the constructor, create, get and the static method, so a rename has to change
   * all of them together.
   */
  public final Provider<LteWizardController> lteOrbiWizardControllerProvider;

  public final Provider<CableRouterWizardController> cableRouterWizardControllerProvider;

  public final Provider<UPStatusModel> upStatusModelProvider;

  public final Provider<ContentModel> contentModelProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  public final Provider<CIFEngine> cifEngineProvider;

  public final Provider<ExtenderWizardController> extenderWizardControllerProvider;

  public final Provider<ConnectivityController> connectivityControllerProvider;

  public final Provider<DeepLinkStatus> deepLinkStatusProvider;

  public final Provider<RouterSsoHandler> routerSsoHandlerProvider;

  public final Provider<DetectionController> detectionControllerProvider;

  /**
   * Only assigns references. No provider is called here, so a dependency that fails to build shows
   * up at get() time, not when the factory is made.
   */
  public ApplicationModule_ProvideUPControllerFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<NavController> navControllerProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<RouterWizardController> routerWizardControllerProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<LteWizardController> lteOrbiWizardControllerProvider,
      Provider<CableRouterWizardController> cableRouterWizardControllerProvider,
      Provider<UPStatusModel> upStatusModelProvider,
      Provider<ContentModel> contentModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<CIFEngine> cifEngineProvider,
      Provider<ExtenderWizardController> extenderWizardControllerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<DeepLinkStatus> deepLinkStatusProvider,
      Provider<RouterSsoHandler> routerSsoHandlerProvider,
      Provider<DetectionController> detectionControllerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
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

  /**
   * Resolves all nineteen providers on every call, even when the module would use only some of
   * them. Arguments are evaluated left to right, so the order is context, nav controller,
   * lifecycle handler and so on, ending with the detection controller. If a provider throws, the
   * later providers and the module method are not reached.
   */
  @Override
  public UpController get() {
    return provideUPController(module, contextProvider.get(), navControllerProvider.get(), applicationLifecycleHandlerProvider.get(), deviceAPIControllerProvider.get(), trackingControllerProvider.get(), routerWizardControllerProvider.get(), orbiWizardControllerProvider.get(), lteOrbiWizardControllerProvider.get(), cableRouterWizardControllerProvider.get(), upStatusModelProvider.get(), contentModelProvider.get(), routerStatusModelProvider.get(), localStorageModelProvider.get(), cifEngineProvider.get(), extenderWizardControllerProvider.get(), connectivityControllerProvider.get(), deepLinkStatusProvider.get(), routerSsoHandlerProvider.get(), detectionControllerProvider.get());
  }

  /**
   * Static counterpart of the constructor. Its twenty parameters (module plus nineteen providers)
   * must stay in the same order as the constructor's.
   */
  public static ApplicationModule_ProvideUPControllerFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<NavController> navControllerProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<RouterWizardController> routerWizardControllerProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<LteWizardController> lteOrbiWizardControllerProvider,
      Provider<CableRouterWizardController> cableRouterWizardControllerProvider,
      Provider<UPStatusModel> upStatusModelProvider,
      Provider<ContentModel> contentModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<CIFEngine> cifEngineProvider,
      Provider<ExtenderWizardController> extenderWizardControllerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<DeepLinkStatus> deepLinkStatusProvider,
      Provider<RouterSsoHandler> routerSsoHandlerProvider,
      Provider<DetectionController> detectionControllerProvider) {
    return new ApplicationModule_ProvideUPControllerFactory(module, contextProvider, navControllerProvider, applicationLifecycleHandlerProvider, deviceAPIControllerProvider, trackingControllerProvider, routerWizardControllerProvider, orbiWizardControllerProvider, lteOrbiWizardControllerProvider, cableRouterWizardControllerProvider, upStatusModelProvider, contentModelProvider, routerStatusModelProvider, localStorageModelProvider, cifEngineProvider, extenderWizardControllerProvider, connectivityControllerProvider, deepLinkStatusProvider, routerSsoHandlerProvider, detectionControllerProvider);
  }

  /**
   * Parameter order follows the module method, not the other factories in this package. Here the
   * nav controller comes before the lifecycle handler, while the traffic meter factory uses the
   * reverse order. Match against the module signature when adding a dependency.
   */
  public static UpController provideUPController(ApplicationModule instance, Context context,
      NavController navController,
      ApplicationLifecycleHandler applicationLifecycleHandler,
      DeviceAPIController deviceAPIController, TrackingController trackingController,
      RouterWizardController routerWizardController,
      OrbiWizardController orbiWizardController, LteWizardController lteOrbiWizardController,
      CableRouterWizardController cableRouterWizardController, UPStatusModel upStatusModel,
      ContentModel contentModel, RouterStatusModel routerStatusModel,
      LocalStorageModel localStorageModel, CIFEngine cifEngine,
      ExtenderWizardController extenderWizardController,
      ConnectivityController connectivityController, DeepLinkStatus deepLinkStatus,
      RouterSsoHandler routerSsoHandler, DetectionController detectionController) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideUPController(context, navController, applicationLifecycleHandler, deviceAPIController, trackingController, routerWizardController, orbiWizardController, lteOrbiWizardController, cableRouterWizardController, upStatusModel, contentModel, routerStatusModel, localStorageModel, cifEngine, extenderWizardController, connectivityController, deepLinkStatus, routerSsoHandler, detectionController));
  }
}
