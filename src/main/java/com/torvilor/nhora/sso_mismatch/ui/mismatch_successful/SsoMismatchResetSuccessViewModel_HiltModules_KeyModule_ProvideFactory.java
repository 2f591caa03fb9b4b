/*
 * Supplies the Boolean for the view model's key-set entry. create() always returns one shared
 * factory. get() and provide() both forward to KeyModule.provide, so the value is defined in a
 * single place.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_successful;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class SsoMismatchResetSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    // The JVM initializes this holder only on the first create() call, and that builds the single
    // instance exactly once.
    public static final class InstanceHolder {

        private static final SsoMismatchResetSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SsoMismatchResetSuccessViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static SsoMismatchResetSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static boolean provide() {
        return SsoMismatchResetSuccessViewModel_HiltModules.KeyModule.provide();
    }
}
