/*
 * Yields a BillingInitializationCallbackUseCase built by the application module with no other
 * dependencies. get simply delegates to the static method, which calls the module and refuses a
 * null result.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.nhora.armor.domain.BillingInitializationCallbackUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideBillingInitializationCallbackUseCaseFactory implements Factory<BillingInitializationCallbackUseCase> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideBillingInitializationCallbackUseCaseFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public BillingInitializationCallbackUseCase get() {
    // No providers are involved, so the output depends only on what the module method returns on
    // each call.
    return provideBillingInitializationCallbackUseCase(module);
  }

  public static ApplicationModule_ProvideBillingInitializationCallbackUseCaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideBillingInitializationCallbackUseCaseFactory(module);
  }

  public static BillingInitializationCallbackUseCase provideBillingInitializationCallbackUseCase(
      ApplicationModule instance) {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingInitializationCallbackUseCase());
  }
}
