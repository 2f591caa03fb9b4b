/*
 * Supplies a PurchaseCallbackUseCase by calling ApplicationModule.providePurchaseCallbackUseCase,
 * which needs no dependencies. Every get() calls the module method again and rejects a null
 * result, with no caching in this class.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.nhora.armor.domain.PurchaseCallbackUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidePurchaseCallbackUseCaseFactory implements Factory<PurchaseCallbackUseCase> {
  public final ApplicationModule module;

  public ApplicationModule_ProvidePurchaseCallbackUseCaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PurchaseCallbackUseCase get() {
    return providePurchaseCallbackUseCase(module);
  }

  public static ApplicationModule_ProvidePurchaseCallbackUseCaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidePurchaseCallbackUseCaseFactory(module);
  }

  public static PurchaseCallbackUseCase providePurchaseCallbackUseCase(ApplicationModule instance) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // code that injects the use case.
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseCallbackUseCase());
  }
}
