/*
 * Supplies the Boolean that Hilt's view model map key set records for
 * AttachedDevicesCdilViewModel; get boxes the result of provide, which only delegates to
 * KeyModule.provide in AttachedDevicesCdilViewModel_HiltModules.
 */
package com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class AttachedDevicesCdilViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * The holder class delays building the single factory until create first touches it, relying
     * on class initialisation to make exactly one instance.
     */
    public static final class InstanceHolder {
        private static final com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil.AttachedDevicesCdilViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil.AttachedDevicesCdilViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        // Boolean.valueOf returns the cached TRUE or FALSE object rather than a new one.
        return Boolean.valueOf(provide());
    }

    public static com.torvilor.nhora.dashboard.deviceInfo.attachedDevices.cdil.AttachedDevicesCdilViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return AttachedDevicesCdilViewModel_HiltModules.KeyModule.provide();
    }
}
