/*
 * Builds OnboardingStoreRepositoryImpl for Dagger from a DataStore of OnboardingProtoModel and a
 * LocalStorageModel, both fetched from their providers when get runs.
 */
package com.torvilor.nhora.onboarding.cob;

import androidx.datastore.core.DataStore;

import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.nhora.datastore.onboarding.OnboardingProtoModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here; get builds a new repository every call, so keeping
 * one instance is up to the component that uses this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OnboardingStoreRepositoryImpl_Factory implements Factory<OnboardingStoreRepositoryImpl> {
  private final Provider<DataStore<OnboardingProtoModel>> datastoreProvider;

  private final Provider<LocalStorageModel> localStorageModelProvider;

  public OnboardingStoreRepositoryImpl_Factory(
      Provider<DataStore<OnboardingProtoModel>> datastoreProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    this.datastoreProvider = datastoreProvider;
    this.localStorageModelProvider = localStorageModelProvider;
  }

  @Override
  public OnboardingStoreRepositoryImpl get() {
    // Both providers are resolved on each call, in constructor order.
    return newInstance(datastoreProvider.get(), localStorageModelProvider.get());
  }

  public static OnboardingStoreRepositoryImpl_Factory create(
      Provider<DataStore<OnboardingProtoModel>> datastoreProvider,
      Provider<LocalStorageModel> localStorageModelProvider) {
    return new OnboardingStoreRepositoryImpl_Factory(datastoreProvider, localStorageModelProvider);
  }

  /**
   * Direct construction with ready values, bypassing providers; the data store comes first,
   * matching the repository constructor.
   */
  public static OnboardingStoreRepositoryImpl newInstance(DataStore<OnboardingProtoModel> datastore,
      LocalStorageModel localStorageModel) {
    return new OnboardingStoreRepositoryImpl(datastore, localStorageModel);
  }
}
