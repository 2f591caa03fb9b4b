/*
 * Builds MhsSetUpTutorialViewModel objects for Dagger from six dependency providers. Unlike the
 * camera-permission factory, it has no PermissionProvider. The constructor and create() only store
 * the providers. Each get() resolves all six in constructor-argument order and passes them to
 * newInstance(), so every get() makes a new view model.
 */
package com.torvilor.nhora.mhs;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.router.control.CableRouterWizardController;
import com.torvilor.netgearup.router.control.RouterWizardController;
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
public final class MhsSetUpTutorialViewModel_Factory implements Factory<MhsSetUpTutorialViewModel> {
  // Providers are stored unresolved, so no dependency is created until get() is called.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<NavController> navControllerProvider;

  private final Provider<LocalStorageModel> localStorageModelProvider;

  private final Provider<CableRouterWizardController> cableRouterWizardControllerProvider;

  private final Provider<RouterWizardController> routerWizardControllerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MhsSetUpTutorialViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<NavController> navControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<CableRouterWizardController> cableRouterWizardControllerProvider,
      Provider<RouterWizardController> routerWizardControllerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.resourceProvider = resourceProvider;
    this.navControllerProvider = navControllerProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.cableRouterWizardControllerProvider = cableRouterWizardControllerProvider;
    this.routerWizardControllerProvider = routerWizardControllerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MhsSetUpTutorialViewModel get() {
    // Calls each of the six providers once per get(). If one throws, no view model is built. For
    // example, three get() calls make eighteen provider calls in total.
    return newInstance(resourceProvider.get(), navControllerProvider.get(), localStorageModelProvider.get(), cableRouterWizardControllerProvider.get(), routerWizardControllerProvider.get(), savedStateHandleProvider.get());
  }

  // Static counterpart of the constructor, taking the same six providers in the same order.
  public static MhsSetUpTutorialViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<NavController> navControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<CableRouterWizardController> cableRouterWizardControllerProvider,
      Provider<RouterWizardController> routerWizardControllerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MhsSetUpTutorialViewModel_Factory(resourceProvider, navControllerProvider, localStorageModelProvider, cableRouterWizardControllerProvider, routerWizardControllerProvider, savedStateHandleProvider);
  }

  // Builds the view model directly from values the caller already holds, with no checks of its
  // own.
  public static MhsSetUpTutorialViewModel newInstance(ResourceProvider resourceProvider,
      NavController navController, LocalStorageModel localStorageModel,
      CableRouterWizardController cableRouterWizardController,
      RouterWizardController routerWizardController, SavedStateHandle savedStateHandle) {
    return new MhsSetUpTutorialViewModel(resourceProvider, navController, localStorageModel, cableRouterWizardController, routerWizardController, savedStateHandle);
  }
}
