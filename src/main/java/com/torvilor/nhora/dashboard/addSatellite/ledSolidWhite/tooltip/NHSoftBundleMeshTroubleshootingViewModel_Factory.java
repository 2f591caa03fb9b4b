/*
 * Builds NHSoftBundleMeshTroubleshootingViewModel instances for Dagger from six providers held
 * since construction. Each get call asks every provider once, in constructor-argument order, and
 * passes the results to newInstance, which is the only place here that calls the view model's
 * constructor. The static create method wraps given providers in a new factory, while newInstance
 * lets callers that already hold the six values skip the providers. Nothing is cached, so whether
 * a dependency is shared between view models depends only on the scope of the provider passed in.
 */
package com.torvilor.nhora.dashboard.addSatellite.ledSolidWhite.tooltip;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.model.ConfigModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.analytics.AnalyticsImpl;
import com.torvilor.nhora.core.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NHSoftBundleMeshTroubleshootingViewModel_Factory implements Factory<NHSoftBundleMeshTroubleshootingViewModel> {
  // Providers are stored unresolved and none is called until get runs, so building the factory
  // creates no dependency.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ConfigModel> configModelProvider;

  private final Provider<AnalyticsImpl> analyticsImplProvider;

  public NHSoftBundleMeshTroubleshootingViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<Application> applicationProvider, Provider<ConfigModel> configModelProvider,
      Provider<AnalyticsImpl> analyticsImplProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.applicationProvider = applicationProvider;
    this.configModelProvider = configModelProvider;
    this.analyticsImplProvider = analyticsImplProvider;
  }

  @Override
  public NHSoftBundleMeshTroubleshootingViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in this order; a provider
    // that throws stops construction before the later providers are asked.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), routerStatusModelProvider.get(), applicationProvider.get(), configModelProvider.get(), analyticsImplProvider.get());
  }

  public static NHSoftBundleMeshTroubleshootingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<Application> applicationProvider, Provider<ConfigModel> configModelProvider,
      Provider<AnalyticsImpl> analyticsImplProvider) {
    return new NHSoftBundleMeshTroubleshootingViewModel_Factory(savedStateHandleProvider, resourceProvider, routerStatusModelProvider, applicationProvider, configModelProvider, analyticsImplProvider);
  }

  // Static so callers holding the six values can build a view model without providers; it does no
  // checking of its own, so null arguments go straight to the constructor.
  public static NHSoftBundleMeshTroubleshootingViewModel newInstance(
      SavedStateHandle savedStateHandle, ResourceProvider resourceProvider,
      RouterStatusModel routerStatusModel, Application application, ConfigModel configModel,
      AnalyticsImpl analyticsImpl) {
    return new NHSoftBundleMeshTroubleshootingViewModel(savedStateHandle, resourceProvider, routerStatusModel, application, configModel, analyticsImpl);
  }
}
