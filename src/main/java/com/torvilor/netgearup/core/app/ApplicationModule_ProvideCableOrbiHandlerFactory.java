/*
 * Builds a CableOrbiHandler on request by collecting eleven collaborators from their providers and
 * passing them to ApplicationModule.provideCableOrbiHandler. The constructor and the static create
 * method only store the module and the providers, and nothing is resolved until get() runs. Each
 * get() call asks every provider for a value in a fixed order and hands them to the static
 * provideCableOrbiHandler, which calls the module and rejects a null result. The class keeps no
 * built handler of its own, so every get() call runs the module method again.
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
import com.torvilor.netgearup.orbi.control.OrbiWizardController;
import com.torvilor.netgearup.orbi.handler.CableOrbiHandler;
import com.torvilor.netgearup.router.control.RouterWizardController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata records that the binding is Singleton-scoped and that a Context dependency carries
 * Hilt's ApplicationContext qualifier. This class keeps no cached instance, so a single shared
 * handler can only come from whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideCableOrbiHandlerFactory implements Factory<CableOrbiHandler> {
  /**
   * Module whose provideCableOrbiHandler method does the actual construction. It must be non-null,
   * because get() and provideCableOrbiHandler call through it with no check.
   */
  public final ApplicationModule module;

  /**
   * Provides the Context passed as the module method's first argument. Per the qualifier metadata,
   * it is the ApplicationContext-qualified binding rather than an arbitrary Context.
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

  public final Provider<OrbiWizardController> orbiWizardControllerProvider;

  public ApplicationModule_ProvideCableOrbiHandlerFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<UpController> upControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<RouterWizardController> routerWizardControllerProvider,
      Provider<ContentModel> contentModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider) {
    // The constructor only stores references and queries no provider. A failing or slow dependency
    // therefore surfaces at get() time, not when the factory is built.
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
    this.orbiWizardControllerProvider = orbiWizardControllerProvider;
  }

  @Override
  public CableOrbiHandler get() {
    // Java evaluates arguments left to right, so the providers are queried in exactly this order.
    // If one throws, the later ones are never queried and no handler is built. With all eleven
    // succeeding, the eleven values land positionally in provideCableOrbiHandler.
    return provideCableOrbiHandler(module, contextProvider.get(), applicationLifecycleHandlerProvider.get(), connectivityControllerProvider.get(), upControllerProvider.get(), deviceAPIControllerProvider.get(), navControllerProvider.get(), routerStatusModelProvider.get(), routerWizardControllerProvider.get(), contentModelProvider.get(), localStorageModelProvider.get(), orbiWizardControllerProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It takes the module and providers in the same
   * positional order and stores them without querying any of them.
   */
  public static ApplicationModule_ProvideCableOrbiHandlerFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<UpController> upControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<RouterWizardController> routerWizardControllerProvider,
      Provider<ContentModel> contentModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<OrbiWizardController> orbiWizardControllerProvider) {
    return new ApplicationModule_ProvideCableOrbiHandlerFactory(module, contextProvider, applicationLifecycleHandlerProvider, connectivityControllerProvider, upControllerProvider, deviceAPIControllerProvider, navControllerProvider, routerStatusModelProvider, routerWizardControllerProvider, contentModelProvider, localStorageModelProvider, orbiWizardControllerProvider);
  }

  /**
   * Lets a caller that already holds concrete instances skip the Provider layer. Every argument is
   * forwarded unchanged to the module's method of the same name.
   */
  public static CableOrbiHandler provideCableOrbiHandler(ApplicationModule instance, Context context,
      ApplicationLifecycleHandler applicationLifecycleHandler,
      ConnectivityController connectivityController, UpController upController,
      DeviceAPIController deviceAPIController, NavController navController,
      RouterStatusModel routerStatusModel, RouterWizardController routerWizardController,
      ContentModel contentModel, LocalStorageModel localStorageModel,
      OrbiWizardController orbiWizardController) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // successful get() never yields a null CableOrbiHandler.
    return Preconditions.checkNotNullFromProvides(instance.provideCableOrbiHandler(context, applicationLifecycleHandler, connectivityController, upController, deviceAPIController, navController, routerStatusModel, routerWizardController, contentModel, localStorageModel, orbiWizardController));
  }
}
