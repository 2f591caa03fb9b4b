/*
 * Supplies a LocalStorageModel by passing the Context from contextProvider to
 * ApplicationModule.provideLocalStorageModel, fetching the context and calling the module again on
 * every get().
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.model.LocalStorageModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideLocalStorageModelFactory implements Factory<LocalStorageModel> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  /**
   * Only stores the module and the provider; the context is not fetched until get() runs.
   */
  public ApplicationModule_ProvideLocalStorageModelFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalStorageModel get() {
    // No caching happens here, so two get() calls produce two calls to the module method.
    return provideLocalStorageModel(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideLocalStorageModelFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideLocalStorageModelFactory(module, contextProvider);
  }

  public static LocalStorageModel provideLocalStorageModel(ApplicationModule instance,
      Context context) {
    // A null from the module method causes a NullPointerException through checkNotNullFromProvides
    // instead of being passed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalStorageModel(context));
  }
}
