/*
 * Exposes the module's provideCloseBillingCallbackUseCase as a provider that needs no inputs other
 * than the ApplicationModule. Each get() calls the module once and rejects a null result.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.nhora.armor.domain.CloseBillingCallbackUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * An empty qualifier list means the result is bound without any qualifier. The Singleton scope is
 * recorded here but not applied by get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_ProvideCloseBillingCallbackUseCaseFactory implements Factory<CloseBillingCallbackUseCase> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideCloseBillingCallbackUseCaseFactory(ApplicationModule module) {
    this.module = module;
  }

  // No providers are consulted, so the only work done is the module call.
  @Override
  public CloseBillingCallbackUseCase get() {
    return provideCloseBillingCallbackUseCase(module);
  }

  public static ApplicationModule_ProvideCloseBillingCallbackUseCaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideCloseBillingCallbackUseCaseFactory(module);
  }

  // A null from the module becomes a NullPointerException here instead of a null use case.
  public static CloseBillingCallbackUseCase provideCloseBillingCallbackUseCase(
      ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCloseBillingCallbackUseCase());
  }
}
