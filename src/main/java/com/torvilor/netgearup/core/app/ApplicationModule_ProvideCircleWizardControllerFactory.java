/*
 * Builds CircleWizardController instances from nine collaborators, each taken from its own
 * provider, by calling the module's provideCircleWizardController. One of those collaborators is
 * CircleHelper, so each get() also resolves the CircleHelper binding and everything that binding
 * needs. The providers are only stored at construction. Each get() resolves all of them again and
 * calls the module once, and the static method below does the same work with ready-made arguments.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.circle.control.CircleWizardController;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope recorded here is Singleton, and the qualifier is ApplicationContext on the Context
 * argument. get() itself never reuses an earlier instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_ProvideCircleWizardControllerFactory implements Factory<CircleWizardController> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  public final Provider<TrackingController> trackingControllerProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  public final Provider<WizardStatusModel> wizardStatusModelProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  // Yields the CircleHelper binding, whose own get() resolves seven further dependencies when this
  // provider builds a new instance.
  public final Provider<CircleHelper> circleHelperProvider;

  // Only keeps references; no provider is called until get().
  public ApplicationModule_ProvideCircleWizardControllerFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<WizardStatusModel> wizardStatusModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<CircleHelper> circleHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.navControllerProvider = navControllerProvider;
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.trackingControllerProvider = trackingControllerProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.wizardStatusModelProvider = wizardStatusModelProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.circleHelperProvider = circleHelperProvider;
  }

  // The providers are called in parameter order, from context through circleHelper. An exception
  // from any one of them stops the chain before the module builds anything.
  @Override
  public CircleWizardController get() {
    return provideCircleWizardController(module, contextProvider.get(), deviceAPIControllerProvider.get(), navControllerProvider.get(), applicationLifecycleHandlerProvider.get(), trackingControllerProvider.get(), localStorageModelProvider.get(), wizardStatusModelProvider.get(), routerStatusModelProvider.get(), circleHelperProvider.get());
  }

  // Forwards its ten arguments unchanged to the constructor; callers must keep this order.
  public static ApplicationModule_ProvideCircleWizardControllerFactory create(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<WizardStatusModel> wizardStatusModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<CircleHelper> circleHelperProvider) {
    return new ApplicationModule_ProvideCircleWizardControllerFactory(module, contextProvider, deviceAPIControllerProvider, navControllerProvider, applicationLifecycleHandlerProvider, trackingControllerProvider, localStorageModelProvider, wizardStatusModelProvider, routerStatusModelProvider, circleHelperProvider);
  }

  // Wraps the module call in a not-null check, so a null controller fails with
  // NullPointerException at this point. All nine dependencies are passed positionally, so their
  // order must match the module method.
  public static CircleWizardController provideCircleWizardController(ApplicationModule instance,
      Context context, DeviceAPIController deviceAPIController, NavController navController,
      ApplicationLifecycleHandler applicationLifecycleHandler,
      TrackingController trackingController, LocalStorageModel localStorageModel,
      WizardStatusModel wizardStatusModel, RouterStatusModel routerStatusModel,
      CircleHelper circleHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideCircleWizardController(context, deviceAPIController, navController, applicationLifecycleHandler, trackingController, localStorageModel, wizardStatusModel, routerStatusModel, circleHelper));
  }
}
