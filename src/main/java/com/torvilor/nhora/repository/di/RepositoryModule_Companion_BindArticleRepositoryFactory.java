/*
 * Dagger factory that supplies ArticleRepository by taking an OcApiServices from its provider and
 * passing it to RepositoryModule.Companion.bindArticleRepository. The Singleton scope metadata
 * lets the component wrap this factory so one repository is built per component; the factory
 * itself keeps no instance and builds again on every get().
 */
package com.torvilor.nhora.repository.di;

import com.torvilor.nhora.armor.data.ArticleRepository;
import com.torvilor.nhora.data.network.oc.data.remote.OcApiServices;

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
public final class RepositoryModule_Companion_BindArticleRepositoryFactory implements Factory<ArticleRepository> {
  // Resolved on each get() call, not at construction, so building the factory does not build the
  // API service.
  private final Provider<OcApiServices> apiServiceProvider;

  public RepositoryModule_Companion_BindArticleRepositoryFactory(
      Provider<OcApiServices> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ArticleRepository get() {
    return bindArticleRepository(apiServiceProvider.get());
  }

  public static RepositoryModule_Companion_BindArticleRepositoryFactory create(
      Provider<OcApiServices> apiServiceProvider) {
    return new RepositoryModule_Companion_BindArticleRepositoryFactory(apiServiceProvider);
  }

  public static ArticleRepository bindArticleRepository(OcApiServices apiService) {
    // checkNotNullFromProvides throws if the module method returns null, so a null repository
    // fails here instead of reaching an injection site.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.bindArticleRepository(apiService));
  }
}
