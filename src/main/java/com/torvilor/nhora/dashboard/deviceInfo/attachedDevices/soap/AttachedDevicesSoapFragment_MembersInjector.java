/*
 * Sets routerStatusModel and navController on AttachedDevicesSoapFragment from two providers held
 * since construction. Each injectMembers call fetches one value per provider and assigns it,
 * router status first and then the navigation controller. The static inject methods do the
 * individual assignments, so they can be called without an injector instance. They write the
 * fragment fields directly, so those fields must not be private and must keep the names recorded
 * in the InjectedFieldSignature strings.
 */
package com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap;

import com.torvilor.netgearup.core.control.NavController;
import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AttachedDevicesSoapFragment_MembersInjector implements MembersInjector<AttachedDevicesSoapFragment> {
    private final Provider<NavController> navControllerProvider;
    private final Provider<RouterStatusModel> routerStatusModelProvider;

    /**
     * Parameters come router status first and navigation second, unlike the field order; create
     * takes them in this same order.
     */
    public AttachedDevicesSoapFragment_MembersInjector(Provider<RouterStatusModel> routerStatusModelProvider, Provider<NavController> navControllerProvider) {
        this.routerStatusModelProvider = routerStatusModelProvider;
        this.navControllerProvider = navControllerProvider;
    }

    public static MembersInjector<AttachedDevicesSoapFragment> create(Provider<RouterStatusModel> routerStatusModelProvider, Provider<NavController> navControllerProvider) {
        return new AttachedDevicesSoapFragment_MembersInjector(routerStatusModelProvider, navControllerProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(AttachedDevicesSoapFragment attachedDevicesSoapFragment) {
        // The providers are asked again on every call, so repeated injection may hand over new or
        // shared objects depending on their scope.
        injectRouterStatusModel(attachedDevicesSoapFragment, this.routerStatusModelProvider.get());
        injectNavController(attachedDevicesSoapFragment, this.navControllerProvider.get());
    }

    @InjectedFieldSignature("com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap.AttachedDevicesSoapFragment.routerStatusModel")
    public static void injectRouterStatusModel(AttachedDevicesSoapFragment attachedDevicesSoapFragment, RouterStatusModel routerStatusModel) {
        attachedDevicesSoapFragment.routerStatusModel = routerStatusModel;
    }

    @InjectedFieldSignature("com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap.AttachedDevicesSoapFragment.navController")
    public static void injectNavController(AttachedDevicesSoapFragment attachedDevicesSoapFragment, NavController navController) {
        attachedDevicesSoapFragment.navController = navController;
    }
}
