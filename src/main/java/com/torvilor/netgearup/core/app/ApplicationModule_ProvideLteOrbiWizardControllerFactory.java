/*
 * Supplies an LteWizardController by resolving eleven dependencies from their providers and
 * passing them, with the ApplicationModule, to the module's provideLteOrbiWizardController method.
 * The dependencies include the navigation, lifecycle, device API, SSOWizardController, tracking
 * and connectivity pieces, plus the wizard status, content, router status and local storage
 * models. The constructor and create() only record these providers. Each get() resolves all of
 * them in a fixed order and calls the module once, with no result kept for later calls. The static
 * provideLteOrbiWizardController lets a caller with resolved objects build the controller directly
 * and ensures a null result is never returned.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.lte.controller.LteWizardController;
import com.torvilor.netgearup.sso.control.SSOWizardController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The annotations record a singleton scope and an application-context qualifier among the inputs;
 * the factory itself still calls the module on every get(), so a single shared controller depends
 * on how the factory is held.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideLteOrbiWizardControllerFactory implements Factory<LteWizardController> {
  /**
   * The module whose provideLteOrbiWizardController constructs the controller; fixed at
   * construction and reused by every get().
   */
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  /**
   * The controller's dependencies include this SSOWizardController, resolved through its own
   * provider on each get() like the others.
   */
  public final Provider<SSOWizardController> ssoWizardControllerProvider;

  public final Provider<TrackingController> trackingControllerProvider;

  public final Provider<ConnectivityController> connectivityControllerProvider;

  public final Provider<WizardStatusModel> wizardStatusModelProvider;

  public final Provider<ContentModel> contentModelProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  /**
   * Stores the module and the eleven providers exactly as passed, without null checks or provider
   * calls, so any failure to resolve a dependency appears only when get() runs.
   */
  public ApplicationModule_ProvideLteOrbiWizardControllerFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<NavController> navControllerProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<SSOWizardController> ssoWizardControllerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<WizardStatusModel> wizardStatusModelProvider,
      Provider<ContentModel> contentModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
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
  }

  @Override
  public LteWizardController get() {
    // The eleven provider calls run left to right, from contextProvider to
    // localStorageModelProvider. If one throws, the providers after it and the module method are
    // skipped. Their order must stay in line with the static method's parameter list.
    return provideLteOrbiWizardController(module, contextProvider.get(), navControllerProvider.get(), applicationLifecycleHandlerProvider.get(), deviceAPIControllerProvider.get(), ssoWizardControllerProvider.get(), trackingControllerProvider.get(), connectivityControllerProvider.get(), wizardStatusModelProvider.get(), contentModelProvider.get(), routerStatusModelProvider.get(), localStorageModelProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order; it adds no validation or
   * caching of its own.
   */
  public static ApplicationModule_ProvideLteOrbiWizardControllerFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<NavController> navControllerProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<SSOWizardController> ssoWizardControllerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<WizardStatusModel> wizardStatusModelProvider,
      Provider<ContentModel> contentModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    return new ApplicationModule_ProvideLteOrbiWizardControllerFactory(module, contextProvider, navControllerProvider, applicationLifecycleHandlerProvider, deviceAPIControllerProvider, ssoWizardControllerProvider, trackingControllerProvider, connectivityControllerProvider, wizardStatusModelProvider, contentModelProvider, routerStatusModelProvider, localStorageModelProvider);
  }

  /**
   * Takes already-resolved dependencies, so it can be called without any providers. The parameter
   * order follows the module's provideLteOrbiWizardController, which this method calls unchanged.
   */
  public static LteWizardController provideLteOrbiWizardController(ApplicationModule instance,
      Context context, NavController navController, ApplicationLifecycleHandler applicationLifecycleHandler,
      DeviceAPIController deviceAPIController, SSOWizardController ssoWizardController,
      TrackingController trackingController, ConnectivityController connectivityController,
      WizardStatusModel wizardStatusModel, ContentModel contentModel,
      RouterStatusModel routerStatusModel, LocalStorageModel localStorageModel) {
    // checkNotNullFromProvides raises a NullPointerException when the module returns null, so
    // every successful call, including each get(), yields a non-null LteWizardController.
    return Preconditions.checkNotNullFromProvides(instance.provideLteOrbiWizardController(context, navController, applicationLifecycleHandler, deviceAPIController, ssoWizardController, trackingController, connectivityController, wizardStatusModel, contentModel, routerStatusModel, localStorageModel));
  }
}
