/*
 * Returns the Boolean that marks the support view model in Hilt's view model key set, taken from
 * its KeyModule.provide; create always hands back one shared instance.
 */
package com.torvilor.nhora.nplus.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class NplusSupportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * Lazily initialized singleton: INSTANCE is built on first access to this holder, which the
     * JVM performs once.
     */
    public static final class InstanceHolder {
        private static final NplusSupportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NplusSupportViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static NplusSupportViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return NplusSupportViewModel_HiltModules.KeyModule.provide();
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
