/*
 * Dagger factory for SupportCaseRepository that combines an OcApiServices with the application
 * Context through RepositoryModule.Companion.bindSupportCaseRepository. The ApplicationContext
 * qualifier in the metadata applies to the Context input, not to the repository. Singleton scope
 * metadata lets the component keep one instance, while get() on this factory builds a new one on
 * each call.
 */
package com.torvilor.nhora.repository.di;

import android.content.Context;

import com.torvilor.nhora.armor.data.SupportCaseRepository;
import com.torvilor.nhora.data.network.oc.data.remote.OcApiServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoryModule_Companion_BindSupportCaseRepositoryFactory implements Factory<SupportCaseRepository> {
  // Same OcApiServices type the article repository factory consumes.
  private final Provider<OcApiServices> apiServiceProvider;

  // Expected to supply the ApplicationContext-qualified Context.
  private final Provider<Context> contextProvider;

  public RepositoryModule_Companion_BindSupportCaseRepositoryFactory(
      Provider<OcApiServices> apiServiceProvider, Provider<Context> contextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SupportCaseRepository get() {
    // The API service is resolved before the Context because Java evaluates arguments left to
    // right.
    return bindSupportCaseRepository(apiServiceProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_Companion_BindSupportCaseRepositoryFactory create(
      Provider<OcApiServices> apiServiceProvider, Provider<Context> contextProvider) {
    return new RepositoryModule_Companion_BindSupportCaseRepositoryFactory(apiServiceProvider, contextProvider);
  }

  public static SupportCaseRepository bindSupportCaseRepository(OcApiServices apiService,
      Context context) {
    // Null from the module method causes an exception here, so injection sites never see a null
    // repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.bindSupportCaseRepository(apiService, context));
  }
}
