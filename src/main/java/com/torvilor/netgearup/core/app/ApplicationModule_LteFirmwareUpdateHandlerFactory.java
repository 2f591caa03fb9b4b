/*
 * Assembles LteFirmwareUpdateHandler objects from ten dependencies by forwarding them to
 * ApplicationModule.lteFirmwareUpdateHandler. The eleven constructor arguments, the module plus
 * ten providers, are stored in final fields. Each get() then resolves the ten providers in
 * declaration order and calls the static helper, which throws on a null module result. This
 * factory has the widest set of inputs in the package: it combines controllers, models and the
 * application lifecycle handler. Any change to the module method's parameter list has to be
 * mirrored in the fields, the constructor, create, get and the helper, all in the same order.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.lte.handler.LteFirmwareUpdateHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The annotations only record metadata: the Singleton scope and the ApplicationContext qualifier
 * used among the inputs. The factory itself holds no produced instance.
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
public final class ApplicationModule_LteFirmwareUpdateHandlerFactory implements Factory<LteFirmwareUpdateHandler> {
  // Single module instance whose lteFirmwareUpdateHandler method is called on every get().
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  // ApplicationLifecycleHandler lives in this package.
  // ApplicationModule_ProvideApplicationLifecycleHandlerFactory produces this type from a
  // DeviceAPIController, so that controller type feeds this handler both directly and through this
  // dependency.
  public final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  public final Provider<UpController> upControllerProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<TrackingController> trackingControllerProvider;

  public final Provider<ConnectivityController> connectivityControllerProvider;

  public final Provider<ContentModel> contentModelProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  // There are eleven positional parameters, and every provider has a different type argument.
  // Reordering two of them is therefore caught at compile time, but it still has to be repeated in
  // create so that both stay consistent.
  public ApplicationModule_LteFirmwareUpdateHandlerFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<UpController> upControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<ContentModel> contentModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.upControllerProvider = upControllerProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.navControllerProvider = navControllerProvider;
    this.trackingControllerProvider = trackingControllerProvider;
    this.connectivityControllerProvider = connectivityControllerProvider;
    this.contentModelProvider = contentModelProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.localStorageModelProvider = localStorageModelProvider;
  }

  @Override
  public LteFirmwareUpdateHandler get() {
    // Ten provider calls run left to right on each invocation. If trackingControllerProvider
    // throws, for example, the connectivity, content, router status and local storage providers
    // are never resolved. The module method then runs once per get().
    return lteFirmwareUpdateHandler(module, contextProvider.get(), applicationLifecycleHandlerProvider.get(), upControllerProvider.get(), deviceAPIControllerProvider.get(), navControllerProvider.get(), trackingControllerProvider.get(), connectivityControllerProvider.get(), contentModelProvider.get(), routerStatusModelProvider.get(), localStorageModelProvider.get());
  }

  // Static creation path that matches the constructor argument for argument. It does no checking
  // of the providers it receives.
  public static ApplicationModule_LteFirmwareUpdateHandlerFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<UpController> upControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<ContentModel> contentModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    return new ApplicationModule_LteFirmwareUpdateHandlerFactory(module, contextProvider, applicationLifecycleHandlerProvider, upControllerProvider, deviceAPIControllerProvider, navControllerProvider, trackingControllerProvider, connectivityControllerProvider, contentModelProvider, routerStatusModelProvider, localStorageModelProvider);
  }

  // Accepts already-resolved dependencies, so callers can bypass the providers entirely.
  // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
  public static LteFirmwareUpdateHandler lteFirmwareUpdateHandler(ApplicationModule instance,
      Context context, ApplicationLifecycleHandler applicationLifecycleHandler,
      UpController upController, DeviceAPIController deviceAPIController,
      NavController navController, TrackingController trackingController,
      ConnectivityController connectivityController, ContentModel contentModel,
      RouterStatusModel routerStatusModel, LocalStorageModel localStorageModel) {
    return Preconditions.checkNotNullFromProvides(instance.lteFirmwareUpdateHandler(context, applicationLifecycleHandler, upController, deviceAPIController, navController, trackingController, connectivityController, contentModel, routerStatusModel, localStorageModel));
  }
}
