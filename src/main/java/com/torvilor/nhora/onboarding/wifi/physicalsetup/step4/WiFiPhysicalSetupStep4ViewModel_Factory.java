/*
 * Builds WiFiPhysicalSetupStep4ViewModel for Dagger. It takes one value from each of five
 * providers and passes them to the view model's constructor. Unlike the step 2 and step 3
 * factories, it takes no Application. Each call to get() asks the stored providers again and
 * creates a new view model.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup.step4;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.model.ConfigModel;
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
public final class WiFiPhysicalSetupStep4ViewModel_Factory implements Factory<WiFiPhysicalSetupStep4ViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<ConfigModel> configModelProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   * Nothing is checked for null here, so a null provider only fails once get() dereferences it.
   */
  public WiFiPhysicalSetupStep4ViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ConfigModel> configModelProvider, Provider<Analytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.configModelProvider = configModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WiFiPhysicalSetupStep4ViewModel get() {
    // Asks the five providers in constructor-argument order. Scoped bindings hand back shared
    // instances and unscoped ones make fresh objects. Nothing is cached, so each call yields a
    // distinct view model.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), routerStatusModelProvider.get(), configModelProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point for generated wiring code. It only wraps the providers and is equivalent to
   * calling the constructor.
   */
  public static WiFiPhysicalSetupStep4ViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ConfigModel> configModelProvider, Provider<Analytics> analyticsProvider) {
    return new WiFiPhysicalSetupStep4ViewModel_Factory(savedStateHandleProvider, resourceProvider, routerStatusModelProvider, configModelProvider, analyticsProvider);
  }

  /**
   * Builds the view model from values already in hand. get() also routes through here, so both
   * paths share one constructor call.
   */
  public static WiFiPhysicalSetupStep4ViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, RouterStatusModel routerStatusModel,
      ConfigModel configModel, Analytics analytics) {
    return new WiFiPhysicalSetupStep4ViewModel(savedStateHandle, resourceProvider, routerStatusModel, configModel, analytics);
  }
}
