/*
 * Fills the two injected fields of AttachedDevicesCdilFragment, routerStatusModel and
 * navController, from providers handed in at construction. injectMembers takes one value from each
 * provider per call and writes it straight onto the fragment, router status first and then the
 * navigation controller. The static inject methods each do a single write, so they work without an
 * instance. Because they assign the fragment fields directly, those fields must stay non-private
 * and keep the names given in the InjectedFieldSignature strings.
 */
package com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil;

import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AttachedDevicesCdilFragment_MembersInjector implements MembersInjector<com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil.AttachedDevicesCdilFragment> {
    private final Provider<NavController> navControllerProvider;
    private final Provider<RouterStatusModel> routerStatusModelProvider;

    /**
     * The constructor takes the router status provider first and the navigation provider second,
     * the reverse of the field declaration order. create uses the same order as the constructor,
     * so callers must pass the providers in that order.
     */
    public AttachedDevicesCdilFragment_MembersInjector(Provider<RouterStatusModel> routerStatusModelProvider, Provider<NavController> navControllerProvider) {
        this.routerStatusModelProvider = routerStatusModelProvider;
        this.navControllerProvider = navControllerProvider;
    }

    public static MembersInjector<com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil.AttachedDevicesCdilFragment> create(Provider<RouterStatusModel> routerStatusModelProvider, Provider<NavController> navControllerProvider) {
        return new AttachedDevicesCdilFragment_MembersInjector(routerStatusModelProvider, navControllerProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil.AttachedDevicesCdilFragment attachedDevicesCdilFragment) {
        // Each call asks the providers again, so whether the fragment gets a shared or a new
        // object depends on how those providers are scoped.
        injectRouterStatusModel(attachedDevicesCdilFragment, this.routerStatusModelProvider.get());
        injectNavController(attachedDevicesCdilFragment, this.navControllerProvider.get());
    }

    @InjectedFieldSignature("com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil.AttachedDevicesCdilFragment.routerStatusModel")
    public static void injectRouterStatusModel(com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil.AttachedDevicesCdilFragment attachedDevicesCdilFragment, RouterStatusModel routerStatusModel) {
        attachedDevicesCdilFragment.routerStatusModel = routerStatusModel;
    }

    @InjectedFieldSignature("com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil.AttachedDevicesCdilFragment.navController")
    public static void injectNavController(com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil.AttachedDevicesCdilFragment attachedDevicesCdilFragment, NavController navController) {
        attachedDevicesCdilFragment.navController = navController;
    }
}
