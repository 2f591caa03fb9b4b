/*
 * Builds a ConfigurationSharedViewModel for the injection graph by taking a SavedStateHandle from
 * its Provider and handing it to the view model's constructor. Both paths end in newInstance: get
 * for the graph, create and newInstance for callers that build the factory or the view model
 * directly.
 */
package com.torvilor.nhora.onboarding.cob.configurestatus;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigurationSharedViewModel_Factory implements Factory<ConfigurationSharedViewModel> {
  /**
   * Queried once per get call rather than at construction, so each view model receives whatever
   * handle the provider yields at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ConfigurationSharedViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ConfigurationSharedViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static ConfigurationSharedViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ConfigurationSharedViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Only place that calls the constructor; get delegates here, so a constructor signature change
   * must be mirrored in this parameter list.
   */
  public static ConfigurationSharedViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ConfigurationSharedViewModel(savedStateHandle);
  }
}
