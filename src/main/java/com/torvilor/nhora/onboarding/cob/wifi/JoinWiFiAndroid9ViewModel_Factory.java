/*
 * Creates JoinWiFiAndroid9ViewModel instances from three providers: saved state, resources and
 * permissions. create stores the providers in a new factory, get resolves each one and calls
 * newInstance, and newInstance passes the values to the view model constructor. The order handle,
 * resources, permissions is kept by position through every step.
 */
package com.torvilor.nhora.onboarding.cob.wifi;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.nhora.core.ResourceProvider;
import com.torvilor.nhora.permission.PermissionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JoinWiFiAndroid9ViewModel_Factory implements Factory<JoinWiFiAndroid9ViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PermissionProvider> permissionProvider;

  public JoinWiFiAndroid9ViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PermissionProvider> permissionProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.permissionProvider = permissionProvider;
  }

  @Override
  public JoinWiFiAndroid9ViewModel get() {
    // Each call resolves all three providers again and keeps no view model, so every get builds a
    // new instance.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), permissionProvider.get());
  }

  public static JoinWiFiAndroid9ViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PermissionProvider> permissionProvider) {
    return new JoinWiFiAndroid9ViewModel_Factory(savedStateHandleProvider, resourceProvider, permissionProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model without
   * providers; no null checks are made before the constructor.
   */
  public static JoinWiFiAndroid9ViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, PermissionProvider permissionProvider) {
    return new JoinWiFiAndroid9ViewModel(savedStateHandle, resourceProvider, permissionProvider);
  }
}
