/*
 * Dagger members injector for SecurityDashboardViewModel: it holds one provider per injected
 * dependency and, when injectMembers runs, pulls a value from each provider and writes it straight
 * into the matching field of the given view model. The static inject methods each set a single
 * field and can also be called on their own. Writing fields directly means those fields in
 * SecurityDashboardViewModel must be visible to this class in the same package.
 */
package com.torvilor.netgearup.core.armor;

import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.handler.LantaViaHandler;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.armormodule.ArmorHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Created through create, then used by calling injectMembers once per view model instance that
 * needs its fields filled.
 */
public final class SecurityDashboardViewModel_MembersInjector implements MembersInjector<SecurityDashboardViewModel> {
  /**
   * The providers are only stored here; get() is not called until injectMembers runs, so building
   * the injector does not create any dependency.
   */
  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<LocalStorageModel> localStorageModelProvider;

  private final Provider<ArmorHelper> armorHelperProvider;

  private final Provider<LantaViaHandler> lantaViaHandlerProvider;

  private final Provider<CircleHelper> circleHelperProvider;

  private final Provider<BdAPIController> bdAPIControllerProvider;

  /**
   * Parameter order must match create and the field list, since each provider is matched to its
   * field by position in this constructor.
   */
  public SecurityDashboardViewModel_MembersInjector(
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<ArmorHelper> armorHelperProvider,
      Provider<LantaViaHandler> lantaViaHandlerProvider,
      Provider<CircleHelper> circleHelperProvider, Provider<BdAPIController> bdAPIControllerProvider) {
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.armorHelperProvider = armorHelperProvider;
    this.lantaViaHandlerProvider = lantaViaHandlerProvider;
    this.circleHelperProvider = circleHelperProvider;
    this.bdAPIControllerProvider = bdAPIControllerProvider;
  }

  /**
   * Static factory used by generated component code; it just forwards the six providers to the
   * constructor in the same order.
   */
  public static MembersInjector<SecurityDashboardViewModel> create(
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<ArmorHelper> armorHelperProvider,
      Provider<LantaViaHandler> lantaViaHandlerProvider,
      Provider<CircleHelper> circleHelperProvider,
      Provider<BdAPIController> bdAPIControllerProvider) {
    return new SecurityDashboardViewModel_MembersInjector(routerStatusModelProvider, localStorageModelProvider, armorHelperProvider, lantaViaHandlerProvider, circleHelperProvider, bdAPIControllerProvider);
  }

  @Override
  public void injectMembers(SecurityDashboardViewModel instance) {
    // Fields are filled in a fixed order, one get() per provider per call, so injecting two view
    // models asks each provider twice and sharing depends on the provider's scope.
    injectRouterStatusModel(instance, routerStatusModelProvider.get());
    injectLocalStorageModel(instance, localStorageModelProvider.get());
    injectArmorHelper(instance, armorHelperProvider.get());
    injectLantaViaHandler(instance, lantaViaHandlerProvider.get());
    injectCircleHelper(instance, circleHelperProvider.get());
    injectBdAPIController(instance, bdAPIControllerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes, so tools can match the
   * method to that field of SecurityDashboardViewModel.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.armor.SecurityDashboardViewModel.routerStatusModel")
  public static void injectRouterStatusModel(SecurityDashboardViewModel instance,
      RouterStatusModel routerStatusModel) {
    instance.routerStatusModel = routerStatusModel;
  }

  @InjectedFieldSignature("com.torvilor.netgearup.core.armor.SecurityDashboardViewModel.localStorageModel")
  public static void injectLocalStorageModel(SecurityDashboardViewModel instance,
      LocalStorageModel localStorageModel) {
    instance.localStorageModel = localStorageModel;
  }

  @InjectedFieldSignature("com.torvilor.netgearup.core.armor.SecurityDashboardViewModel.armorHelper")
  public static void injectArmorHelper(SecurityDashboardViewModel instance, ArmorHelper armorHelper) {
    instance.armorHelper = armorHelper;
  }

  @InjectedFieldSignature("com.torvilor.netgearup.core.armor.SecurityDashboardViewModel.lantaViaHandler")
  public static void injectLantaViaHandler(SecurityDashboardViewModel instance,
      LantaViaHandler lantaViaHandler) {
    instance.lantaViaHandler = lantaViaHandler;
  }

  @InjectedFieldSignature("com.torvilor.netgearup.core.armor.SecurityDashboardViewModel.circleHelper")
  public static void injectCircleHelper(SecurityDashboardViewModel instance,
      CircleHelper circleHelper) {
    instance.circleHelper = circleHelper;
  }

  @InjectedFieldSignature("com.torvilor.netgearup.core.armor.SecurityDashboardViewModel.bdAPIController")
  public static void injectBdAPIController(SecurityDashboardViewModel instance,
      BdAPIController bdAPIController) {
    instance.bdAPIController = bdAPIController;
  }
}
