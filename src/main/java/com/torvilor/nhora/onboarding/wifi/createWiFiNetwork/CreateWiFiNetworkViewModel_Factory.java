/*
 * Builds CreateWiFiNetworkViewModel instances for Dagger. It holds four providers: saved state
 * handle, router status model, validator and permission provider. Each get() reads one value from
 * every provider and passes them through newInstance to the constructor, so each call produces a
 * new view model.
 */
package com.torvilor.nhora.onboarding.wifi.createWiFiNetwork;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.utils.Validator;
import com.torvilor.nhora.permission.AndroidPermissionProvider;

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
public final class CreateWiFiNetworkViewModel_Factory implements Factory<CreateWiFiNetworkViewModel> {
  // All four providers are kept unresolved, so their values are read on every get() and not once
  // when the factory is built.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<AndroidPermissionProvider> permissionProvider;

  public CreateWiFiNetworkViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RouterStatusModel> routerStatusModelProvider, Provider<Validator> validatorProvider,
      Provider<AndroidPermissionProvider> permissionProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.validatorProvider = validatorProvider;
    this.permissionProvider = permissionProvider;
  }

  @Override
  public CreateWiFiNetworkViewModel get() {
    // The argument order must match the constructor: saved state handle, router status model,
    // validator, then permission provider. Reordering same-typed arguments would not compile here,
    // because all four types differ.
    return newInstance(savedStateHandleProvider.get(), routerStatusModelProvider.get(), validatorProvider.get(), permissionProvider.get());
  }

  // Static entry point that wraps the four providers in a new factory. Nothing is resolved until
  // get() is called.
  public static CreateWiFiNetworkViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RouterStatusModel> routerStatusModelProvider, Provider<Validator> validatorProvider,
      Provider<AndroidPermissionProvider> permissionProvider) {
    return new CreateWiFiNetworkViewModel_Factory(savedStateHandleProvider, routerStatusModelProvider, validatorProvider, permissionProvider);
  }

  // Constructs the view model from values that are already resolved, without touching any
  // provider.
  public static CreateWiFiNetworkViewModel newInstance(SavedStateHandle savedStateHandle,
      RouterStatusModel routerStatusModel, Validator validator,
      AndroidPermissionProvider permissionProvider) {
    return new CreateWiFiNetworkViewModel(savedStateHandle, routerStatusModel, validator, permissionProvider);
  }
}
