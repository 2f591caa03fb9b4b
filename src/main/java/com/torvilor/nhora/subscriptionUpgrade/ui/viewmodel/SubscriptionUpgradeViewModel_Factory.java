/*
 * Builds SubscriptionUpgradeViewModel instances from five providers: a saved-state handle, a
 * resource provider, a router status model, the subscription-upgrade API call implementation and
 * analytics. The providers are stored at construction and are asked for values only when get()
 * runs. Each get() call therefore resolves all five afresh and constructs a new view model. The
 * static create() and newInstance() let callers build the factory, or the view model itself,
 * without going through an instance.
 */
package com.torvilor.nhora.subscriptionUpgrade.ui.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.analytics.Analytics;
import com.torvilor.nhora.core.ResourceProvider;
import com.torvilor.nhora.subscriptionUpgrade.data.repository.SubscriptionUpgradeApiCallInterfaceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionUpgradeViewModel_Factory implements Factory<SubscriptionUpgradeViewModel> {
  /**
   * Each provider is held unresolved, so creating the factory fetches no dependency; values are
   * pulled only inside get().
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<SubscriptionUpgradeApiCallInterfaceImpl> subscriptionUpgradeApiCallInterfaceImplProvider;

  private final Provider<Analytics> analyticsProvider;

  public SubscriptionUpgradeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<SubscriptionUpgradeApiCallInterfaceImpl> subscriptionUpgradeApiCallInterfaceImplProvider,
      Provider<Analytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.subscriptionUpgradeApiCallInterfaceImplProvider = subscriptionUpgradeApiCallInterfaceImplProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SubscriptionUpgradeViewModel get() {
    // Providers are queried in constructor-argument order and passed positionally, so every call
    // yields a new view model. Whether the five arguments are shared between calls depends on how
    // each provider is bound, not on this class.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), routerStatusModelProvider.get(), subscriptionUpgradeApiCallInterfaceImplProvider.get(), analyticsProvider.get());
  }

  /**
   * Wraps the given providers in a new factory; nothing is resolved here.
   */
  public static SubscriptionUpgradeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<SubscriptionUpgradeApiCallInterfaceImpl> subscriptionUpgradeApiCallInterfaceImplProvider,
      Provider<Analytics> analyticsProvider) {
    return new SubscriptionUpgradeViewModel_Factory(savedStateHandleProvider, resourceProvider, routerStatusModelProvider, subscriptionUpgradeApiCallInterfaceImplProvider, analyticsProvider);
  }

  /**
   * Constructs the view model directly from values that are already resolved, which is the same
   * final step get() takes after querying its providers.
   */
  public static SubscriptionUpgradeViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, RouterStatusModel routerStatusModel,
      SubscriptionUpgradeApiCallInterfaceImpl subscriptionUpgradeApiCallInterface,
      Analytics analytics) {
    return new SubscriptionUpgradeViewModel(savedStateHandle, resourceProvider, routerStatusModel, subscriptionUpgradeApiCallInterface, analytics);
  }
}
