/*
 * Builds a CableOrbiWizardController by gathering fifteen collaborators and passing them to
 * ApplicationModule.provideCableOrbiWizardController. Three of these are handlers:
 * CableOrbiHandler, LANHandler and WANHandler. The CableOrbiHandler may come from any
 * Provider<CableOrbiHandler>, such as an ApplicationModule_ProvideCableOrbiHandlerFactory, which
 * implements Factory<CableOrbiHandler>. Building this controller can therefore trigger a full
 * handler build first. Storage happens at construction or create(), and resolution happens on each
 * get(), which queries the providers in order and forwards the results to the static method. That
 * method calls the module and rejects null. Nothing is cached here, so every get() call builds
 * anew through the module.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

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
import com.torvilor.netgearup.orbi.control.CableOrbiWizardController;
import com.torvilor.netgearup.orbi.control.OrbiWizardController;
import com.torvilor.netgearup.orbi.handler.CableOrbiHandler;
import com.torvilor.netgearup.sso.control.SSOWizardController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here, since the class holds no instance. The
 * ApplicationContext qualifier applies to the Context dependency.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideCableOrbiWizardControllerFactory implements Factory<CableOrbiWizardController> {
  /**
   * Module instance that performs construction. It is used unchecked by get() and by the static
   * provide method.
   */
  public final ApplicationModule module;

  /**
   * Application-qualified Context, passed first to the module method.
   */
  public final Provider<Context> contextProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  /**
   * SSOWizardController is listed after DeviceAPIController here. The cable router wizard factory
   * takes them in the opposite order, so each create call must follow its own file's parameter
   * list.
   */
  public final Provider<SSOWizardController> ssoWizardControllerProvider;

  public final Provider<TrackingController> trackingControllerProvider;

  public final Provider<ConnectivityController> connectivityControllerProvider;

  public final Provider<WizardStatusModel> wizardStatusModelProvider;

  public final Provider<ContentModel> contentModelProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  public final Provider<OrbiWizardController> orbiWizardControllerProvider;

  /**
   * Source of the CableOrbiHandler argument. If it is backed by the handler factory, each get()
   * here also queries that factory's eleven providers before this controller is built.
   */
  public final Provider<CableOrbiHandler> cableOrbiHandlerProvider;

  public final Provider<LANHandler> lanHandlerProvider;

  public final Provider<WANHandler> wanHandlerProvider;

  public ApplicationModule_ProvideCableOrbiWizardControllerFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<NavController> navControllerProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<SSOWizardController> ssoWizardControllerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<WizardStatusModel> wizardStatusModelProvider,
      Provider<ContentModel> contentModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<CableOrbiHandler> cableOrbiHandlerProvider, Provider<LANHandler> lanHandlerProvider,
      Provider<WANHandler> wanHandlerProvider) {
    // The constructor only stores references, so no dependency is resolved, and no handler is
    // built, until get() is called.
    this.module = module;
    this.contextProvider = contextProvider;
    this.navControllerProvider = navControllerProvider;
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.ssoWizardControllerProvider = ssoWizardControllerProvider;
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
    // Providers are queried left to right, in this exact order. Context, navigation and lifecycle
    // come first, and the three handlers last. An exception from any provider stops the chain and
    // leaves the later ones unqueried. The order must mirror provideCableOrbiWizardController's
    // parameters.
    return provideCableOrbiWizardController(module, contextProvider.get(), navControllerProvider.get(), applicationLifecycleHandlerProvider.get(), deviceAPIControllerProvider.get(), ssoWizardControllerProvider.get(), trackingControllerProvider.get(), connectivityControllerProvider.get(), wizardStatusModelProvider.get(), contentModelProvider.get(), routerStatusModelProvider.get(), localStorageModelProvider.get(), orbiWizardControllerProvider.get(), cableOrbiHandlerProvider.get(), lanHandlerProvider.get(), wanHandlerProvider.get());
  }

  /**
   * Static alternative to the constructor with identical parameter order. It only wraps the given
   * module and providers.
   */
  public static ApplicationModule_ProvideCableOrbiWizardControllerFactory create(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<NavController> navControllerProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<SSOWizardController> ssoWizardControllerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<WizardStatusModel> wizardStatusModelProvider,
      Provider<ContentModel> contentModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<CableOrbiHandler> cableOrbiHandlerProvider, Provider<LANHandler> lanHandlerProvider,
      Provider<WANHandler> wanHandlerProvider) {
    return new ApplicationModule_ProvideCableOrbiWizardControllerFactory(module, contextProvider, navControllerProvider, applicationLifecycleHandlerProvider, deviceAPIControllerProvider, ssoWizardControllerProvider, trackingControllerProvider, connectivityControllerProvider, wizardStatusModelProvider, contentModelProvider, routerStatusModelProvider, localStorageModelProvider, orbiWizardControllerProvider, cableOrbiHandlerProvider, lanHandlerProvider, wanHandlerProvider);
  }

  /**
   * Direct path for callers that already hold instances. All fifteen arguments are forwarded in
   * the same order to the module's method of the same name.
   */
  public static CableOrbiWizardController provideCableOrbiWizardController(ApplicationModule instance,
      Context context, NavController navController,
      ApplicationLifecycleHandler applicationLifecycleHandler,
      DeviceAPIController deviceAPIController, SSOWizardController ssoWizardController,
      TrackingController trackingController, ConnectivityController connectivityController,
      WizardStatusModel wizardStatusModel, ContentModel contentModel,
      RouterStatusModel routerStatusModel, LocalStorageModel localStorageModel,
      OrbiWizardController orbiWizardController, CableOrbiHandler cableOrbiHandler,
      LANHandler lanHandler, WANHandler wanHandler) {
    // A null return from the module becomes a NullPointerException here, so this binding cannot
    // yield null.
    return Preconditions.checkNotNullFromProvides(instance.provideCableOrbiWizardController(context, navController, applicationLifecycleHandler, deviceAPIController, ssoWizardController, trackingController, connectivityController, wizardStatusModel, contentModel, routerStatusModel, localStorageModel, orbiWizardController, cableOrbiHandler, lanHandler, wanHandler));
  }
}
