/*
 * Creates WiFiPhysicalSetupStep1ViewModel instances for Dagger. On each get() it takes a
 * SavedStateHandle, a ResourceProvider and an Analytics object from the held providers and passes
 * them to the view model constructor.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup.step1;

import androidx.lifecycle.SavedStateHandle;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WiFiPhysicalSetupStep1ViewModel_Factory implements Factory<WiFiPhysicalSetupStep1ViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Despite its name, this field holds a Provider of ResourceProvider, not a ResourceProvider
  // itself.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Analytics> analyticsProvider;

  public WiFiPhysicalSetupStep1ViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Analytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WiFiPhysicalSetupStep1ViewModel get() {
    // All three providers are resolved again, in constructor order, on every call, so each get()
    // returns a fresh view model.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), analyticsProvider.get());
  }

  public static WiFiPhysicalSetupStep1ViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Analytics> analyticsProvider) {
    return new WiFiPhysicalSetupStep1ViewModel_Factory(savedStateHandleProvider, resourceProvider, analyticsProvider);
  }

  // Builds the view model from three values the caller already holds, skipping the providers
  // entirely.
  public static WiFiPhysicalSetupStep1ViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, Analytics analytics) {
    return new WiFiPhysicalSetupStep1ViewModel(savedStateHandle, resourceProvider, analytics);
  }
}
