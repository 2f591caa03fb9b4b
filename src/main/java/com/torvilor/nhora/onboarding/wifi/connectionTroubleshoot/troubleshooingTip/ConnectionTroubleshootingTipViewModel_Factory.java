/*
 * Builds ConnectionTroubleshootingTipViewModel instances for Dagger. It holds one provider for the
 * saved state handle and one for analytics. Each get() reads a value from both providers and
 * passes them to the constructor through newInstance, so every call yields a new view model.
 */
package com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.troubleshooingTip;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.nhora.analytics.Analytics;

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
public final class ConnectionTroubleshootingTipViewModel_Factory implements Factory<ConnectionTroubleshootingTipViewModel> {
  // The providers are stored rather than resolved, so the dependencies are fetched on each get()
  // and not once at construction.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Analytics> analyticsProvider;

  public ConnectionTroubleshootingTipViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Analytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ConnectionTroubleshootingTipViewModel get() {
    // The arguments must follow constructor order, with the saved state handle first and analytics
    // second.
    return newInstance(savedStateHandleProvider.get(), analyticsProvider.get());
  }

  // Static entry point that wraps the two providers in a new factory. Nothing is resolved until
  // get() is called.
  public static ConnectionTroubleshootingTipViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Analytics> analyticsProvider) {
    return new ConnectionTroubleshootingTipViewModel_Factory(savedStateHandleProvider, analyticsProvider);
  }

  // Constructs the view model directly from values that are already resolved, bypassing the
  // providers.
  public static ConnectionTroubleshootingTipViewModel newInstance(
      SavedStateHandle savedStateHandle, Analytics analytics) {
    return new ConnectionTroubleshootingTipViewModel(savedStateHandle, analytics);
  }
}
