/*
 * Dagger factory for DataStore<OnboardingProtoModel>;
 * RepositoryModule.Companion.provideOnboardingDataStore is called with no arguments. The factory
 * holds no dependencies, so a single shared instance is handed out through InstanceHolder. Scope
 * metadata is empty, so each get() calls the module method again.
 */
package com.torvilor.nhora.repository.di;

import androidx.datastore.core.DataStore;

import com.torvilor.nhora.datastore.onboarding.OnboardingProtoModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoryModule_Companion_ProvideOnboardingDataStoreFactory implements Factory<DataStore<OnboardingProtoModel>> {
  // Every call reaches the module method, because this binding keeps no instance.
  @Override
  public DataStore<OnboardingProtoModel> get() {
    return provideOnboardingDataStore();
  }

  public static RepositoryModule_Companion_ProvideOnboardingDataStoreFactory create() {
    // The factory is stateless, so one shared object can serve every caller.
    return InstanceHolder.INSTANCE;
  }

  public static DataStore<OnboardingProtoModel> provideOnboardingDataStore() {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.provideOnboardingDataStore());
  }

  // Class initialization on first access creates INSTANCE exactly once, with thread safety from
  // the JVM.
  public static final class InstanceHolder {
    private static final RepositoryModule_Companion_ProvideOnboardingDataStoreFactory INSTANCE = new RepositoryModule_Companion_ProvideOnboardingDataStoreFactory();

    private InstanceHolder() {}
  }
}
