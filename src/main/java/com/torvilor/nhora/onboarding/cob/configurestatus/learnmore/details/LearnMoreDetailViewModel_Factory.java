/*
 * Builds a LearnMoreDetailViewModel from a SavedStateHandle obtained through its Provider. get
 * asks the provider on each call and forwards the handle to newInstance, the sole constructor
 * call. create supplies a new factory around a provider, while newInstance serves callers that
 * already hold a handle.
 */
package com.torvilor.nhora.onboarding.cob.configurestatus.learnmore.details;

import androidx.lifecycle.SavedStateHandle;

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
    "rawtypes"
})
public final class LearnMoreDetailViewModel_Factory implements Factory<LearnMoreDetailViewModel> {
  // Stored unresolved; the handle is fetched only inside get, once per view model built.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LearnMoreDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LearnMoreDetailViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static LearnMoreDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LearnMoreDetailViewModel_Factory(savedStateHandleProvider);
  }

  // Only call site of the LearnMoreDetailViewModel constructor, so changes to that constructor
  // surface here first.
  public static LearnMoreDetailViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new LearnMoreDetailViewModel(savedStateHandle);
  }
}
