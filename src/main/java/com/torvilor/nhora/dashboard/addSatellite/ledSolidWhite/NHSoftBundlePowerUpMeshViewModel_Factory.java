/*
 * Builds NHSoftBundlePowerUpMeshViewModel instances for Dagger from four providers: the saved
 * state handle, the router status model, the resource provider and the config model. get resolves
 * every provider and forwards the results through newInstance to the constructor in that order.
 * Nothing is cached, so each get call yields a new view model.
 */
package com.torvilor.nhora.dashboard.addSatellite.ledSolidWhite;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.model.ConfigModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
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
    "KotlinInternalInJava"
})
public final class NHSoftBundlePowerUpMeshViewModel_Factory implements Factory<NHSoftBundlePowerUpMeshViewModel> {
  // The view model component supplies the SavedStateHandle binding, giving each view model its own
  // handle.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  // Unlike the other fields, this name has no Provider suffix, yet it holds a provider of
  // ResourceProvider and not a ResourceProvider itself.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ConfigModel> configModelProvider;

  public NHSoftBundlePowerUpMeshViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ResourceProvider> resourceProvider, Provider<ConfigModel> configModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.resourceProvider = resourceProvider;
    this.configModelProvider = configModelProvider;
  }

  @Override
  public NHSoftBundlePowerUpMeshViewModel get() {
    // Each call resolves the four providers again, so two calls build two separate view models.
    return newInstance(savedStateHandleProvider.get(), routerStatusModelProvider.get(), resourceProvider.get(), configModelProvider.get());
  }

  public static NHSoftBundlePowerUpMeshViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<ResourceProvider> resourceProvider, Provider<ConfigModel> configModelProvider) {
    return new NHSoftBundlePowerUpMeshViewModel_Factory(savedStateHandleProvider, routerStatusModelProvider, resourceProvider, configModelProvider);
  }

  // Static path for callers that already hold the values; the arguments go straight to the
  // constructor unchecked.
  public static NHSoftBundlePowerUpMeshViewModel newInstance(SavedStateHandle savedStateHandle,
      RouterStatusModel routerStatusModel, ResourceProvider resourceProvider,
      ConfigModel configModel) {
    return new NHSoftBundlePowerUpMeshViewModel(savedStateHandle, routerStatusModel, resourceProvider, configModel);
  }
}
