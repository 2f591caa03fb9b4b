/*
 * Supplies the Boolean that Hilt's view model map key set records for
 * AttachedDevicesSoapViewModel; get boxes the result of provide, which only delegates to
 * KeyModule.provide in AttachedDevicesSoapViewModel_HiltModules.
 */
package com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class AttachedDevicesSoapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * Nested holder so the single factory is built lazily, on the first create call, through class
     * initialisation, which yields exactly one instance.
     */
    public static final class InstanceHolder {
        private static final com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap.AttachedDevicesSoapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap.AttachedDevicesSoapViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        // Boolean.valueOf returns the cached TRUE or FALSE object, so no new Boolean is allocated.
        return Boolean.valueOf(provide());
    }

    public static com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.soap.AttachedDevicesSoapViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return AttachedDevicesSoapViewModel_HiltModules.KeyModule.provide();
    }
}
