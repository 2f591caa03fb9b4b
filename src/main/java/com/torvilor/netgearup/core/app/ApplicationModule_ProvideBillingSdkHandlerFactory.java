/*
 * Assembles the BillingSdkHandler, the widest binding among these factories: it needs the
 * application context, a lifecycle handler, connectivity, device API, navigation and one further
 * controller, router and wizard status models, content and local storage models, four wizard
 * controllers (router, Orbi, extender, cable router), a BestBuyHelper, ArmorPortalPreferences and
 * an ArmorUtilsManager. The constructor and create store seventeen providers alongside the module.
 * get resolves all seventeen in one expression and passes them to the static
 * provideBillingSdkHandler, which invokes the module and null-checks the result. Nothing is cached
 * between calls.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.control.ConnectivityController;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.handler.BestBuyHelper;
import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.model.ContentModel;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.model.WizardStatusModel;
import com.torvilor.netgearup.extender.control.ExtenderWizardController;
import com.torvilor.netgearup.orbi.control.OrbiWizardController;
import com.torvilor.netgearup.router.control.CableRouterWizardController;
import com.torvilor.netgearup.router.control.RouterWizardController;
import com.torvilor.nhora.armor.data.ArmorUtilsManager;
import com.torvilor.nhora.storage.local.ArmorPortalPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope and qualifier are metadata only. The ApplicationContext qualifier marks the Context as the
 * application-context binding, and the Singleton scope is not enforced by this stateless factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideBillingSdkHandlerFactory implements Factory<BillingSdkHandler> {
  /**
   * The module instance whose provideBillingSdkHandler actually constructs the handler; this
   * factory only gathers its arguments.
   */
  public final ApplicationModule module;

  /**
   * Supplies the application-scoped Context; it is asked each time get runs, so it has to be
   * usable for the whole life of the graph.
   */
  public final Provider<Context> contextProvider;

  public final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

  public final Provider<ConnectivityController> connectivityControllerProvider;

  public final Provider<UpController> upControllerProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<NavController> navControllerProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  /**
   * The four wizard controller providers (router, Orbi, extender, cable router) are all resolved
   * on every get, even if the module ends up using only some of them.
   */
  public final Provider<RouterWizardController> routerWizardControllerProvider;

  public final Provider<ContentModel> contentModelProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  public final Provider<OrbiWizardController> orbiWizardControllerProvider;

  public final Provider<ExtenderWizardController> extenderWizardControllerProvider;

  public final Provider<WizardStatusModel> wizardStatusModelProvider;

  public final Provider<CableRouterWizardController> cableRouterWizardControllerProvider;

  /**
   * The BestBuyHelper, the ArmorPortalPreferences and the ArmorUtilsManager come last in every
   * parameter list of this class, and that position must stay consistent across the constructor,
   * create, get and the static method.
   */
  public final Provider<BestBuyHelper> bestBuyHelperProvider;

  public final Provider<ArmorPortalPreferences> armorPortalPreferencesProvider;

  public final Provider<ArmorUtilsManager> armorUtilsManagerProvider;

  /**
   * Takes seventeen providers plus the module. No argument is checked for null, so a missing
   * provider is found only at the first get.
   */
  public ApplicationModule_ProvideBillingSdkHandlerFactory(ApplicationModule module,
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
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<ExtenderWizardController> extenderWizardControllerProvider,
      Provider<WizardStatusModel> wizardStatusModelProvider,
      Provider<CableRouterWizardController> cableRouterWizardControllerProvider,
      Provider<BestBuyHelper> bestBuyHelperProvider,
      Provider<ArmorPortalPreferences> armorPortalPreferencesProvider,
      Provider<ArmorUtilsManager> armorUtilsManagerProvider) {
    // Plain assignments with no side effects; providers are stored, not called, so building this
    // factory triggers no dependency construction.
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
    this.extenderWizardControllerProvider = extenderWizardControllerProvider;
    this.wizardStatusModelProvider = wizardStatusModelProvider;
    this.cableRouterWizardControllerProvider = cableRouterWizardControllerProvider;
    this.bestBuyHelperProvider = bestBuyHelperProvider;
    this.armorPortalPreferencesProvider = armorPortalPreferencesProvider;
    this.armorUtilsManagerProvider = armorUtilsManagerProvider;
  }

  @Override
  public BillingSdkHandler get() {
    // The arguments are evaluated left to right, so the Context is produced first and the
    // ArmorUtilsManager last. An exception thrown by any provider stops the chain, and the module
    // method is never called.
    return provideBillingSdkHandler(module, contextProvider.get(), applicationLifecycleHandlerProvider.get(), connectivityControllerProvider.get(), upControllerProvider.get(), deviceAPIControllerProvider.get(), navControllerProvider.get(), routerStatusModelProvider.get(), routerWizardControllerProvider.get(), contentModelProvider.get(), localStorageModelProvider.get(), orbiWizardControllerProvider.get(), extenderWizardControllerProvider.get(), wizardStatusModelProvider.get(), cableRouterWizardControllerProvider.get(), bestBuyHelperProvider.get(), armorPortalPreferencesProvider.get(), armorUtilsManagerProvider.get());
  }

  /**
   * The parameter order matches the constructor. All seventeen types are distinct, so a transposed
   * pair is a compile error rather than a silent miswiring.
   */
  public static ApplicationModule_ProvideBillingSdkHandlerFactory create(ApplicationModule module,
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
      Provider<OrbiWizardController> orbiWizardControllerProvider,
      Provider<ExtenderWizardController> extenderWizardControllerProvider,
      Provider<WizardStatusModel> wizardStatusModelProvider,
      Provider<CableRouterWizardController> cableRouterWizardControllerProvider,
      Provider<BestBuyHelper> bestBuyHelperProvider,
      Provider<ArmorPortalPreferences> armorPortalPreferencesProvider,
      Provider<ArmorUtilsManager> armorUtilsManagerProvider) {
    // Returns a new factory on every call; create does not share instances.
    return new ApplicationModule_ProvideBillingSdkHandlerFactory(module, contextProvider, applicationLifecycleHandlerProvider, connectivityControllerProvider, upControllerProvider, deviceAPIControllerProvider, navControllerProvider, routerStatusModelProvider, routerWizardControllerProvider, contentModelProvider, localStorageModelProvider, orbiWizardControllerProvider, extenderWizardControllerProvider, wizardStatusModelProvider, cableRouterWizardControllerProvider, bestBuyHelperProvider, armorPortalPreferencesProvider, armorUtilsManagerProvider);
  }

  /**
   * Static entry point for callers that already hold all seventeen dependencies and need no
   * provider indirection.
   */
  public static BillingSdkHandler provideBillingSdkHandler(ApplicationModule instance,
      Context context, ApplicationLifecycleHandler applicationLifecycleHandler,
      ConnectivityController connectivityController, UpController upController,
      DeviceAPIController deviceAPIController, NavController navController,
      RouterStatusModel routerStatusModel, RouterWizardController routerWizardController,
      ContentModel contentModel, LocalStorageModel localStorageModel,
      OrbiWizardController orbiWizardController, ExtenderWizardController extenderWizardController,
      WizardStatusModel wizardStatusModel,
      CableRouterWizardController cableRouterWizardController, BestBuyHelper bestBuyHelper,
      ArmorPortalPreferences armorPortalPreferences, ArmorUtilsManager armorUtilsManager) {
    // The seventeen values reach the module in the same order they are declared here. If the
    // module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingSdkHandler(context, applicationLifecycleHandler, connectivityController, upController, deviceAPIController, navController, routerStatusModel, routerWizardController, contentModel, localStorageModel, orbiWizardController, extenderWizardController, wizardStatusModel, cableRouterWizardController, bestBuyHelper, armorPortalPreferences, armorUtilsManager));
  }
}
