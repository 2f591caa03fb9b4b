/*
 * Supplies the key-set marker for SsoMismatchResettingViewModel as a Boolean by delegating to
 * KeyModule.provide. A single stateless instance is shared through a lazily loaded holder class.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_resetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class SsoMismatchResettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    // INSTANCE is created when create() first touches this class, and class loading keeps that
    // lazy creation thread-safe.
    public static final class InstanceHolder {
        private static final SsoMismatchResettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SsoMismatchResettingViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        // Boxes the primitive result, which is always true.
        return Boolean.valueOf(provide());
    }

    public static SsoMismatchResettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return SsoMismatchResettingViewModel_HiltModules.KeyModule.provide();
    }
}
