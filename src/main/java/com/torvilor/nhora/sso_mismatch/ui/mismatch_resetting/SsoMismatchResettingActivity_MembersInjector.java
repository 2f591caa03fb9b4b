/*
 * Fills the injectable fields of SsoMismatchResettingActivity from three providers. injectMembers
 * fetches each dependency at call time. It assigns the lifecycle handler through the base
 * activity's injector, then sets the navigation controller and the router status model through
 * this class's static setters.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_resetting;

import com.torvilor.netgearup.core.app.ApplicationLifecycleHandler;
import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.core.V3BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
public final class SsoMismatchResettingActivity_MembersInjector implements MembersInjector<SsoMismatchResettingActivity> {
    private final Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider;
    private final Provider<NavController> navControllerProvider;
    private final Provider<RouterStatusModel> routerStatusModelProvider;

    // Stores the providers rather than values, so each injectMembers call asks them again; whether
    // that returns new objects depends on each provider's binding.
    public SsoMismatchResettingActivity_MembersInjector(Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider, Provider<NavController> navControllerProvider, Provider<RouterStatusModel> routerStatusModelProvider) {
        this.applicationLifecycleHandlerProvider = applicationLifecycleHandlerProvider;
        this.navControllerProvider = navControllerProvider;
        this.routerStatusModelProvider = routerStatusModelProvider;
    }

    public static MembersInjector<SsoMismatchResettingActivity> create(Provider<ApplicationLifecycleHandler> applicationLifecycleHandlerProvider, Provider<NavController> navControllerProvider, Provider<RouterStatusModel> routerStatusModelProvider) {
        return new SsoMismatchResettingActivity_MembersInjector(applicationLifecycleHandlerProvider, navControllerProvider, routerStatusModelProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(SsoMismatchResettingActivity instance) {
        // The base-class field is set first and this class's own fields after it; each provider is
        // called exactly once per injection.
        V3BaseActivity_MembersInjector.injectApplicationLifecycleHandler(instance, this.applicationLifecycleHandlerProvider.get());
        injectNavController(instance, this.navControllerProvider.get());
        injectRouterStatusModel(instance, this.routerStatusModelProvider.get());
    }

    @InjectedFieldSignature("com.torvilor.nhora.sso_mismatch.ui.mismatch_resetting.SsoMismatchResettingActivity.navController")
    public static void injectNavController(SsoMismatchResettingActivity instance, NavController navController) {
        instance.navController = navController;
    }

    @InjectedFieldSignature("com.torvilor.nhora.sso_mismatch.ui.mismatch_resetting.SsoMismatchResettingActivity.routerStatusModel")
    public static void injectRouterStatusModel(SsoMismatchResettingActivity instance, RouterStatusModel routerStatusModel) {
        instance.routerStatusModel = routerStatusModel;
    }
}
