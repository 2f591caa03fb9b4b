/*
 * Supplies ScanQREducationViewModel objects to the dependency graph from six providers, one for
 * each constructor dependency. create() or the constructor only stores the providers. get() pulls
 * one value from each and hands them to newInstance(), which calls the ViewModel constructor in
 * the same fixed order. newInstance() also works alone with ready-made dependencies.
 */
package com.torvilor.nhora.onboarding.qr.education;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.nhora.analytics.Analytics;
import com.torvilor.nhora.core.ResourceProvider;
import com.torvilor.nhora.onboarding.qr.ManualSelectionNavigator;
import com.torvilor.nhora.permission.PermissionProvider;
import com.torvilor.nhora.storage.local.PermissionPreferences;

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
public final class ScanQREducationViewModel_Factory implements Factory<ScanQREducationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PermissionProvider> permissionProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ManualSelectionNavigator> manualSelectionNavigatorProvider;

  private final Provider<PermissionPreferences> permissionPreferencesProvider;

  // Stores the providers without calling them, so no dependency exists until get() runs.
  public ScanQREducationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider, Provider<PermissionProvider> permissionProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ManualSelectionNavigator> manualSelectionNavigatorProvider,
      Provider<PermissionPreferences> permissionPreferencesProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.permissionProvider = permissionProvider;
    this.analyticsProvider = analyticsProvider;
    this.manualSelectionNavigatorProvider = manualSelectionNavigatorProvider;
    this.permissionPreferencesProvider = permissionPreferencesProvider;
  }

  @Override
  public ScanQREducationViewModel get() {
    // Arguments are evaluated left to right, so the six providers are called in constructor order,
    // each once per call. An exception from one stops the rest, and no ViewModel is returned.
    // Every call builds a new ViewModel, since newInstance() uses new.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), permissionProvider.get(), analyticsProvider.get(), manualSelectionNavigatorProvider.get(), permissionPreferencesProvider.get());
  }

  // Gives the same result as the constructor through a static entry point. Its parameter order
  // must stay aligned with the fields.
  public static ScanQREducationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider, Provider<PermissionProvider> permissionProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ManualSelectionNavigator> manualSelectionNavigatorProvider,
      Provider<PermissionPreferences> permissionPreferencesProvider) {
    return new ScanQREducationViewModel_Factory(savedStateHandleProvider, resourceProvider, permissionProvider, analyticsProvider, manualSelectionNavigatorProvider, permissionPreferencesProvider);
  }

  // Skips the providers entirely. The caller supplies each dependency in the order the ViewModel
  // constructor expects.
  public static ScanQREducationViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, PermissionProvider permissionProvider, Analytics analytics,
      ManualSelectionNavigator manualSelectionNavigator,
      PermissionPreferences permissionPreferences) {
    return new ScanQREducationViewModel(savedStateHandle, resourceProvider, permissionProvider, analytics, manualSelectionNavigator, permissionPreferences);
  }
}
