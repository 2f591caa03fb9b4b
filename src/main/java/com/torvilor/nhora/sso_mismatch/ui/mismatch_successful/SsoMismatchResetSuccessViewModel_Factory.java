/*
 * Builds SsoMismatchResetSuccessViewModel from eleven dependencies, each supplied by its own
 * Provider. The constructor, or the static create, stores the providers. Each later get() asks
 * every provider for a value in a fixed order and passes the results to newInstance, which calls
 * the view model constructor directly. newInstance can also be called alone with ready objects,
 * bypassing the providers. The factory keeps no other state, so every get() yields a new view
 * model built from whatever the providers return at that moment.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_successful;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.control.UpController;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.extender.control.ExtenderWizardController;
import com.torvilor.netgearup.orbi.control.OrbiWizardController;
import com.torvilor.netgearup.router.control.CableRouterWizardController;
import com.torvilor.netgearup.router.control.RouterWizardController;
import com.torvilor.nhora.sso_mismatch.domain.SsoMismatchResetUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SsoMismatchResetSuccessViewModel_Factory implements Factory<SsoMismatchResetSuccessViewModel> {

    /**
     * Fields are declared in name order, while the constructor, create and newInstance take the
     * view model's parameter order. All eleven types differ, so a misplaced argument fails to
     * compile instead of mixing up dependencies.
     */
    private final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;

    private final Provider<CableRouterWizardController> cableRouterWizardControllerProvider;

    private final Provider<DeviceAPIController> deviceAPIControllerProvider;

    private final Provider<ExtenderWizardController> extenderWizardControllerProvider;

    private final Provider<LocalStorageModel> localStorageModelProvider;

    private final Provider<NavController> navControllerProvider;

    private final Provider<OrbiWizardController> orbiWizardControllerProvider;

    private final Provider<RouterStatusModel> routerStatusModelProvider;

    private final Provider<RouterWizardController> routerWizardControllerProvider;

    private final Provider<SsoMismatchResetUseCase> ssoMismatchResetUseCaseProvider;

    private final Provider<UpController> upControllerProvider;

    /**
     * Each provider is stored exactly as given, with no null check. A null provider only surfaces
     * when get() calls it.
     */
    public SsoMismatchResetSuccessViewModel_Factory(Provider<SsoMismatchResetUseCase> ssoMismatchResetUseCaseProvider, Provider<NavController> navControllerProvider, Provider<LocalStorageModel> localStorageModelProvider, Provider<RouterWizardController> routerWizardControllerProvider, Provider<OrbiWizardController> orbiWizardControllerProvider, Provider<ExtenderWizardController> extenderWizardControllerProvider, Provider<CableRouterWizardController> cableRouterWizardControllerProvider, Provider<UpController> upControllerProvider, Provider<RouterStatusModel> routerStatusModelProvider, Provider<DeviceAPIController> deviceAPIControllerProvider, Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider) {
        this.ssoMismatchResetUseCaseProvider = ssoMismatchResetUseCaseProvider;
        this.navControllerProvider = navControllerProvider;
        this.localStorageModelProvider = localStorageModelProvider;
        this.routerWizardControllerProvider = routerWizardControllerProvider;
        this.orbiWizardControllerProvider = orbiWizardControllerProvider;
        this.extenderWizardControllerProvider = extenderWizardControllerProvider;
        this.cableRouterWizardControllerProvider = cableRouterWizardControllerProvider;
        this.upControllerProvider = upControllerProvider;
        this.routerStatusModelProvider = routerStatusModelProvider;
        this.deviceAPIControllerProvider = deviceAPIControllerProvider;
        this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
    }

    @Override
    public SsoMismatchResetSuccessViewModel get() {
        SsoMismatchResetUseCase ssoMismatchResetUseCase = this.ssoMismatchResetUseCaseProvider.get();
        NavController navController = this.navControllerProvider.get();
        LocalStorageModel localStorageModel = this.localStorageModelProvider.get();
        RouterWizardController routerWizardController = this.routerWizardControllerProvider.get();
        OrbiWizardController orbiWizardController = this.orbiWizardControllerProvider.get();
        ExtenderWizardController extenderWizardController = this.extenderWizardControllerProvider.get();
        CableRouterWizardController cableRouterWizardController = this.cableRouterWizardControllerProvider.get();
        UpController upController = this.upControllerProvider.get();
        RouterStatusModel routerStatusModel = this.routerStatusModelProvider.get();
        DeviceAPIController deviceAPIController = this.deviceAPIControllerProvider.get();
        ApplicationLifecycleHandler applicationLifecycleHandler = this.applicationLifecycleHandlerProvider.get();
        // The eleven values reach newInstance in the order they were fetched, which matches the
        // view model constructor.
        return newInstance(ssoMismatchResetUseCase, navController, localStorageModel, routerWizardController, orbiWizardController, extenderWizardController, cableRouterWizardController, upController, routerStatusModel, deviceAPIController, applicationLifecycleHandler);
    }

    /**
     * Static entry point equivalent to the constructor. It takes the providers in the same order
     * and returns a new factory on each call rather than a shared one.
     */
    public static SsoMismatchResetSuccessViewModel_Factory create(Provider<SsoMismatchResetUseCase> ssoMismatchResetUseCaseProvider, Provider<NavController> navControllerProvider, Provider<LocalStorageModel> localStorageModelProvider, Provider<RouterWizardController> routerWizardControllerProvider, Provider<OrbiWizardController> orbiWizardControllerProvider, Provider<ExtenderWizardController> extenderWizardControllerProvider, Provider<CableRouterWizardController> cableRouterWizardControllerProvider, Provider<UpController> upControllerProvider, Provider<RouterStatusModel> routerStatusModelProvider, Provider<DeviceAPIController> deviceAPIControllerProvider, Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider) {
        return new SsoMismatchResetSuccessViewModel_Factory(ssoMismatchResetUseCaseProvider, navControllerProvider, localStorageModelProvider, routerWizardControllerProvider, orbiWizardControllerProvider, extenderWizardControllerProvider, cableRouterWizardControllerProvider, upControllerProvider, routerStatusModelProvider, deviceAPIControllerProvider, applicationLifecycleHandlerProvider);
    }

    /**
     * Builds the view model straight from objects that are already resolved, so callers holding
     * instances can skip the Provider wrappers. get() also routes through here, so construction
     * lives in one place.
     */
    public static SsoMismatchResetSuccessViewModel newInstance(SsoMismatchResetUseCase ssoMismatchResetUseCase, NavController navController, LocalStorageModel localStorageModel, RouterWizardController routerWizardController, OrbiWizardController orbiWizardController, ExtenderWizardController extenderWizardController, CableRouterWizardController cableRouterWizardController, UpController upController, RouterStatusModel routerStatusModel, DeviceAPIController deviceAPIController, ApplicationLifecycleHandler applicationLifecycleHandler) {
        return new SsoMismatchResetSuccessViewModel(ssoMismatchResetUseCase, navController, localStorageModel, routerWizardController, orbiWizardController, extenderWizardController, cableRouterWizardController, upController, routerStatusModel, deviceAPIController, applicationLifecycleHandler);
    }
}
