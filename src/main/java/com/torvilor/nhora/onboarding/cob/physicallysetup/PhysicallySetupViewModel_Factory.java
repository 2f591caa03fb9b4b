/*
 * Builds PhysicallySetupViewModel instances for Dagger. The factory keeps three providers. Each
 * get() pulls a saved-state handle, a resource provider and a permission provider from them and
 * hands the three to the view model constructor through newInstance. Callers obtain the factory
 * either through create or through the public constructor.
 */
package com.torvilor.nhora.onboarding.cob.physicallysetup;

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
public final class PhysicallySetupViewModel_Factory implements Factory<PhysicallySetupViewModel> {
  /**
   * Providers are stored instead of values, so each dependency is resolved at every get() call and
   * not when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PermissionProvider> permissionProvider;

  public PhysicallySetupViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PermissionProvider> permissionProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.permissionProvider = permissionProvider;
  }

  @Override
  public PhysicallySetupViewModel get() {
    // The providers are queried in constructor-argument order, and a new view model is built on
    // every call, so nothing is cached here.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), permissionProvider.get());
  }

  public static PhysicallySetupViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PermissionProvider> permissionProvider) {
    return new PhysicallySetupViewModel_Factory(savedStateHandleProvider, resourceProvider, permissionProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model directly, without
   * going through any provider.
   */
  public static PhysicallySetupViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, PermissionProvider permissionProvider) {
    return new PhysicallySetupViewModel(savedStateHandle, resourceProvider, permissionProvider);
  }
}
