/*
 * Creates the SSOWizardController by gathering eleven dependencies and passing them to
 * ApplicationModule.provideSsoWizardController. The constructor and create only capture the module
 * and the providers. get() is the single point where providers are resolved, once each per call
 * and in the order of the parameter list. That order matters if resolving one dependency has side
 * effects another relies on. The static provideSsoWizardController can also be called with
 * ready-made instances and applies the same non-null check as get().
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.handler.BestBuyHelper;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.sso.control.SSOWizardController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is declared for the binding but not enforced here: two get() calls on this
 * factory run the module method twice. The recorded qualifier belongs to the Context dependency.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ApplicationModule_ProvideSsoWizardControllerFactory implements Factory<SSOWizardController> {
  // Held for the lifetime of the factory and used as the receiver of every
  // provideSsoWizardController call.
  public final ApplicationModule module;

  // Must supply the application Context; of the eleven dependencies, this is the one the recorded
  // qualifier applies to.
  public final Provider<Context> contextProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<TrackingController> trackingControllerProvider;

  public final Provider<ConnectivityController> connectivityControllerProvider;

  public final Provider<WizardStatusModel> wizardStatusModelProvider;

  public final Provider<ContentModel> contentModelProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  // Resolved last in get(), after localStorageModelProvider.
  public final Provider<BestBuyHelper> bestBuyHelperProvider;

  // Every provider has a distinct type, so passing them out of order fails to compile rather than
  // silently swapping dependencies.
  public ApplicationModule_ProvideSsoWizardControllerFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<NavController> navControllerProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<WizardStatusModel> wizardStatusModelProvider,
      Provider<ContentModel> contentModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<BestBuyHelper> bestBuyHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.navControllerProvider = navControllerProvider;
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.trackingControllerProvider = trackingControllerProvider;
    this.connectivityControllerProvider = connectivityControllerProvider;
    this.wizardStatusModelProvider = wizardStatusModelProvider;
    this.contentModelProvider = contentModelProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.bestBuyHelperProvider = bestBuyHelperProvider;
  }

  // Order of resolution: context, navController, applicationLifecycleHandler, deviceAPIController,
  // trackingController, connectivityController, wizardStatusModel, contentModel,
  // routerStatusModel, localStorageModel, bestBuyHelper. If any provider throws, the later ones
  // are not asked and no controller is built.
  @Override
  public SSOWizardController get() {
    return provideSsoWizardController(module, contextProvider.get(), navControllerProvider.get(), applicationLifecycleHandlerProvider.get(), deviceAPIControllerProvider.get(), trackingControllerProvider.get(), connectivityControllerProvider.get(), wizardStatusModelProvider.get(), contentModelProvider.get(), routerStatusModelProvider.get(), localStorageModelProvider.get(), bestBuyHelperProvider.get());
  }

  // Static shortcut that returns a new factory wrapping the same module and providers.
  public static ApplicationModule_ProvideSsoWizardControllerFactory create(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<NavController> navControllerProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<WizardStatusModel> wizardStatusModelProvider,
      Provider<ContentModel> contentModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<BestBuyHelper> bestBuyHelperProvider) {
    return new ApplicationModule_ProvideSsoWizardControllerFactory(module, contextProvider, navControllerProvider, applicationLifecycleHandlerProvider, deviceAPIControllerProvider, trackingControllerProvider, connectivityControllerProvider, wizardStatusModelProvider, contentModelProvider, routerStatusModelProvider, localStorageModelProvider, bestBuyHelperProvider);
  }

  // A null return from the module triggers a NullPointerException in checkNotNullFromProvides
  // instead of reaching the caller.
  public static SSOWizardController provideSsoWizardController(ApplicationModule instance,
      Context context, NavController navController,
      ApplicationLifecycleHandler applicationLifecycleHandler,
      DeviceAPIController deviceAPIController, TrackingController trackingController,
      ConnectivityController connectivityController, WizardStatusModel wizardStatusModel,
      ContentModel contentModel, RouterStatusModel routerStatusModel,
      LocalStorageModel localStorageModel, BestBuyHelper bestBuyHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideSsoWizardController(context, navController, applicationLifecycleHandler, deviceAPIController, trackingController, connectivityController, wizardStatusModel, contentModel, routerStatusModel, localStorageModel, bestBuyHelper));
  }
}
