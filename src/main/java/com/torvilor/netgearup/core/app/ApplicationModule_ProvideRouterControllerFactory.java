/*
 * Supplies the DeviceAPIController binding through the ApplicationModule's provideRouterController
 * method. That method receives the application context, the tracking, status and storage
 * dependencies, two Retrofit wrapper types and a response handler. The Providers are captured at
 * construction, resolved in parameter order on each get(), and passed to the static
 * provideRouterController, which rejects a null result. The bound type is DeviceAPIController even
 * though the methods say router controller, and that is the type the reboot, connected-listener
 * and wizard factories in this package take as a dependency.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.rest_services.AppRetrofit;
import com.torvilor.netgearup.core.rest_services.ExtendedTimeAppRetrofit;
import com.torvilor.netgearup.core.rest_services.RetrofitResponseHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is metadata only, since get() makes a new controller on each call. The
 * ApplicationContext qualifier applies to the single Context dependency.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideRouterControllerFactory implements Factory<DeviceAPIController> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<TrackingController> trackingControllerProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  /**
   * AppRetrofit and ExtendedTimeAppRetrofit are injected side by side as distinct types, so
   * neither can be passed in place of the other.
   */
  public final Provider<AppRetrofit> appRetrofitProvider;

  public final Provider<ExtendedTimeAppRetrofit> extendedRetrofittProvider;

  public final Provider<RetrofitResponseHandler> retrofitResponseHandlerProvider;

  public ApplicationModule_ProvideRouterControllerFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<AppRetrofit> appRetrofitProvider,
      Provider<ExtendedTimeAppRetrofit> extendedRetrofittProvider,
      Provider<RetrofitResponseHandler> retrofitResponseHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.trackingControllerProvider = trackingControllerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.appRetrofitProvider = appRetrofitProvider;
    this.extendedRetrofittProvider = extendedRetrofittProvider;
    this.retrofitResponseHandlerProvider = retrofitResponseHandlerProvider;
  }

  @Override
  public DeviceAPIController get() {
    // The seven Providers are resolved left to right, with context first and
    // retrofitResponseHandler last. A Provider that throws stops the remaining ones and the module
    // call.
    return provideRouterController(module, contextProvider.get(), trackingControllerProvider.get(), routerStatusModelProvider.get(), localStorageModelProvider.get(), appRetrofitProvider.get(), extendedRetrofittProvider.get(), retrofitResponseHandlerProvider.get());
  }

  public static ApplicationModule_ProvideRouterControllerFactory create(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<AppRetrofit> appRetrofitProvider,
      Provider<ExtendedTimeAppRetrofit> extendedRetrofittProvider,
      Provider<RetrofitResponseHandler> retrofitResponseHandlerProvider) {
    return new ApplicationModule_ProvideRouterControllerFactory(module, contextProvider, trackingControllerProvider, routerStatusModelProvider, localStorageModelProvider, appRetrofitProvider, extendedRetrofittProvider, retrofitResponseHandlerProvider);
  }

  /**
   * Takes ready-made instances so a caller can bypass Providers. A null returned by the module
   * method becomes a NullPointerException here.
   */
  public static DeviceAPIController provideRouterController(ApplicationModule instance,
      Context context, TrackingController trackingController,
      RouterStatusModel routerStatusModel, LocalStorageModel localStorageModel,
      AppRetrofit appRetrofit, ExtendedTimeAppRetrofit extendedRetrofitt,
      RetrofitResponseHandler retrofitResponseHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouterController(context, trackingController, routerStatusModel, localStorageModel, appRetrofit, extendedRetrofitt, retrofitResponseHandler));
  }
}
