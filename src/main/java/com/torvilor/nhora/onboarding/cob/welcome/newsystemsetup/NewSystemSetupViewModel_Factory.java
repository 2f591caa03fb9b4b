/*
 * Builds NewSystemSetupViewModel instances for Dagger. The factory holds providers for a
 * SavedStateHandle and a ResourceProvider, and each get call pulls values from both and passes
 * them to the constructor through newInstance. create wraps the given providers in a new factory,
 * while newInstance lets a caller that already holds both values build the view model directly.
 */
package com.torvilor.nhora.onboarding.cob.welcome.newsystemsetup;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.nhora.core.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewSystemSetupViewModel_Factory implements Factory<NewSystemSetupViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public NewSystemSetupViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public NewSystemSetupViewModel get() {
    // Resolves both providers at call time, not at construction, so each call builds a new view
    // model from whatever the providers return then.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get());
  }

  public static NewSystemSetupViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new NewSystemSetupViewModel_Factory(savedStateHandleProvider, resourceProvider);
  }

  /**
   * Takes the two dependencies in constructor order and skips the providers entirely.
   */
  public static NewSystemSetupViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider) {
    return new NewSystemSetupViewModel(savedStateHandle, resourceProvider);
  }
}
