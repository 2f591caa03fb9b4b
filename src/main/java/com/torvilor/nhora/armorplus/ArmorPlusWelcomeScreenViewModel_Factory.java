/*
 * Builds ArmorPlusWelcomeScreenViewModel instances for Dagger. It holds one Provider per
 * constructor dependency, and get() pulls a value from each and hands all nine to newInstance,
 * which calls the view model constructor. A component obtains the factory through the static
 * create method, while newInstance lets a caller that already holds the dependencies build the
 * view model directly. No scope is declared, so each get() call returns a fresh view model.
 */
package com.torvilor.nhora.armorplus;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.control.CIFEngine;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.handler.LantaViaHandler;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.analytics.Analytics;
import com.torvilor.nhora.core.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArmorPlusWelcomeScreenViewModel_Factory implements Factory<ArmorPlusWelcomeScreenViewModel> {
  /**
   * Providers are kept instead of resolved values, so nothing is looked up until get() runs. This
   * one supplies the ResourceProvider, which is the first constructor argument.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<NavController> navControllerProvider;

  private final Provider<LocalStorageModel> localStorageModelProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BillingSdkHandler> billingSdkHandlerProvider;

  private final Provider<LantaViaHandler> lantaViaHandlerProvider;

  private final Provider<CIFEngine> cifEngineProvider;

  private final Provider<Analytics> analyticsProvider;

  public ArmorPlusWelcomeScreenViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<NavController> navControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BillingSdkHandler> billingSdkHandlerProvider,
      Provider<LantaViaHandler> lantaViaHandlerProvider,
      Provider<CIFEngine> cifEngineProvider, Provider<Analytics> analyticsProvider) {
    // Stores the nine providers unchanged and checks none of them for null, so a null provider
    // only surfaces as a NullPointerException inside get().
    this.resourceProvider = resourceProvider;
    this.navControllerProvider = navControllerProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.billingSdkHandlerProvider = billingSdkHandlerProvider;
    this.lantaViaHandlerProvider = lantaViaHandlerProvider;
    this.cifEngineProvider = cifEngineProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ArmorPlusWelcomeScreenViewModel get() {
    // Queries each provider once per call, in the same order as the view model constructor's
    // parameters (resource provider first, analytics last), then delegates construction to
    // newInstance.
    return newInstance(resourceProvider.get(), navControllerProvider.get(), localStorageModelProvider.get(), routerStatusModelProvider.get(), savedStateHandleProvider.get(), billingSdkHandlerProvider.get(), lantaViaHandlerProvider.get(), cifEngineProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry a component uses to wrap its providers. It is equivalent to the constructor and
   * keeps the same nine-argument order.
   */
  public static ArmorPlusWelcomeScreenViewModel_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<NavController> navControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BillingSdkHandler> billingSdkHandlerProvider,
      Provider<LantaViaHandler> lantaViaHandlerProvider,
      Provider<CIFEngine> cifEngineProvider, Provider<Analytics> analyticsProvider) {
    return new ArmorPlusWelcomeScreenViewModel_Factory(resourceProvider, navControllerProvider, localStorageModelProvider, routerStatusModelProvider, savedStateHandleProvider, billingSdkHandlerProvider, lantaViaHandlerProvider, cifEngineProvider, analyticsProvider);
  }

  /**
   * Constructs without any providers by forwarding the arguments unchanged to the
   * ArmorPlusWelcomeScreenViewModel constructor. Adding or reordering a parameter there needs the
   * same change here, in get() and in create.
   */
  public static ArmorPlusWelcomeScreenViewModel newInstance(ResourceProvider resourceProvider,
      NavController navController, LocalStorageModel localStorageModel,
      RouterStatusModel routerStatusModel, SavedStateHandle savedStateHandle,
      BillingSdkHandler billingSdkHandler, LantaViaHandler lantaViaHandler,
      CIFEngine cifEngine, Analytics analytics) {
    return new ArmorPlusWelcomeScreenViewModel(resourceProvider, navController, localStorageModel, routerStatusModel, savedStateHandle, billingSdkHandler, lantaViaHandler, cifEngine, analytics);
  }
}
