/*
 * Dagger factory that builds ArmorBdUnprotectedDeviceViewModel from five providers. The providers
 * are stored once at construction, and each get() pulls one value from every provider and passes
 * them to newInstance. Hilt's view model map uses this factory whenever the view model must be
 * created. Argument order in newInstance must match the view model constructor exactly, because
 * the types are distinct but the wiring is positional.
 */
package com.torvilor.netgearup.core.view.armormodule.fragment;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.analytics.Analytics;
import com.torvilor.nhora.armor.data.ArmorUtilsManager;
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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ArmorBdUnprotectedDeviceViewModel_Factory implements Factory<ArmorBdUnprotectedDeviceViewModel> {
  // Read on every get(), so the saved state handle comes from whichever scope this provider is
  // bound to.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<ArmorUtilsManager> armorUtilsManagerProvider;

  // Only stores the providers; nothing is resolved until get() runs.
  public ArmorBdUnprotectedDeviceViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider, Provider<Analytics> analyticsProvider,
      Provider<ArmorUtilsManager> armorUtilsManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.armorUtilsManagerProvider = armorUtilsManagerProvider;
  }

  @Override
  public ArmorBdUnprotectedDeviceViewModel get() {
    // Each call resolves every dependency again and constructs a fresh view model instance, so
    // callers that need one shared instance must cache the result themselves.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), routerStatusModelProvider.get(), analyticsProvider.get(), armorUtilsManagerProvider.get());
  }

  // Static entry used by generated component code instead of the constructor.
  public static ArmorBdUnprotectedDeviceViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RouterStatusModel> routerStatusModelProvider, Provider<Analytics> analyticsProvider,
      Provider<ArmorUtilsManager> armorUtilsManagerProvider) {
    return new ArmorBdUnprotectedDeviceViewModel_Factory(savedStateHandleProvider, resourceProvider, routerStatusModelProvider, analyticsProvider, armorUtilsManagerProvider);
  }

  // Direct construction path that skips providers, useful when the dependencies are already in
  // hand.
  public static ArmorBdUnprotectedDeviceViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, RouterStatusModel routerStatusModel, Analytics analytics,
      ArmorUtilsManager armorUtilsManager) {
    return new ArmorBdUnprotectedDeviceViewModel(savedStateHandle, resourceProvider, routerStatusModel, analytics, armorUtilsManager);
  }
}
