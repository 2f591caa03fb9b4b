/*
 * Builds a TroubleshootUseCases object for Dagger from six use cases, each supplied by its own
 * provider. The constructor only stores the six providers and resolves none of them. Each get()
 * call asks every provider for an instance in a fixed order and passes the results to newInstance.
 * The static create method wraps the providers in a factory. newInstance is the one place that
 * calls the TroubleshootUseCases constructor, so callers can also use it directly with instances
 * they already have.
 */
package com.torvilor.nhora.onboarding.cob.troubleshooting;

import com.torvilor.nhora.onboarding.cob.troubleshooting.useCases.TroubleshootDetectDeviceUseCase;
import com.torvilor.nhora.onboarding.cob.troubleshooting.useCases.TroubleshootFactoryResetUseCase;
import com.torvilor.nhora.onboarding.cob.troubleshooting.useCases.TroubleshootRestartUseCase;
import com.torvilor.nhora.onboarding.cob.troubleshooting.useCases.TroubleshootRetryUseCase;
import com.torvilor.nhora.onboarding.cob.troubleshooting.useCases.TroubleshootSignInUseCase;
import com.torvilor.nhora.onboarding.cob.troubleshooting.useCases.TroubleshootToDashboardUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TroubleshootUseCases_Factory implements Factory<TroubleshootUseCases> {
  /**
   * Each of the six provider fields is set once in the constructor and read only in get(). Whether
   * a call yields a fresh or a shared use case depends on the provider passed in.
   */
  private final Provider<TroubleshootToDashboardUseCase> troubleshootToDashboardUseCaseProvider;

  private final Provider<TroubleshootRetryUseCase> troubleshootRetryUseCaseProvider;

  private final Provider<TroubleshootRestartUseCase> troubleshootRestartUseCaseProvider;

  private final Provider<TroubleshootFactoryResetUseCase> troubleshootFactoryResetUseCaseProvider;

  private final Provider<TroubleshootSignInUseCase> troubleshootSignInUseCaseProvider;

  private final Provider<TroubleshootDetectDeviceUseCase> troubleshootDetectDeviceUseCaseProvider;

  /**
   * Keeps the providers without calling them, so building the factory does not yet build any use
   * case.
   */
  public TroubleshootUseCases_Factory(
      Provider<TroubleshootToDashboardUseCase> troubleshootToDashboardUseCaseProvider,
      Provider<TroubleshootRetryUseCase> troubleshootRetryUseCaseProvider,
      Provider<TroubleshootRestartUseCase> troubleshootRestartUseCaseProvider,
      Provider<TroubleshootFactoryResetUseCase> troubleshootFactoryResetUseCaseProvider,
      Provider<TroubleshootSignInUseCase> troubleshootSignInUseCaseProvider,
      Provider<TroubleshootDetectDeviceUseCase> troubleshootDetectDeviceUseCaseProvider) {
    this.troubleshootToDashboardUseCaseProvider = troubleshootToDashboardUseCaseProvider;
    this.troubleshootRetryUseCaseProvider = troubleshootRetryUseCaseProvider;
    this.troubleshootRestartUseCaseProvider = troubleshootRestartUseCaseProvider;
    this.troubleshootFactoryResetUseCaseProvider = troubleshootFactoryResetUseCaseProvider;
    this.troubleshootSignInUseCaseProvider = troubleshootSignInUseCaseProvider;
    this.troubleshootDetectDeviceUseCaseProvider = troubleshootDetectDeviceUseCaseProvider;
  }

  @Override
  public TroubleshootUseCases get() {
    // Resolves the providers in parameter order, from dashboard through detect-device, then builds
    // a new TroubleshootUseCases. Every get() therefore returns a distinct object, even when the
    // providers hand back shared use cases.
    return newInstance(troubleshootToDashboardUseCaseProvider.get(), troubleshootRetryUseCaseProvider.get(), troubleshootRestartUseCaseProvider.get(), troubleshootFactoryResetUseCaseProvider.get(), troubleshootSignInUseCaseProvider.get(), troubleshootDetectDeviceUseCaseProvider.get());
  }

  /**
   * Gives callers a static way to obtain the factory; it does exactly what the constructor does.
   */
  public static TroubleshootUseCases_Factory create(
      Provider<TroubleshootToDashboardUseCase> troubleshootToDashboardUseCaseProvider,
      Provider<TroubleshootRetryUseCase> troubleshootRetryUseCaseProvider,
      Provider<TroubleshootRestartUseCase> troubleshootRestartUseCaseProvider,
      Provider<TroubleshootFactoryResetUseCase> troubleshootFactoryResetUseCaseProvider,
      Provider<TroubleshootSignInUseCase> troubleshootSignInUseCaseProvider,
      Provider<TroubleshootDetectDeviceUseCase> troubleshootDetectDeviceUseCaseProvider) {
    return new TroubleshootUseCases_Factory(troubleshootToDashboardUseCaseProvider, troubleshootRetryUseCaseProvider, troubleshootRestartUseCaseProvider, troubleshootFactoryResetUseCaseProvider, troubleshootSignInUseCaseProvider, troubleshootDetectDeviceUseCaseProvider);
  }

  /**
   * Argument order mirrors the TroubleshootUseCases constructor. All six parameter types differ,
   * so putting one in the wrong slot fails to compile instead of silently mixing up use cases.
   */
  public static TroubleshootUseCases newInstance(
      TroubleshootToDashboardUseCase troubleshootToDashboardUseCase,
      TroubleshootRetryUseCase troubleshootRetryUseCase,
      TroubleshootRestartUseCase troubleshootRestartUseCase,
      TroubleshootFactoryResetUseCase troubleshootFactoryResetUseCase,
      TroubleshootSignInUseCase troubleshootSignInUseCase,
      TroubleshootDetectDeviceUseCase troubleshootDetectDeviceUseCase) {
    return new TroubleshootUseCases(troubleshootToDashboardUseCase, troubleshootRetryUseCase, troubleshootRestartUseCase, troubleshootFactoryResetUseCase, troubleshootSignInUseCase, troubleshootDetectDeviceUseCase);
  }
}
