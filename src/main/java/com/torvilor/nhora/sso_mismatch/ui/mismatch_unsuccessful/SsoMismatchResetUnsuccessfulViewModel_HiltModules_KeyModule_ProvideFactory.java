/*
 * Supplies Dagger with the constant true entry for the key set of
 * SsoMismatchResetUnsuccessfulViewModel. Every caller of create gets one shared, stateless
 * instance.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_unsuccessful;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SsoMismatchResetUnsuccessfulViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * Holder class, so the shared instance is built only when create is first called.
     */
    public static final class InstanceHolder {
        private static final SsoMismatchResetUnsuccessfulViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SsoMismatchResetUnsuccessfulViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Boolean get() {
        // Boxes the result; Boolean.valueOf returns the cached TRUE object.
        return Boolean.valueOf(provide());
    }

    public static SsoMismatchResetUnsuccessfulViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Delegates to KeyModule.provide, so the value stays defined in one place.
     */
    public static boolean provide() {
        return SsoMismatchResetUnsuccessfulViewModel_HiltModules.KeyModule.provide();
    }
}
