/*
 * Builds ScanQREducationViewModel instances for Dagger. The factory stores providers for a
 * saved-state handle, a resource provider and a permission provider. Every get() draws one value
 * from each and hands them through newInstance to the view model constructor. The factory itself
 * is obtained through create or through the public constructor.
 */
package com.torvilor.nhora.onboarding.cob.qr;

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
public final class ScanQREducationViewModel_Factory implements Factory<ScanQREducationViewModel> {
  /**
   * Storing providers instead of values means each dependency is fetched anew on every get() call
   * rather than once at construction.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PermissionProvider> permissionProvider;

  public ScanQREducationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PermissionProvider> permissionProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.permissionProvider = permissionProvider;
  }

  @Override
  public ScanQREducationViewModel get() {
    // The providers are consulted in the constructor's argument order, and each call builds a
    // separate view model since nothing is cached.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), permissionProvider.get());
  }

  public static ScanQREducationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PermissionProvider> permissionProvider) {
    return new ScanQREducationViewModel_Factory(savedStateHandleProvider, resourceProvider, permissionProvider);
  }

  /**
   * Lets a caller holding the three dependencies construct the view model directly, bypassing the
   * providers.
   */
  public static ScanQREducationViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, PermissionProvider permissionProvider) {
    return new ScanQREducationViewModel(savedStateHandle, resourceProvider, permissionProvider);
  }
}
