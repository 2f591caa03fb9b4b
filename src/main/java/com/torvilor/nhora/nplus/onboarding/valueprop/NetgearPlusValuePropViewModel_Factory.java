/*
 * Dagger factory for NetgearPlusValuePropViewModel, which needs a SavedStateHandle and a
 * ResourceProvider. Providers are captured once through create() or the constructor; get() then
 * resolves both on each call and passes them to the static newInstance, which callers can also use
 * to build the view model from ready values.
 */
package com.torvilor.nhora.nplus.onboarding.valueprop;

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
public final class NetgearPlusValuePropViewModel_Factory implements Factory<NetgearPlusValuePropViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public NetgearPlusValuePropViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public NetgearPlusValuePropViewModel get() {
    // SavedStateHandle is resolved before ResourceProvider, matching constructor parameter order;
    // each call produces a separate view model instance.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get());
  }

  public static NetgearPlusValuePropViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new NetgearPlusValuePropViewModel_Factory(savedStateHandleProvider, resourceProvider);
  }

  public static NetgearPlusValuePropViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider) {
    // Plain constructor call with no caching; the factory keeps no reference to the view models it
    // creates.
    return new NetgearPlusValuePropViewModel(savedStateHandle, resourceProvider);
  }
}
// CHECKSTYLE:ON
