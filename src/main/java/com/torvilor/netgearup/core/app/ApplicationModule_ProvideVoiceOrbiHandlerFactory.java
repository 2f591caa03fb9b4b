/*
 * Builds VoiceOrbiHandler objects for dependency injection from one ApplicationModule and ten
 * dependency Providers. The constructor and create() only store those references, and nothing is
 * resolved until get(). get() pulls one value from each provider in parameter order and hands them
 * to the static provideVoiceOrbiHandler. That method calls the module's own provide method and
 * rejects a null result, so get() either returns a non-null handler or throws.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.orbi.handler.VoiceOrbiHandler;
import com.torvilor.netgearup.router.control.RouterWizardController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * These annotations only record facts about the binding: a singleton scope and the Hilt
 * application-context qualifier among its dependencies. They do not make this class cache
 * anything.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideVoiceOrbiHandlerFactory implements Factory<VoiceOrbiHandler> {
  /**
   * The module whose provideVoiceOrbiHandler does the actual construction. It is not null-checked
   * here, so a null module fails with a NullPointerException on the first get().
   */
  public final ApplicationModule module;

  /**
   * Each provider field is fixed at construction and queried afresh on every get(). Whether a
   * dependency is shared or newly made therefore depends on the provider passed in, not on this
   * class.
   */
  public final Provider<Context> contextProvider;

  public final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  public final Provider<ConnectivityController> connectivityControllerProvider;

  public final Provider<UpController> upControllerProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<RouterWizardController> routerWizardControllerProvider;

  public final Provider<ContentModel> contentModelProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  public ApplicationModule_ProvideVoiceOrbiHandlerFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<UpController> upControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<RouterWizardController> routerWizardControllerProvider,
      Provider<ContentModel> contentModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.connectivityControllerProvider = connectivityControllerProvider;
    this.upControllerProvider = upControllerProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.navControllerProvider = navControllerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.routerWizardControllerProvider = routerWizardControllerProvider;
    this.contentModelProvider = contentModelProvider;
    this.localStorageModelProvider = localStorageModelProvider;
  }

  /**
   * Java evaluates arguments left to right, so the ten providers are asked in the listed order,
   * context first and localStorageModel last. A provider that throws stops the later ones from
   * being resolved, and no handler is built. No result is kept, so two get() calls run the module
   * method twice.
   */
  @Override
  public VoiceOrbiHandler get() {
    return provideVoiceOrbiHandler(module, contextProvider.get(), applicationLifecycleHandlerProvider.get(), connectivityControllerProvider.get(), upControllerProvider.get(), deviceAPIControllerProvider.get(), navControllerProvider.get(), routerStatusModelProvider.get(), routerWizardControllerProvider.get(), contentModelProvider.get(), localStorageModelProvider.get());
  }

  /**
   * Same as calling the constructor with the same eleven arguments in the same order. It adds no
   * checks or caching.
   */
  public static ApplicationModule_ProvideVoiceOrbiHandlerFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<UpController> upControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<RouterWizardController> routerWizardControllerProvider,
      Provider<ContentModel> contentModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    return new ApplicationModule_ProvideVoiceOrbiHandlerFactory(module, contextProvider, applicationLifecycleHandlerProvider, connectivityControllerProvider, upControllerProvider, deviceAPIControllerProvider, navControllerProvider, routerStatusModelProvider, routerWizardControllerProvider, contentModelProvider, localStorageModelProvider);
  }

  /**
   * Lets a caller that already holds resolved values build the handler without going through
   * providers. Preconditions.checkNotNullFromProvides throws a NullPointerException when the
   * module returns null, so a null from provideVoiceOrbiHandler surfaces here rather than later
   * inside a consumer.
   */
  public static VoiceOrbiHandler provideVoiceOrbiHandler(ApplicationModule instance, Context context,
      ApplicationLifecycleHandler applicationLifecycleHandler,
      ConnectivityController connectivityController, UpController upController,
      DeviceAPIController deviceAPIController, NavController navController,
      RouterStatusModel routerStatusModel, RouterWizardController routerWizardController,
      ContentModel contentModel, LocalStorageModel localStorageModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideVoiceOrbiHandler(context, applicationLifecycleHandler, connectivityController, upController, deviceAPIController, navController, routerStatusModel, routerWizardController, contentModel, localStorageModel));
  }
}
