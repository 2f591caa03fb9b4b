/*
 * Produces a CableRouterWizardController by resolving thirteen collaborators and calling
 * ApplicationModule.provideCableRouterWizardController with them. Two of these are handlers:
 * RouterSsoHandler and EuDataHandler. The flow follows the same pattern as the other factories
 * here. The constructor or create() stores the module and providers, get() queries each provider
 * in order, and the static method calls the module and throws if it returns null. No result is
 * cached in this class, so repeated get() calls build repeatedly unless the caller wraps the
 * factory.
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
import com.torvilor.netgearup.router.control.CableRouterWizardController;
import com.torvilor.netgearup.sso.control.SSOWizardController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Metadata only: it marks the binding as Singleton-scoped and the Context dependency as
 * ApplicationContext-qualified. Neither rule is enforced by code in this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideCableRouterWizardControllerFactory implements Factory<CableRouterWizardController> {
  /**
   * Module that actually creates the controller. It must be non-null, since every path calls
   * through it directly.
   */
  public final ApplicationModule module;

  /**
   * Supplies the ApplicationContext-qualified Context used as the module method's first argument.
   */
  public final Provider<Context> contextProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  /**
   * This factory places SSOWizardController before DeviceAPIController, unlike the orbi wizard
   * factory. Because the two types differ, passing them in the other order is rejected at compile
   * time rather than misrouted.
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
   * Supplies the RouterSsoHandler argument. It is queried second to last in get().
   */
  public final Provider<RouterSsoHandler> routerSsoHandlerProvider;

  /**
   * Supplies the EuDataHandler. It is queried last, so it is skipped if any earlier provider
   * throws.
   */
  public final Provider<EuDataHandler> euDataHandlerProvider;

  public ApplicationModule_ProvideCableRouterWizardControllerFactory(ApplicationModule module,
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
      Provider<RouterSsoHandler> routerSsoHandlerProvider,
      Provider<EuDataHandler> euDataHandlerProvider) {
    // Assignments only: no provider is touched. Resolution is deferred until get(), which keeps
    // factory construction free of side effects from the dependencies.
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
    this.routerSsoHandlerProvider = routerSsoHandlerProvider;
    this.euDataHandlerProvider = euDataHandlerProvider;
  }

  @Override
  public CableRouterWizardController get() {
    // Providers are resolved left to right in this sequence: context, nav, lifecycle, SSO wizard,
    // device API, tracking, connectivity, wizard status, content, router status, local storage,
    // router SSO, then EU data. Each value fills the matching parameter of
    // provideCableRouterWizardController by position.
    return provideCableRouterWizardController(module, contextProvider.get(), navControllerProvider.get(), applicationLifecycleHandlerProvider.get(), ssoWizardControllerProvider.get(), deviceAPIControllerProvider.get(), trackingControllerProvider.get(), connectivityControllerProvider.get(), wizardStatusModelProvider.get(), contentModelProvider.get(), routerStatusModelProvider.get(), localStorageModelProvider.get(), routerSsoHandlerProvider.get(), euDataHandlerProvider.get());
  }

  /**
   * Same as the constructor: it stores the module and the thirteen providers in the order given,
   * with no resolution.
   */
  public static ApplicationModule_ProvideCableRouterWizardControllerFactory create(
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
      Provider<RouterSsoHandler> routerSsoHandlerProvider,
      Provider<EuDataHandler> euDataHandlerProvider) {
    return new ApplicationModule_ProvideCableRouterWizardControllerFactory(module, contextProvider, navControllerProvider, applicationLifecycleHandlerProvider, ssoWizardControllerProvider, deviceAPIControllerProvider, trackingControllerProvider, connectivityControllerProvider, wizardStatusModelProvider, contentModelProvider, routerStatusModelProvider, localStorageModelProvider, routerSsoHandlerProvider, euDataHandlerProvider);
  }

  /**
   * Entry point for callers holding concrete instances. It passes all thirteen arguments unchanged
   * to the module's method.
   */
  public static CableRouterWizardController provideCableRouterWizardController(
      ApplicationModule instance, Context context, NavController navController,
      ApplicationLifecycleHandler applicationLifecycleHandler,
      SSOWizardController ssoWizardController, DeviceAPIController deviceAPIController,
      TrackingController trackingController, ConnectivityController connectivityController,
      WizardStatusModel wizardStatusModel, ContentModel contentModel,
      RouterStatusModel routerStatusModel, LocalStorageModel localStorageModel,
      RouterSsoHandler routerSsoHandler, EuDataHandler euDataHandler) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so a
    // returned controller is always non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideCableRouterWizardController(context, navController, applicationLifecycleHandler, ssoWizardController, deviceAPIController, trackingController, connectivityController, wizardStatusModel, contentModel, routerStatusModel, localStorageModel, routerSsoHandler, euDataHandler));
  }
}
