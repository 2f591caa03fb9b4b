/*
 * Builds ArmorReportViewModel instances for Dagger from ten dependencies. The constructor stores
 * one provider per dependency. Each get() asks every provider for a value and passes the ten
 * values to newInstance, which forwards them to the view model constructor. create() is a static
 * alternative to the constructor that takes the same parameters in the same order. Nothing is
 * cached between calls, so each get() yields a new view model built from whatever the providers
 * return at that moment.
 */
package com.torvilor.nhora.armor.armor_report;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.armor.BdAPIController;
import com.torvilor.netgearup.core.circle.util.CircleHelper;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.armormodule.ArmorHelper;
import com.torvilor.nhora.core.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArmorReportViewModel_Factory implements Factory<ArmorReportViewModel> {
  /**
   * Each field keeps a Provider rather than a value, so a dependency is looked up only when get()
   * runs, not when the factory is built.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<DeviceAPIController> deviceAPIControllerProvider;

  private final Provider<NavController> navControllerProvider;

  private final Provider<LocalStorageModel> localStorageModelProvider;

  private final Provider<ArmorHelper> armorHelperProvider;

  private final Provider<BdAPIController> bdAPIControllerProvider;

  private final Provider<CircleHelper> circleHelperProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Parameter order here, in create() and in newInstance must stay in step: resource provider,
   * saved state handle, router status model, device API controller, nav controller, local storage
   * model, armor helper, BdAPIController, circle helper, application.
   */
  public ArmorReportViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<ArmorHelper> armorHelperProvider, Provider<BdAPIController> bdAPIControllerProvider,
      Provider<CircleHelper> circleHelperProvider, Provider<Application> applicationProvider) {
    this.resourceProvider = resourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.navControllerProvider = navControllerProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.armorHelperProvider = armorHelperProvider;
    this.bdAPIControllerProvider = bdAPIControllerProvider;
    this.circleHelperProvider = circleHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ArmorReportViewModel get() {
    // All ten providers are queried, left to right in the order the view model constructor
    // expects, before the view model is built; if any provider throws, no view model is created.
    return newInstance(resourceProvider.get(), savedStateHandleProvider.get(), routerStatusModelProvider.get(), deviceAPIControllerProvider.get(), navControllerProvider.get(), localStorageModelProvider.get(), armorHelperProvider.get(), bdAPIControllerProvider.get(), circleHelperProvider.get(), applicationProvider.get());
  }

  public static ArmorReportViewModel_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<NavController> navControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<ArmorHelper> armorHelperProvider, Provider<BdAPIController> bdAPIControllerProvider,
      Provider<CircleHelper> circleHelperProvider, Provider<Application> applicationProvider) {
    // Same result as calling the constructor directly; lets wiring code obtain the factory through
    // a static method.
    return new ArmorReportViewModel_Factory(resourceProvider, savedStateHandleProvider, routerStatusModelProvider, deviceAPIControllerProvider, navControllerProvider, localStorageModelProvider, armorHelperProvider, bdAPIControllerProvider, circleHelperProvider, applicationProvider);
  }

  /**
   * Builds the view model straight from resolved values, skipping the providers, for callers that
   * already hold all ten dependencies.
   */
  public static ArmorReportViewModel newInstance(ResourceProvider resourceProvider,
      SavedStateHandle savedStateHandle, RouterStatusModel routerStatusModel,
      DeviceAPIController deviceAPIController, NavController navController,
      LocalStorageModel localStorageModel, ArmorHelper armorHelper,
      BdAPIController bdAPIController, CircleHelper circleHelper, Application application) {
    return new ArmorReportViewModel(resourceProvider, savedStateHandle, routerStatusModel, deviceAPIController, navController, localStorageModel, armorHelper, bdAPIController, circleHelper, application);
  }
}
