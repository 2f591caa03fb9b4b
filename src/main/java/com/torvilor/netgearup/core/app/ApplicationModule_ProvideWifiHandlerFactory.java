/*
 * Supplies WifiHandler instances for injection from one ApplicationModule and ten dependency
 * Providers. Unlike the voice handler factory, it takes a WizardStatusModel in place of a
 * RouterWizardController. References are only stored at construction. get() resolves each provider
 * in parameter order and forwards the ten values to the static provideWifiHandler, which delegates
 * to the module and refuses a null result. Nothing built is remembered between calls.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.handler.WifiHandler;
import com.torvilor.netgearup.core.model.ContentModel;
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
 * The annotations record a singleton scope and the application-context qualifier as binding
 * metadata. This class does not enforce that scope.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideWifiHandlerFactory implements Factory<WifiHandler> {
  /**
   * Receives every provideWifiHandler call. A null here is not caught until get() dereferences it.
   */
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  public final Provider<ConnectivityController> connectivityControllerProvider;

  public final Provider<UpController> upControllerProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<ContentModel> contentModelProvider;

  /**
   * Resolved ninth on each get(), between the content model and the local storage model. If it
   * throws, the first eight values were already obtained but are discarded and the module is never
   * called.
   */
  public final Provider<WizardStatusModel> wizardStatusModelProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  public ApplicationModule_ProvideWifiHandlerFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<UpController> upControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ContentModel> contentModelProvider,
      Provider<WizardStatusModel> wizardStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    this.connectivityControllerProvider = connectivityControllerProvider;
    this.upControllerProvider = upControllerProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.navControllerProvider = navControllerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.contentModelProvider = contentModelProvider;
    this.wizardStatusModelProvider = wizardStatusModelProvider;
    this.localStorageModelProvider = localStorageModelProvider;
  }

  /**
   * Each call queries all ten providers again and runs the module's provideWifiHandler again. Any
   * sharing of one handler comes from how this factory is used, not from the factory.
   */
  @Override
  public WifiHandler get() {
    return provideWifiHandler(module, contextProvider.get(), applicationLifecycleHandlerProvider.get(), connectivityControllerProvider.get(), upControllerProvider.get(), deviceAPIControllerProvider.get(), navControllerProvider.get(), routerStatusModelProvider.get(), contentModelProvider.get(), wizardStatusModelProvider.get(), localStorageModelProvider.get());
  }

  /**
   * Same as the constructor with the same eleven arguments in the same order. No checks are added.
   */
  public static ApplicationModule_ProvideWifiHandlerFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<UpController> upControllerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ContentModel> contentModelProvider,
      Provider<WizardStatusModel> wizardStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    return new ApplicationModule_ProvideWifiHandlerFactory(module, contextProvider, applicationLifecycleHandlerProvider, connectivityControllerProvider, upControllerProvider, deviceAPIControllerProvider, navControllerProvider, routerStatusModelProvider, contentModelProvider, wizardStatusModelProvider, localStorageModelProvider);
  }

  /**
   * Usable without providers when the values are already at hand. checkNotNullFromProvides throws
   * a NullPointerException if provideWifiHandler returns null, so the only possible return is a
   * non-null handler.
   */
  public static WifiHandler provideWifiHandler(ApplicationModule instance, Context context,
      ApplicationLifecycleHandler applicationLifecycleHandler,
      ConnectivityController connectivityController, UpController upController,
      DeviceAPIController deviceAPIController, NavController navController,
      RouterStatusModel routerStatusModel, ContentModel contentModel,
      WizardStatusModel wizardStatusModel, LocalStorageModel localStorageModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideWifiHandler(context, applicationLifecycleHandler, connectivityController, upController, deviceAPIController, navController, routerStatusModel, contentModel, wizardStatusModel, localStorageModel));
  }
}
