/*
 * Builds a DeferWiFiResetController from fifteen dependencies by passing their current values to
 * the module's provideDeferWiFiResetController. The constructor and create() only store the module
 * and the providers, and nothing is requested from them until get() runs. Each get() asks every
 * provider again and calls the module method again, so this class keeps no instance of its own.
 * The static provide method makes the actual module call and rejects a null result, and get()
 * delegates to it.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeferWiFiResetController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.ParentConnectionController;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.handler.RouterSsoHandler;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.lte.controller.LteWizardController;
import com.torvilor.netgearup.orbi.control.OrbiWizardController;
import com.torvilor.netgearup.sso.control.SSOWizardController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata records Singleton, and the qualifier metadata names Hilt's ApplicationContext
 * qualifier for an injected dependency. Neither annotation changes this class's own behaviour:
 * get() still builds through the module on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideDeferWiFiResetControllerFactory implements Factory<DeferWiFiResetController> {
  /**
   * This is the module whose method does the construction. It is not null-checked here, so a null
   * module only fails later, when get() runs, with a NullPointerException.
   */
  public final ApplicationModule module;

  /**
   * Each provider field matches one parameter of the module method in the same position. The
   * constructor, create(), get() and the static method must all keep that order aligned, or values
   * of the same type could be passed to the wrong parameter.
   */
  public final Provider<Context> contextProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<SSOWizardController> ssoWizardControllerProvider;

  public final Provider<TrackingController> trackingControllerProvider;

  public final Provider<ConnectivityController> connectivityControllerProvider;

  public final Provider<WizardStatusModel> wizardStatusModelProvider;

  public final Provider<ContentModel> contentModelProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  public final Provider<LteWizardController> lteWizardControllerProvider;

  public final Provider<ParentConnectionController> parentConnectionControllerProvider;

  public final Provider<OrbiWizardController> orbiWizardControllerProvider;

  public final Provider<RouterSsoHandler> routerSsoHandlerProvider;

  /**
   * Only stores references, so building the factory is cheap and creates none of the fifteen
   * dependency values. That lets the factory be wired up before any of them has been built.
   */
  public ApplicationModule_ProvideDeferWiFiResetControllerFactory(ApplicationModule module,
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
      Provider<LteWizardController> lteWizardControllerProvider,
      Provider<ParentConnectionController> parentConnectionControllerProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<RouterSsoHandler> routerSsoHandlerProvider) {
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
    this.lteWizardControllerProvider = lteWizardControllerProvider;
    this.parentConnectionControllerProvider = parentConnectionControllerProvider;
    this.orbiWizardControllerProvider = orbiWizardControllerProvider;
    this.routerSsoHandlerProvider = routerSsoHandlerProvider;
  }

  @Override
  public DeferWiFiResetController get() {
    // Java evaluates arguments left to right, so dependencies are requested in the listed order,
    // from the context first to the router SSO handler last. If one provider throws, the later
    // providers are never asked and the module method is not called. Whether repeated calls
    // receive the same instances depends on how each provider is scoped, not on this class.
    return provideDeferWiFiResetController(module, contextProvider.get(), navControllerProvider.get(), applicationLifecycleHandlerProvider.get(), deviceAPIControllerProvider.get(), ssoWizardControllerProvider.get(), trackingControllerProvider.get(), connectivityControllerProvider.get(), wizardStatusModelProvider.get(), contentModelProvider.get(), routerStatusModelProvider.get(), localStorageModelProvider.get(), lteWizardControllerProvider.get(), parentConnectionControllerProvider.get(), orbiWizardControllerProvider.get(), routerSsoHandlerProvider.get());
  }

  /**
   * Works the same as the constructor: it takes the same sixteen arguments in the same order and
   * adds no checks of its own.
   */
  public static ApplicationModule_ProvideDeferWiFiResetControllerFactory create(ApplicationModule module,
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
      Provider<LteWizardController> lteWizardControllerProvider,
      Provider<ParentConnectionController> parentConnectionControllerProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<RouterSsoHandler> routerSsoHandlerProvider) {
    return new ApplicationModule_ProvideDeferWiFiResetControllerFactory(module, contextProvider, navControllerProvider, applicationLifecycleHandlerProvider, deviceAPIControllerProvider, ssoWizardControllerProvider, trackingControllerProvider, connectivityControllerProvider, wizardStatusModelProvider, contentModelProvider, routerStatusModelProvider, localStorageModelProvider, lteWizardControllerProvider, parentConnectionControllerProvider, orbiWizardControllerProvider, routerSsoHandlerProvider);
  }

  /**
   * Static entry point that takes already resolved values, so a caller can build the controller
   * without a factory or any providers.
   */
  public static DeferWiFiResetController provideDeferWiFiResetController(ApplicationModule instance,
      Context context, NavController navController,
      ApplicationLifecycleHandler applicationLifecycleHandler,
      DeviceAPIController deviceAPIController, SSOWizardController ssoWizardController,
      TrackingController trackingController, ConnectivityController connectivityController,
      WizardStatusModel wizardStatusModel, ContentModel contentModel,
      RouterStatusModel routerStatusModel, LocalStorageModel localStorageModel,
      LteWizardController lteWizardController,
      ParentConnectionController parentConnectionController,
      OrbiWizardController orbiWizardController, RouterSsoHandler routerSsoHandler) {
    // checkNotNullFromProvides returns a non-null value unchanged and throws NullPointerException
    // otherwise. So a DeferWiFiResetController returned from here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeferWiFiResetController(context, navController, applicationLifecycleHandler, deviceAPIController, ssoWizardController, trackingController, connectivityController, wizardStatusModel, contentModel, routerStatusModel, localStorageModel, lteWizardController, parentConnectionController, orbiWizardController, routerSsoHandler));
  }
}
