/*
 * Fills five dependency fields of an existing ArmorRepository from Dagger providers instead of
 * through its constructor. The providers are fixed at construction. Each injectMembers call asks
 * every provider for a value and writes it straight into the matching field through a static
 * helper. The helpers are public and static, so a single field can also be set by hand without the
 * providers.
 */
package com.torvilor.netgearup.core.armor.storage;

import com.torvilor.netgearup.core.armor.BdAPIController;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.armormodule.ArmorHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ArmorRepository_MembersInjector implements MembersInjector<ArmorRepository> {
  /**
   * Source of the value for ArmorRepository.routerStatusModel; it is queried once per
   * injectMembers call.
   */
  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  public final Provider<ArmorHelper> armorHelperProvider;

  public final Provider<CircleHelper> circleHelperProvider;

  public final Provider<BdAPIController> bdAPIControllerProvider;

  /**
   * Only stores the providers without calling them, so no dependency is obtained until
   * injectMembers runs.
   */
  public ArmorRepository_MembersInjector(Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<ArmorHelper> armorHelperProvider, Provider<CircleHelper> circleHelperProvider,
      Provider<BdAPIController> bdAPIControllerProvider) {
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.armorHelperProvider = armorHelperProvider;
    this.circleHelperProvider = circleHelperProvider;
    this.bdAPIControllerProvider = bdAPIControllerProvider;
  }

  /**
   * Static entry point equivalent to the constructor. Argument order must match its parameters,
   * and a mix-up fails to compile because each provider type differs.
   */
  public static MembersInjector<ArmorRepository> create(
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<ArmorHelper> armorHelperProvider, Provider<CircleHelper> circleHelperProvider,
      Provider<BdAPIController> bdAPIControllerProvider) {
    return new ArmorRepository_MembersInjector(routerStatusModelProvider, localStorageModelProvider, armorHelperProvider, circleHelperProvider, bdAPIControllerProvider);
  }

  /**
   * Pulls one value from each provider per call, in the order below, and assigns it. A null
   * instance throws NullPointerException only after routerStatusModelProvider.get() has already
   * been called.
   */
  @Override
  public void injectMembers(ArmorRepository instance) {
    injectRouterStatusModel(instance, routerStatusModelProvider.get());
    injectLocalStorageModel(instance, localStorageModelProvider.get());
    injectArmorHelper(instance, armorHelperProvider.get());
    injectCircleHelper(instance, circleHelperProvider.get());
    injectBdAPIController(instance, bdAPIControllerProvider.get());
  }

  /**
   * Names the field this helper writes. The direct assignment needs
   * ArmorRepository.routerStatusModel to be non-private, which works because both classes share a
   * package.
   */
  @InjectedFieldSignature("com.torvilor.netgearup.core.armor.storage.ArmorRepository.routerStatusModel")
  public static void injectRouterStatusModel(ArmorRepository instance,
      RouterStatusModel routerStatusModel) {
    instance.routerStatusModel = routerStatusModel;
  }

  @InjectedFieldSignature("com.torvilor.netgearup.core.armor.storage.ArmorRepository.localStorageModel")
  public static void injectLocalStorageModel(ArmorRepository instance,
      LocalStorageModel localStorageModel) {
    instance.localStorageModel = localStorageModel;
  }

  @InjectedFieldSignature("com.torvilor.netgearup.core.armor.storage.ArmorRepository.armorHelper")
  public static void injectArmorHelper(ArmorRepository instance, ArmorHelper armorHelper) {
    instance.armorHelper = armorHelper;
  }

  @InjectedFieldSignature("com.torvilor.netgearup.core.armor.storage.ArmorRepository.circleHelper")
  public static void injectCircleHelper(ArmorRepository instance, CircleHelper circleHelper) {
    instance.circleHelper = circleHelper;
  }

  @InjectedFieldSignature("com.torvilor.netgearup.core.armor.storage.ArmorRepository.bdAPIController")
  public static void injectBdAPIController(ArmorRepository instance,
      BdAPIController bdAPIController) {
    // Last of the five writes; once it returns, every injected field of the instance has been set.
    instance.bdAPIController = bdAPIController;
  }
}
