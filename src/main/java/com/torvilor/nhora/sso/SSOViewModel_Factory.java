/*
 * Dagger factory that builds SSOViewModel from four providers: saved state, local storage model,
 * Application and SSO login repository. Hilt wires it in at the constructor call, and each request
 * goes through get(), which resolves every provider and hands the values to newInstance.
 */
package com.torvilor.nhora.sso;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.nhora.armor.data.SSOLoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SSOViewModel_Factory implements Factory<SSOViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LocalStorageModel> localStorageModelProvider;

  private final Provider<Application> appProvider;

  private final Provider<SSOLoginRepository> ssoLoginRepositoryProvider;

  public SSOViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalStorageModel> localStorageModelProvider, Provider<Application> appProvider,
      Provider<SSOLoginRepository> ssoLoginRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.appProvider = appProvider;
    this.ssoLoginRepositoryProvider = ssoLoginRepositoryProvider;
  }

  @Override
  public SSOViewModel get() {
    // Each call pulls a value from all four providers and constructs a new view model. Nothing is
    // cached here, so whether dependencies are shared between view models depends only on how each
    // provider is scoped.
    return newInstance(savedStateHandleProvider.get(), localStorageModelProvider.get(), appProvider.get(), ssoLoginRepositoryProvider.get());
  }

  public static SSOViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<Application> appProvider,
      Provider<SSOLoginRepository> ssoLoginRepositoryProvider) {
    return new SSOViewModel_Factory(savedStateHandleProvider, localStorageModelProvider, appProvider, ssoLoginRepositoryProvider);
  }

  /**
   * Arguments go to the SSOViewModel constructor in its own parameter order. Changing that
   * constructor means changing this method, the provider fields and create together.
   */
  public static SSOViewModel newInstance(SavedStateHandle savedStateHandle,
      LocalStorageModel localStorageModel, Application app,
      SSOLoginRepository ssoLoginRepository) {
    return new SSOViewModel(savedStateHandle, localStorageModel, app, ssoLoginRepository);
  }
}
