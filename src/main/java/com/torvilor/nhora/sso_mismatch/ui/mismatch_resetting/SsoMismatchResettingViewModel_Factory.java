/*
 * Builds SsoMismatchResettingViewModel from five providers. The constructor and create only store
 * the providers. Each get() resolves all five at that moment and passes them to newInstance, which
 * calls the ViewModel constructor. Every get() call therefore returns a new ViewModel.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_resetting;

import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.sso_mismatch.domain.RouterFactoryResetUseCase;
import com.torvilor.nhora.sso_mismatch.domain.SsoMismatchResettingDetailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({})
@DaggerGenerated
public final class SsoMismatchResettingViewModel_Factory implements Factory<SsoMismatchResettingViewModel> {
    // The fields are declared alphabetically, unlike the constructor parameters. get() reads them
    // in constructor order: detail use case, local storage, router status, factory reset use case,
    // device API controller.
    private final Provider<DeviceAPIController> deviceAPIControllerProvider;
    private final Provider<LocalStorageModel> localStorageModelProvider;
    private final Provider<RouterFactoryResetUseCase> routerFactoryResetUseCaseProvider;
    private final Provider<RouterStatusModel> routerStatusModelProvider;
    private final Provider<SsoMismatchResettingDetailUseCase> ssoMismatchResettingDetailUseCaseProvider;

    public SsoMismatchResettingViewModel_Factory(Provider<SsoMismatchResettingDetailUseCase> ssoMismatchResettingDetailUseCaseProvider, Provider<LocalStorageModel> localStorageModelProvider, Provider<RouterStatusModel> routerStatusModelProvider, Provider<RouterFactoryResetUseCase> routerFactoryResetUseCaseProvider, Provider<DeviceAPIController> deviceAPIControllerProvider) {
        this.ssoMismatchResettingDetailUseCaseProvider = ssoMismatchResettingDetailUseCaseProvider;
        this.localStorageModelProvider = localStorageModelProvider;
        this.routerStatusModelProvider = routerStatusModelProvider;
        this.routerFactoryResetUseCaseProvider = routerFactoryResetUseCaseProvider;
        this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    }

    @Override // javax.inject.Provider
    public SsoMismatchResettingViewModel get() {
        // Providers are called in argument order; if one throws, the later ones are not called and
        // no ViewModel is made.
        return newInstance(this.ssoMismatchResettingDetailUseCaseProvider.get(), this.localStorageModelProvider.get(), this.routerStatusModelProvider.get(), this.routerFactoryResetUseCaseProvider.get(), this.deviceAPIControllerProvider.get());
    }

    // Takes the same parameter order as the constructor; the five types all differ, so a
    // misordered call fails to compile.
    public static SsoMismatchResettingViewModel_Factory create(Provider<SsoMismatchResettingDetailUseCase> ssoMismatchResettingDetailUseCaseProvider, Provider<LocalStorageModel> localStorageModelProvider, Provider<RouterStatusModel> routerStatusModelProvider, Provider<RouterFactoryResetUseCase> routerFactoryResetUseCaseProvider, Provider<DeviceAPIController> deviceAPIControllerProvider) {
        return new SsoMismatchResettingViewModel_Factory(ssoMismatchResettingDetailUseCaseProvider, localStorageModelProvider, routerStatusModelProvider, routerFactoryResetUseCaseProvider, deviceAPIControllerProvider);
    }

    // Static so callers that already hold resolved values can build the ViewModel without
    // providers.
    public static SsoMismatchResettingViewModel newInstance(SsoMismatchResettingDetailUseCase ssoMismatchResettingDetailUseCase, LocalStorageModel localStorageModel, RouterStatusModel routerStatusModel, RouterFactoryResetUseCase routerFactoryResetUseCase, DeviceAPIController deviceAPIController) {
        return new SsoMismatchResettingViewModel(ssoMismatchResettingDetailUseCase, localStorageModel, routerStatusModel, routerFactoryResetUseCase, deviceAPIController);
    }
}
