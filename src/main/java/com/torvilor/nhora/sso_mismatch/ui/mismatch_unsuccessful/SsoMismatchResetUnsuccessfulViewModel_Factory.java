/*
 * Builds SsoMismatchResetUnsuccessfulViewModel for Dagger from a provider of
 * SsoMismatchResetUseCase. A new view model and a fresh use-case lookup come with each get call.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_unsuccessful;

import com.torvilor.nhora.sso_mismatch.domain.SsoMismatchResetUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SsoMismatchResetUnsuccessfulViewModel_Factory implements Factory<SsoMismatchResetUnsuccessfulViewModel> {
    /**
     * Resolved lazily, so the use case is fetched only when a view model is built.
     */
    private final Provider<SsoMismatchResetUseCase> ssoMismatchResetUseCaseProvider;

    public SsoMismatchResetUnsuccessfulViewModel_Factory(Provider<SsoMismatchResetUseCase> ssoMismatchResetUseCaseProvider) {
        this.ssoMismatchResetUseCaseProvider = ssoMismatchResetUseCaseProvider;
    }

    @Override
    public SsoMismatchResetUnsuccessfulViewModel get() {
        // Calls the provider each time, so any scoping of the use case is left to that provider.
        return newInstance(this.ssoMismatchResetUseCaseProvider.get());
    }

    /**
     * Static entry point that wraps a provider without resolving it yet.
     */
    public static SsoMismatchResetUnsuccessfulViewModel_Factory create(Provider<SsoMismatchResetUseCase> ssoMismatchResetUseCaseProvider) {
        return new SsoMismatchResetUnsuccessfulViewModel_Factory(ssoMismatchResetUseCaseProvider);
    }

    /**
     * Bypasses the provider and builds directly from a given use case, which suits tests.
     */
    public static SsoMismatchResetUnsuccessfulViewModel newInstance(SsoMismatchResetUseCase ssoMismatchResetUseCase) {
        return new SsoMismatchResetUnsuccessfulViewModel(ssoMismatchResetUseCase);
    }
}
