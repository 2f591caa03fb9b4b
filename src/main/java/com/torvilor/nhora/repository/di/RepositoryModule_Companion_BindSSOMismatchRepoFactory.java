/*
 * Dagger factory that builds CheckSSOMismatchRepository from a BffApiServices via
 * RepositoryModule.Companion.bindSSOMismatchRepo. It carries Singleton scope metadata, so the
 * component is the one holding a single instance. This class only forwards the dependency and
 * null-checks the result.
 */
package com.torvilor.nhora.repository.di;

import com.torvilor.nhora.data.network.oc.data.remote.BffApiServices;
import com.torvilor.nhora.sso_mismatch.data.models.CheckSSOMismatchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoryModule_Companion_BindSSOMismatchRepoFactory implements Factory<CheckSSOMismatchRepository> {
  // Same BffApiServices type that the auto-renewal repository factory depends on; with no
  // qualifier, both resolve the same binding.
  private final Provider<BffApiServices> bffApiServicesProvider;

  public RepositoryModule_Companion_BindSSOMismatchRepoFactory(
      Provider<BffApiServices> bffApiServicesProvider) {
    this.bffApiServicesProvider = bffApiServicesProvider;
  }

  @Override
  public CheckSSOMismatchRepository get() {
    // Resolves the API service lazily, only when a repository is requested.
    return bindSSOMismatchRepo(bffApiServicesProvider.get());
  }

  public static RepositoryModule_Companion_BindSSOMismatchRepoFactory create(
      Provider<BffApiServices> bffApiServicesProvider) {
    return new RepositoryModule_Companion_BindSSOMismatchRepoFactory(bffApiServicesProvider);
  }

  public static CheckSSOMismatchRepository bindSSOMismatchRepo(BffApiServices bffApiServices) {
    // A null from the module method results in an exception here rather than being injected.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.bindSSOMismatchRepo(bffApiServices));
  }
}
