/*
 * Supplies an UpdateScoreFactory by calling the ApplicationModule with the application Context on
 * each get(). No instance is cached here, and a null result from the module throws.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.utils.armormodule.updatescore.UpdateScoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideUpdateScoreFactoryFactory implements Factory<UpdateScoreFactory> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideUpdateScoreFactoryFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateScoreFactory get() {
    return provideUpdateScoreFactory(module, contextProvider.get());
  }

  /**
   * Static counterpart of the constructor. It only stores the module and the Context provider.
   */
  public static ApplicationModule_ProvideUpdateScoreFactoryFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideUpdateScoreFactoryFactory(module, contextProvider);
  }

  /**
   * Direct entry point for callers that already hold a Context. A null from the module becomes a
   * NullPointerException through checkNotNullFromProvides.
   */
  public static UpdateScoreFactory provideUpdateScoreFactory(ApplicationModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateScoreFactory(context));
  }
}
