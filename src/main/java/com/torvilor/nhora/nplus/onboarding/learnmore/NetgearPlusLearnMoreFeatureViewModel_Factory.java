/*
 * Dagger factory that builds NetgearPlusLearnMoreFeatureViewModel from two providers, a
 * SavedStateHandle and a ResourceProvider. create() wraps the providers once, and each get() pulls
 * current values from both and hands them to newInstance, which calls the constructor directly.
 */
package com.torvilor.nhora.nplus.onboarding.learnmore;

import androidx.lifecycle.SavedStateHandle;

import com.torvilor.nhora.core.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

// CHECKSTYLE:OFF Generated code
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class NetgearPlusLearnMoreFeatureViewModel_Factory implements Factory<NetgearPlusLearnMoreFeatureViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public NetgearPlusLearnMoreFeatureViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public NetgearPlusLearnMoreFeatureViewModel get() {
    // Both providers are queried on every call, so each get() yields a new view model; whether the
    // dependencies themselves are shared depends on how their bindings are scoped.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get());
  }

  public static NetgearPlusLearnMoreFeatureViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new NetgearPlusLearnMoreFeatureViewModel_Factory(savedStateHandleProvider, resourceProvider);
  }

  public static NetgearPlusLearnMoreFeatureViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider) {
    // Argument order matches the view model constructor; a change to that constructor needs this
    // factory regenerated.
    return new NetgearPlusLearnMoreFeatureViewModel(savedStateHandle, resourceProvider);
  }
}
// CHECKSTYLE:ON
