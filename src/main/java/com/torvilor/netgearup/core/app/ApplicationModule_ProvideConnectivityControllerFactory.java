/*
 * Supplies ConnectivityController instances by resolving eight collaborators and passing them to
 * the module's provideConnectivityController. These collaborators include router status,
 * navigation, the parent connection controller, a router-connected listener and the router SSO
 * handler, so one get() can build a large part of the graph. The constructor and create only
 * record the providers. get() resolves them all in declaration order and calls the module once per
 * call.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.ParentConnectionController;
import com.torvilor.netgearup.core.control.RouterConnectedListener;
import com.torvilor.netgearup.core.handler.RouterSsoHandler;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope metadata is Singleton, and ApplicationContext qualifies the Context input. The factory
 * does no caching of its own.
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
public final class ApplicationModule_ProvideConnectivityControllerFactory implements Factory<ConnectivityController> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<ParentConnectionController> parentConnectionControllerProvider;

  public final Provider<RouterConnectedListener> routerConnectedListenerProvider;

  public final Provider<RouterSsoHandler> routerSsoHandlerProvider;

  // Holds providers only; none of them is invoked during construction.
  public ApplicationModule_ProvideConnectivityControllerFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<LocalStorageModel> localStorageModelProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<NavController> navControllerProvider,
      Provider<ParentConnectionController> parentConnectionControllerProvider,
      Provider<RouterConnectedListener> routerConnectedListenerProvider,
      Provider<RouterSsoHandler> routerSsoHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.navControllerProvider = navControllerProvider;
    this.parentConnectionControllerProvider = parentConnectionControllerProvider;
    this.routerConnectedListenerProvider = routerConnectedListenerProvider;
    this.routerSsoHandlerProvider = routerSsoHandlerProvider;
  }

  // The arguments are resolved left to right. For example, if routerStatusModelProvider throws,
  // navController and the three providers after it are never called.
  @Override
  public ConnectivityController get() {
    return provideConnectivityController(module, contextProvider.get(), localStorageModelProvider.get(), deviceAPIControllerProvider.get(), routerStatusModelProvider.get(), navControllerProvider.get(), parentConnectionControllerProvider.get(), routerConnectedListenerProvider.get(), routerSsoHandlerProvider.get());
  }

  // Has the same signature and argument order as the constructor, to which it simply delegates.
  public static ApplicationModule_ProvideConnectivityControllerFactory create(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<NavController> navControllerProvider,
      Provider<ParentConnectionController> parentConnectionControllerProvider,
      Provider<RouterConnectedListener> routerConnectedListenerProvider,
      Provider<RouterSsoHandler> routerSsoHandlerProvider) {
    return new ApplicationModule_ProvideConnectivityControllerFactory(module, contextProvider, localStorageModelProvider, deviceAPIControllerProvider, routerStatusModelProvider, navControllerProvider, parentConnectionControllerProvider, routerConnectedListenerProvider, routerSsoHandlerProvider);
  }

  // The not-null check turns a null controller from the module into a NullPointerException at this
  // point. The eight dependencies are passed by position, so the order must match the module's
  // method.
  public static ConnectivityController provideConnectivityController(ApplicationModule instance,
      Context context, LocalStorageModel localStorageModel,
      DeviceAPIController deviceAPIController, RouterStatusModel routerStatusModel,
      NavController navController, ParentConnectionController parentConnectionController,
      RouterConnectedListener routerConnectedListener, RouterSsoHandler routerSsoHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityController(context, localStorageModel, deviceAPIController, routerStatusModel, navController, parentConnectionController, routerConnectedListener, routerSsoHandler));
  }
}
