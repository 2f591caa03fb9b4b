/*
 * Supplies a ProductNotRegisteredCallbackUseCase by calling
 * ApplicationModule.provideProductNotRegisteredCallbackUseCase, which takes no dependencies. Each
 * get() calls the module method once and throws a NullPointerException if that method returns
 * null; nothing is cached here.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.nhora.armor.domain.ProductNotRegisteredCallbackUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty QualifierMetadata records that no dependency of this binding is qualified.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideProductNotRegisteredCallbackUseCaseFactory implements Factory<ProductNotRegisteredCallbackUseCase> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideProductNotRegisteredCallbackUseCaseFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ProductNotRegisteredCallbackUseCase get() {
    return provideProductNotRegisteredCallbackUseCase(module);
  }

  public static ApplicationModule_ProvideProductNotRegisteredCallbackUseCaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideProductNotRegisteredCallbackUseCaseFactory(module);
  }

  public static ProductNotRegisteredCallbackUseCase provideProductNotRegisteredCallbackUseCase(
      ApplicationModule instance) {
    // A null return from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideProductNotRegisteredCallbackUseCase());
  }
}
