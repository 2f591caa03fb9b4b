/*
 * Builds TermsViewModel from a single saved-state handle provider, which is queried only when
 * get() is called.
 */
package com.torvilor.nhora.terms;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TermsViewModel_Factory implements Factory<TermsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public TermsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TermsViewModel get() {
    // Every get() constructs a new TermsViewModel. create() and newInstance() are static shortcuts
    // that build the factory, or the view model from an already-resolved handle.
    return newInstance(savedStateHandleProvider.get());
  }

  public static TermsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TermsViewModel_Factory(savedStateHandleProvider);
  }

  public static TermsViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new TermsViewModel(savedStateHandle);
  }
}
