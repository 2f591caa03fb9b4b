/*
 * Performs field injection for NetgearUpApp. It keeps one javax.inject Provider for each of the
 * seven @Inject fields, and injectMembers asks every provider for an instance and writes it into
 * the matching public field. The static injectX helpers do the individual writes and can also be
 * called on their own with a ready instance. Each injectMembers call invokes get() on all seven
 * providers, so whether objects are shared or fresh depends on how each type is bound.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.RouterConnectedListener;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.handler.LantaViaHandler;
import com.torvilor.netgearup.core.model.LocalStorageModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetgearUpApp_MembersInjector implements MembersInjector<NetgearUpApp> {
  public final Provider<UpController> upControllerProvider;

  public final Provider<TrackingController> trackingControllerProvider;

  public final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  public final Provider<RouterConnectedListener> routerConnectedListenerProvider;

  public final Provider<ConnectivityController> connectivityControllerProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  public final Provider<LantaViaHandler> lantaViaHandlerProvider;

  // Only stores the providers; no dependency is created until injectMembers is called.
  public NetgearUpApp_MembersInjector(Provider<UpController> upControllerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<RouterConnectedListener> routerConnectedListenerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<LantaViaHandler> lantaViaHandlerProvider) {
    this.upControllerProvider = upControllerProvider;
    this.trackingControllerProvider = trackingControllerProvider;
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.routerConnectedListenerProvider = routerConnectedListenerProvider;
    this.connectivityControllerProvider = connectivityControllerProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.lantaViaHandlerProvider = lantaViaHandlerProvider;
  }

  // Static factory taking the same parameters in the same order as the constructor and wrapping
  // them in a new injector.
  public static MembersInjector<NetgearUpApp> create(Provider<UpController> upControllerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<RouterConnectedListener> routerConnectedListenerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<LantaViaHandler> lantaViaHandlerProvider) {
    return new NetgearUpApp_MembersInjector(upControllerProvider, trackingControllerProvider, applicationLifecycleHandlerProvider, routerConnectedListenerProvider, connectivityControllerProvider, localStorageModelProvider, lantaViaHandlerProvider);
  }

  // Fields are filled in the fixed order below. If a provider throws, the fields after it stay
  // unset; for example, a failure in trackingControllerProvider leaves upController set but the
  // remaining five null.
  @Override
  public void injectMembers(NetgearUpApp instance) {
    injectUpController(instance, upControllerProvider.get());
    injectTrackingController(instance, trackingControllerProvider.get());
    injectApplicationLifecycleHandler(instance, applicationLifecycleHandlerProvider.get());
    injectRouterConnectedListener(instance, routerConnectedListenerProvider.get());
    injectConnectivityController(instance, connectivityControllerProvider.get());
    injectLocalStorageModel(instance, localStorageModelProvider.get());
    injectLantaViaHandler(instance, lantaViaHandlerProvider.get());
  }

  // Writes directly to the public field; the annotation names that field by its fully qualified
  // name.
  @InjectedFieldSignature("com.torvilor.netgearup.core.app.NetgearUpApp.upController")
  public static void injectUpController(NetgearUpApp instance, UpController upController) {
    instance.upController = upController;
  }

  @InjectedFieldSignature("com.torvilor.netgearup.core.app.NetgearUpApp.trackingController")
  public static void injectTrackingController(NetgearUpApp instance,
      TrackingController trackingController) {
    instance.trackingController = trackingController;
  }

  @InjectedFieldSignature("com.torvilor.netgearup.core.app.NetgearUpApp.applicationLifecycleHandler")
  public static void injectApplicationLifecycleHandler(NetgearUpApp instance,
      ApplicationLifecycleHandler applicationLifecycleHandler) {
    instance.applicationLifecycleHandler = applicationLifecycleHandler;
  }

  @InjectedFieldSignature("com.torvilor.netgearup.core.app.NetgearUpApp.routerConnectedListener")
  public static void injectRouterConnectedListener(NetgearUpApp instance,
      RouterConnectedListener routerConnectedListener) {
    instance.routerConnectedListener = routerConnectedListener;
  }

  @InjectedFieldSignature("com.torvilor.netgearup.core.app.NetgearUpApp.connectivityController")
  public static void injectConnectivityController(NetgearUpApp instance,
      ConnectivityController connectivityController) {
    instance.connectivityController = connectivityController;
  }

  @InjectedFieldSignature("com.torvilor.netgearup.core.app.NetgearUpApp.localStorageModel")
  public static void injectLocalStorageModel(NetgearUpApp instance,
      LocalStorageModel localStorageModel) {
    instance.localStorageModel = localStorageModel;
  }

  // Same single-field write as the helpers above, here for the LantaViaHandler field, and the last
  // one injectMembers performs.
  @InjectedFieldSignature("com.torvilor.netgearup.core.app.NetgearUpApp.lantaViaHandler")
  public static void injectLantaViaHandler(NetgearUpApp instance,
      LantaViaHandler lantaViaHandler) {
    instance.lantaViaHandler = lantaViaHandler;
  }
}
