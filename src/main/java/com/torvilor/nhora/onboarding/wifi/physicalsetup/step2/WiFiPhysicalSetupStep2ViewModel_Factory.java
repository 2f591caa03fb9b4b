/*
 * Builds WiFiPhysicalSetupStep2ViewModel for Dagger. It takes one value from each of six providers
 * and passes them to the view model's constructor. The providers are stored once, when the factory
 * is built. Each call to get() then asks them again and creates a new view model.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup.step2;

import android.app.Application;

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
public final class WiFiPhysicalSetupStep2ViewModel_Factory implements Factory<WiFiPhysicalSetupStep2ViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<ConfigModel> configModelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   * Nothing is checked for null here, so a null provider only fails once get() dereferences it.
   */
  public WiFiPhysicalSetupStep2ViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ConfigModel> configModelProvider, Provider<Application> applicationProvider,
      Provider<Analytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.configModelProvider = configModelProvider;
    this.applicationProvider = applicationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WiFiPhysicalSetupStep2ViewModel get() {
    // Asks the providers in constructor-argument order. A scoped binding hands back its shared
    // instance, while an unscoped one makes a fresh object. This factory caches nothing, so two
    // calls give two distinct view models.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), routerStatusModelProvider.get(), configModelProvider.get(), applicationProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point for generated wiring code. It only wraps the given providers in a new
   * factory and is equivalent to calling the constructor.
   */
  public static WiFiPhysicalSetupStep2ViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ConfigModel> configModelProvider, Provider<Application> applicationProvider,
      Provider<Analytics> analyticsProvider) {
    return new WiFiPhysicalSetupStep2ViewModel_Factory(savedStateHandleProvider, resourceProvider, routerStatusModelProvider, configModelProvider, applicationProvider, analyticsProvider);
  }

  /**
   * Builds the view model from values already in hand, without providers. get() also routes
   * through here, so both paths share one constructor call.
   */
  public static WiFiPhysicalSetupStep2ViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, RouterStatusModel routerStatusModel,
      ConfigModel configModel, Application application, Analytics analytics) {
    return new WiFiPhysicalSetupStep2ViewModel(savedStateHandle, resourceProvider, routerStatusModel, configModel, application, analytics);
  }
}
