/*
 * Builds CameraPermissionQRCodeViewModel objects for Dagger from seven dependency providers. The
 * constructor and create() only store the providers without calling them. Each get() asks every
 * provider for a value in constructor-argument order and passes the results to newInstance(),
 * which calls the view model constructor. Every get() makes a new view model, while whether each
 * dependency is new or shared depends on that Provider.
 */
package com.torvilor.nhora.mhs;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.router.control.CableRouterWizardController;
import com.torvilor.netgearup.router.control.RouterWizardController;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CameraPermissionQRCodeViewModel_Factory implements Factory<CameraPermissionQRCodeViewModel> {
  // Providers are held instead of values, so each dependency is resolved only when get() runs, not
  // when the factory is built.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<NavController> navControllerProvider;

  private final Provider<LocalStorageModel> localStorageModelProvider;

  private final Provider<CableRouterWizardController> cableRouterWizardControllerProvider;

  private final Provider<RouterWizardController> routerWizardControllerProvider;

  private final Provider<PermissionProvider> permissionProvider;

  // SavedStateHandle comes through a provider like the other dependencies, so each view model
  // receives whatever handle this provider returns at get() time.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CameraPermissionQRCodeViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<NavController> navControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<CableRouterWizardController> cableRouterWizardControllerProvider,
      Provider<RouterWizardController> routerWizardControllerProvider,
      Provider<PermissionProvider> permissionProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.resourceProvider = resourceProvider;
    this.navControllerProvider = navControllerProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.cableRouterWizardControllerProvider = cableRouterWizardControllerProvider;
    this.routerWizardControllerProvider = routerWizardControllerProvider;
    this.permissionProvider = permissionProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CameraPermissionQRCodeViewModel get() {
    // Calls each of the seven providers once per get(). If a provider throws, no view model is
    // built. For example, two get() calls create two view models and make fourteen provider calls
    // in total.
    return newInstance(resourceProvider.get(), navControllerProvider.get(), localStorageModelProvider.get(), cableRouterWizardControllerProvider.get(), routerWizardControllerProvider.get(), permissionProvider.get(), savedStateHandleProvider.get());
  }

  // Static counterpart of the constructor; it takes the same seven providers in the same order and
  // stores them unresolved.
  public static CameraPermissionQRCodeViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<NavController> navControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<CableRouterWizardController> cableRouterWizardControllerProvider,
      Provider<RouterWizardController> routerWizardControllerProvider,
      Provider<PermissionProvider> permissionProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CameraPermissionQRCodeViewModel_Factory(resourceProvider, navControllerProvider, localStorageModelProvider, cableRouterWizardControllerProvider, routerWizardControllerProvider, permissionProvider, savedStateHandleProvider);
  }

  // Needs no Provider, so it serves callers that already hold the seven dependencies; it makes no
  // checks and passes each argument straight to the constructor.
  public static CameraPermissionQRCodeViewModel newInstance(ResourceProvider resourceProvider,
      NavController navController, LocalStorageModel localStorageModel,
      CableRouterWizardController cableRouterWizardController,
      RouterWizardController routerWizardController, PermissionProvider permissionProvider,
      SavedStateHandle savedStateHandle) {
    return new CameraPermissionQRCodeViewModel(resourceProvider, navController, localStorageModel, cableRouterWizardController, routerWizardController, permissionProvider, savedStateHandle);
  }
}
