/*
 * Builds an ExtenderWizardController for the Dagger graph by delegating to
 * ApplicationModule.provideExtenderWizardController. The constructor, or the static create, only
 * stores the module and fourteen Provider objects, and nothing is resolved until get() runs. Each
 * get() asks every provider for a value in a fixed order and hands them, with the module, to the
 * static provideExtenderWizardController. That helper rejects a null result before returning it.
 * No controller is kept between calls, so each get() goes through the module method again.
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
import com.torvilor.netgearup.extender.control.ExtenderWizardController;
import com.torvilor.netgearup.router.control.RouterWizardController;
import com.torvilor.netgearup.sso.control.SSOWizardController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This scope and qualifier metadata is for Dagger only. The recorded ApplicationContext qualifier
 * means the Context dependency is Hilt's application-wide context. Nothing inside this class
 * applies the Singleton scope.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideExtenderWizardControllerFactory implements Factory<ExtenderWizardController> {
  /**
   * Module whose provideExtenderWizardController does the real construction; the static helper is
   * called on it for every get().
   */
  public final ApplicationModule module;

  /**
   * Resolved through the ApplicationContext qualifier noted above, so it yields the application
   * context rather than an activity one.
   */
  public final Provider<Context> contextProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  /**
   * Another wizard controller is itself a dependency, so get() first resolves the SSO controller
   * through its own provider before calling the module.
   */
  public final Provider<SSOWizardController> ssoWizardControllerProvider;

  public final Provider<TrackingController> trackingControllerProvider;

  public final Provider<ConnectivityController> connectivityControllerProvider;

  public final Provider<WizardStatusModel> wizardStatusModelProvider;

  public final Provider<ContentModel> contentModelProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  public final Provider<RouterWizardController> routerWizardControllerProvider;

  public final Provider<RouterSsoHandler> routerSsoHandlerProvider;

  public final Provider<EuDataHandler> euDataHandlerProvider;

  /**
   * Only stores references: no provider is called and none is null-checked here, so a missing
   * dependency shows up only as a NullPointerException on the first get(). Because nothing is
   * resolved at construction, factories can be wired to each other before any object exists.
   */
  public ApplicationModule_ProvideExtenderWizardControllerFactory(ApplicationModule module,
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
      Provider<RouterWizardController> routerWizardControllerProvider,
      Provider<RouterSsoHandler> routerSsoHandlerProvider,
      Provider<EuDataHandler> euDataHandlerProvider) {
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
    this.routerWizardControllerProvider = routerWizardControllerProvider;
    this.routerSsoHandlerProvider = routerSsoHandlerProvider;
    this.euDataHandlerProvider = euDataHandlerProvider;
  }

  @Override
  public ExtenderWizardController get() {
    // Java evaluates arguments left to right, so providers are queried in the listed order,
    // context first and euDataHandler last. If one throws, the later ones are never asked. Every
    // call invokes each provider again rather than keeping values from an earlier call.
    return provideExtenderWizardController(module, contextProvider.get(), navControllerProvider.get(), applicationLifecycleHandlerProvider.get(), deviceAPIControllerProvider.get(), ssoWizardControllerProvider.get(), trackingControllerProvider.get(), connectivityControllerProvider.get(), wizardStatusModelProvider.get(), contentModelProvider.get(), routerStatusModelProvider.get(), localStorageModelProvider.get(), routerWizardControllerProvider.get(), routerSsoHandlerProvider.get(), euDataHandlerProvider.get());
  }

  /**
   * Forwards to the constructor with the same fifteen arguments in the same order. Adding or
   * removing a dependency means changing this signature, the constructor, the fields, get() and
   * the static helper together so that positions still line up.
   */
  public static ApplicationModule_ProvideExtenderWizardControllerFactory create(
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
      Provider<RouterWizardController> routerWizardControllerProvider,
      Provider<RouterSsoHandler> routerSsoHandlerProvider,
      Provider<EuDataHandler> euDataHandlerProvider) {
    return new ApplicationModule_ProvideExtenderWizardControllerFactory(module, contextProvider, navControllerProvider, applicationLifecycleHandlerProvider, deviceAPIControllerProvider, ssoWizardControllerProvider, trackingControllerProvider, connectivityControllerProvider, wizardStatusModelProvider, contentModelProvider, routerStatusModelProvider, localStorageModelProvider, routerWizardControllerProvider, routerSsoHandlerProvider, euDataHandlerProvider);
  }

  /**
   * Builds the controller from already resolved values, without providers. The module method's
   * result goes through Preconditions.checkNotNullFromProvides, which returns it unchanged when it
   * is non-null and throws NullPointerException when the module method returned null. As a result,
   * callers of get() never receive null.
   */
  public static ExtenderWizardController provideExtenderWizardController(ApplicationModule instance,
      Context context, NavController navController,
      ApplicationLifecycleHandler applicationLifecycleHandler,
      DeviceAPIController deviceAPIController, SSOWizardController ssoWizardController,
      TrackingController trackingController, ConnectivityController connectivityController,
      WizardStatusModel wizardStatusModel, ContentModel contentModel,
      RouterStatusModel routerStatusModel, LocalStorageModel localStorageModel,
      RouterWizardController routerWizardController, RouterSsoHandler routerSsoHandler,
      EuDataHandler euDataHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideExtenderWizardController(context, navController, applicationLifecycleHandler, deviceAPIController, ssoWizardController, trackingController, connectivityController, wizardStatusModel, contentModel, routerStatusModel, localStorageModel, routerWizardController, routerSsoHandler, euDataHandler));
  }
}
