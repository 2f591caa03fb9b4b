/*
 * Supplies NoInternetConnectionViewModel objects to Dagger: get() reads a saved state handle and a
 * nav controller from the stored providers and passes both to newInstance, which calls the view
 * model constructor. The constructor and create() only store the providers, so nothing is resolved
 * until get() is called.
 */
package com.torvilor.nhora.onboarding.checkInternet.noInternetConnection;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.control.NavController;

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
public final class NoInternetConnectionViewModel_Factory implements Factory<NoInternetConnectionViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<NavController> navControllerProvider;

  public NoInternetConnectionViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NavController> navControllerProvider) {
    // Only stored here, so each provider is first queried when a view model is actually requested.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public NoInternetConnectionViewModel get() {
    // Providers are queried left to right, saved state handle first, and each call yields a new
    // view model with none cached.
    return newInstance(savedStateHandleProvider.get(), navControllerProvider.get());
  }

  public static NoInternetConnectionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NavController> navControllerProvider) {
    return new NoInternetConnectionViewModel_Factory(savedStateHandleProvider, navControllerProvider);
  }

  // Used when both dependencies are already in hand, bypassing the providers.
  public static NoInternetConnectionViewModel newInstance(SavedStateHandle savedStateHandle,
      NavController navController) {
    return new NoInternetConnectionViewModel(savedStateHandle, navController);
  }
}
