/*
 * Builds JoinWiFiAndroid10ViewModel from four dependencies. get asks each provider for a value and
 * passes the results to newInstance in constructor order: saved state, resources, permissions,
 * onboarding repository. create only wraps the providers and defers any lookup until get runs.
 * newInstance lets callers that already hold the values build the view model with no providers. No
 * instance is cached, so each get builds a new view model.
 */
package com.torvilor.nhora.wifi;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.nhora.core.ResourceProvider;
import com.torvilor.nhora.onboarding.cob.OnboardingStoreRepository;
import com.torvilor.nhora.permission.PermissionProvider;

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
public final class JoinWiFiAndroid10ViewModel_Factory implements Factory<JoinWiFiAndroid10ViewModel> {
  // Supplies the saved state for the view model; it is read on each get, never cached here.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PermissionProvider> permissionProvider;

  private final Provider<OnboardingStoreRepository> onboardingRepositoryProvider;

  public JoinWiFiAndroid10ViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PermissionProvider> permissionProvider,
      Provider<OnboardingStoreRepository> onboardingRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.permissionProvider = permissionProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public JoinWiFiAndroid10ViewModel get() {
    // Values are fetched in this order on every call; a failing provider stops creation before the
    // constructor runs.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), permissionProvider.get(), onboardingRepositoryProvider.get());
  }

  // Holds the providers only; nothing is resolved until get.
  public static JoinWiFiAndroid10ViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PermissionProvider> permissionProvider,
      Provider<OnboardingStoreRepository> onboardingRepositoryProvider) {
    return new JoinWiFiAndroid10ViewModel_Factory(savedStateHandleProvider, resourceProvider, permissionProvider, onboardingRepositoryProvider);
  }

  // Argument order must follow the view model constructor, since values are passed positionally.
  public static JoinWiFiAndroid10ViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, PermissionProvider permissionProvider,
      OnboardingStoreRepository onboardingRepository) {
    return new JoinWiFiAndroid10ViewModel(savedStateHandle, resourceProvider, permissionProvider, onboardingRepository);
  }
}
