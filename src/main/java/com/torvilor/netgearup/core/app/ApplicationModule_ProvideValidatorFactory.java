/*
 * Supplies a Validator by calling the ApplicationModule with the application Context each time
 * get() runs. No instance is kept here, and a null result from the module throws.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.utils.Validator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideValidatorFactory implements Factory<Validator> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideValidatorFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Context provider on every call, so each call receives a Validator freshly built
   * by the module.
   */
  @Override
  public Validator get() {
    return provideValidator(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideValidatorFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideValidatorFactory(module, contextProvider);
  }

  /**
   * Entry point for callers that already hold a Context. checkNotNullFromProvides makes a null
   * from the module fail at once.
   */
  public static Validator provideValidator(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideValidator(context));
  }
}
