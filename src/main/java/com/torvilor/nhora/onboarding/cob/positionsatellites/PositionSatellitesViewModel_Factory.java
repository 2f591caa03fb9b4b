/*
 * Builds PositionSatellitesViewModel instances for Dagger. The factory holds providers for a
 * saved-state handle, a resource provider and a permission provider. On each get() it asks all
 * three for a value and passes them through newInstance to the view model constructor. The static
 * create method and the public constructor are equivalent ways to obtain the factory.
 */
package com.torvilor.nhora.onboarding.cob.positionsatellites;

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
public final class PositionSatellitesViewModel_Factory implements Factory<PositionSatellitesViewModel> {
  /**
   * Holding providers means each dependency is looked up again whenever get() runs, instead of
   * being fixed when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PermissionProvider> permissionProvider;

  public PositionSatellitesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PermissionProvider> permissionProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.permissionProvider = permissionProvider;
  }

  @Override
  public PositionSatellitesViewModel get() {
    // Arguments are fetched in the same order the constructor takes them, and a fresh view model
    // results from every call because this factory keeps no instance.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), permissionProvider.get());
  }

  public static PositionSatellitesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PermissionProvider> permissionProvider) {
    return new PositionSatellitesViewModel_Factory(savedStateHandleProvider, resourceProvider, permissionProvider);
  }

  /**
   * Builds the view model straight from already-resolved dependencies, skipping the providers
   * entirely.
   */
  public static PositionSatellitesViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, PermissionProvider permissionProvider) {
    return new PositionSatellitesViewModel(savedStateHandle, resourceProvider, permissionProvider);
  }
}
