/*
 * Builds ResumeSetupViewModel instances for Dagger from two providers, one for the
 * SavedStateHandle and one for the ResourceProvider. create wraps the providers in a factory, get
 * pulls a value from each provider, and newInstance passes both to the view model constructor in
 * that order.
 */
package com.torvilor.nhora.onboarding.cob.welcome.resumesetup;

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
public final class ResumeSetupViewModel_Factory implements Factory<ResumeSetupViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ResumeSetupViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ResumeSetupViewModel get() {
    // Both providers are asked again on every call, and nothing is cached here, so each get
    // returns a new view model.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get());
  }

  public static ResumeSetupViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ResumeSetupViewModel_Factory(savedStateHandleProvider, resourceProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without providers; the
   * arguments go straight to the constructor with no null checks.
   */
  public static ResumeSetupViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider) {
    return new ResumeSetupViewModel(savedStateHandle, resourceProvider);
  }
}
