/*
 * Dagger factory that builds SsoMandateViewModel from three providers: a SavedStateHandle, a
 * BillingSdkHandler and Analytics. get() asks each provider for a value and passes the values to
 * newInstance, which calls the view model constructor in that argument order.
 */
package com.torvilor.nhora.onboarding.wifi.upRunning;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.nhora.analytics.Analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SsoMandateViewModel_Factory implements Factory<SsoMandateViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BillingSdkHandler> billingSdkHandlerProvider;

  private final Provider<Analytics> analyticsProvider;

  public SsoMandateViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BillingSdkHandler> billingSdkHandlerProvider,
      Provider<Analytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.billingSdkHandlerProvider = billingSdkHandlerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SsoMandateViewModel get() {
    // Each call queries all three providers and constructs a new view model. Whether the
    // dependencies are shared between view models depends on the scopes of their bindings.
    return newInstance(savedStateHandleProvider.get(), billingSdkHandlerProvider.get(), analyticsProvider.get());
  }

  public static SsoMandateViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BillingSdkHandler> billingSdkHandlerProvider,
      Provider<Analytics> analyticsProvider) {
    // Only stores the providers without calling them, so no dependency is resolved until get()
    // runs.
    return new SsoMandateViewModel_Factory(savedStateHandleProvider, billingSdkHandlerProvider, analyticsProvider);
  }

  public static SsoMandateViewModel newInstance(SavedStateHandle savedStateHandle,
      BillingSdkHandler billingSdkHandler, Analytics analytics) {
    // Static construction path, usable without a factory instance once the three dependencies are
    // already at hand.
    return new SsoMandateViewModel(savedStateHandle, billingSdkHandler, analytics);
  }
}
