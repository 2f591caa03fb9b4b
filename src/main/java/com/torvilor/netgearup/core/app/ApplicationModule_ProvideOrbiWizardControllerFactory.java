/*
 * Supplies an OrbiWizardController to Dagger by delegating construction to
 * ApplicationModule.provideOrbiWizardController. The constructor or create() only stores the
 * module and seventeen Providers. Each get() then calls every Provider in a fixed order and passes
 * the results, in that same order, to the static provideOrbiWizardController helper. That helper
 * calls the module method and rejects a null result. Nothing is cached here, so each get() runs
 * the module method again; any reuse implied by the Singleton scope metadata has to come from
 * whatever wraps this factory.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.ParentConnectionController;
import com.torvilor.netgearup.core.control.TrackingController;
import com.torvilor.netgearup.core.handler.EuDataHandler;
import com.torvilor.netgearup.core.handler.RouterSsoHandler;
import com.torvilor.netgearup.core.iot.handler.MultipleWiFiHandler;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.lte.controller.LteWizardController;
import com.torvilor.netgearup.orbi.control.OrbiWizardController;
import com.torvilor.netgearup.seal.services.ServicesCHPApiController;
import com.torvilor.netgearup.sso.control.SSOWizardController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records for Dagger that the binding is Singleton-scoped and that a dependency, the Context here,
 * carries Hilt's application-context qualifier; the annotations add no behaviour to this class at
 * runtime.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideOrbiWizardControllerFactory implements Factory<OrbiWizardController> {
  /**
   * Module instance whose provideOrbiWizardController method does the real construction; this
   * class only gathers its arguments.
   */
  public final ApplicationModule module;

  /**
   * Each Provider field stands for one argument of the module method and is read only inside
   * get(), never in the constructor.
   */
  public final Provider<Context> contextProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<SSOWizardController> ssoWizardControllerProvider;

  public final Provider<TrackingController> trackingControllerProvider;

  public final Provider<ConnectivityController> connectivityControllerProvider;

  public final Provider<WizardStatusModel> wizardStatusModelProvider;

  public final Provider<ContentModel> contentModelProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  public final Provider<LteWizardController> lteWizardControllerProvider;

  public final Provider<ParentConnectionController> parentConnectionControllerProvider;

  public final Provider<RouterSsoHandler> routerSsoHandlerProvider;

  public final Provider<EuDataHandler> euDataHandlerProvider;

  public final Provider<MultipleWiFiHandler> multipleWiFiHandlerProvider;

  public final Provider<ServicesCHPApiController> servicesCHPApiControllerProvider;

  /**
   * Stores the Providers without calling any of them, so building the factory creates no
   * dependency objects. Null Providers are not checked here and would only fail with a
   * NullPointerException on the first get().
   */
  public ApplicationModule_ProvideOrbiWizardControllerFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<NavController> navControllerProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<SSOWizardController> ssoWizardControllerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<WizardStatusModel> wizardStatusModelProvider,
      Provider<ContentModel> contentModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<LteWizardController> lteWizardControllerProvider,
      Provider<ParentConnectionController> parentConnectionControllerProvider,
      Provider<RouterSsoHandler> routerSsoHandlerProvider,
      Provider<EuDataHandler> euDataHandlerProvider,
      Provider<MultipleWiFiHandler> multipleWiFiHandlerProvider,
      Provider<ServicesCHPApiController> servicesCHPApiControllerProvider) {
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
    this.lteWizardControllerProvider = lteWizardControllerProvider;
    this.parentConnectionControllerProvider = parentConnectionControllerProvider;
    this.routerSsoHandlerProvider = routerSsoHandlerProvider;
    this.euDataHandlerProvider = euDataHandlerProvider;
    this.multipleWiFiHandlerProvider = multipleWiFiHandlerProvider;
    this.servicesCHPApiControllerProvider = servicesCHPApiControllerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so dependencies are resolved from contextProvider
   * through servicesCHPApiControllerProvider in the listed order. Calling get() twice calls all
   * seventeen Providers twice and the module method twice, which gives two controllers unless the
   * caller holds the first one or wraps this factory.
   */
  @Override
  public OrbiWizardController get() {
    return provideOrbiWizardController(module, contextProvider.get(), navControllerProvider.get(), applicationLifecycleHandlerProvider.get(), deviceAPIControllerProvider.get(), ssoWizardControllerProvider.get(), trackingControllerProvider.get(), connectivityControllerProvider.get(), wizardStatusModelProvider.get(), contentModelProvider.get(), routerStatusModelProvider.get(), localStorageModelProvider.get(), lteWizardControllerProvider.get(), parentConnectionControllerProvider.get(), routerSsoHandlerProvider.get(), euDataHandlerProvider.get(), multipleWiFiHandlerProvider.get(), servicesCHPApiControllerProvider.get());
  }

  /**
   * Equivalent to the public constructor, with the same argument order, so callers can build the
   * factory without writing new.
   */
  public static ApplicationModule_ProvideOrbiWizardControllerFactory create(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<NavController> navControllerProvider,
      Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<SSOWizardController> ssoWizardControllerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<WizardStatusModel> wizardStatusModelProvider,
      Provider<ContentModel> contentModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<LteWizardController> lteWizardControllerProvider,
      Provider<ParentConnectionController> parentConnectionControllerProvider,
      Provider<RouterSsoHandler> routerSsoHandlerProvider,
      Provider<EuDataHandler> euDataHandlerProvider,
      Provider<MultipleWiFiHandler> multipleWiFiHandlerProvider,
      Provider<ServicesCHPApiController> servicesCHPApiControllerProvider) {
    return new ApplicationModule_ProvideOrbiWizardControllerFactory(module, contextProvider, navControllerProvider, applicationLifecycleHandlerProvider, deviceAPIControllerProvider, ssoWizardControllerProvider, trackingControllerProvider, connectivityControllerProvider, wizardStatusModelProvider, contentModelProvider, routerStatusModelProvider, localStorageModelProvider, lteWizardControllerProvider, parentConnectionControllerProvider, routerSsoHandlerProvider, euDataHandlerProvider, multipleWiFiHandlerProvider, servicesCHPApiControllerProvider);
  }

  /**
   * Static entry point for callers that already hold concrete dependencies instead of Providers.
   * It passes every argument straight through in the order of the module method, and the distinct
   * parameter types make a swapped argument fail to compile.
   */
  public static OrbiWizardController provideOrbiWizardController(ApplicationModule instance,
      Context context, NavController navController,
      ApplicationLifecycleHandler applicationLifecycleHandler,
      DeviceAPIController deviceAPIController, SSOWizardController ssoWizardController,
      TrackingController trackingController, ConnectivityController connectivityController,
      WizardStatusModel wizardStatusModel, ContentModel contentModel,
      RouterStatusModel routerStatusModel, LocalStorageModel localStorageModel,
      LteWizardController lteWizardController,
      ParentConnectionController parentConnectionController, RouterSsoHandler routerSsoHandler,
      EuDataHandler euDataHandler, MultipleWiFiHandler multipleWiFiHandler,
      ServicesCHPApiController servicesCHPApiController) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // provider method that yields null therefore fails here, at injection time, rather than later
    // when the controller is used.
    return Preconditions.checkNotNullFromProvides(instance.provideOrbiWizardController(context, navController, applicationLifecycleHandler, deviceAPIController, ssoWizardController, trackingController, connectivityController, wizardStatusModel, contentModel, routerStatusModel, localStorageModel, lteWizardController, parentConnectionController, routerSsoHandler, euDataHandler, multipleWiFiHandler, servicesCHPApiController));
  }
}
