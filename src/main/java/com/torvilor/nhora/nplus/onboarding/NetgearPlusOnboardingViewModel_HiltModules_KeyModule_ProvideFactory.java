/*
 * Supplies a Boolean for Hilt's view model key set by delegating to the view model's
 * KeyModule.provide; one shared factory instance serves every request.
 */
package com.torvilor.nhora.nplus.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class NetgearPlusOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * Holder class, so the singleton is created only when create() first touches it; the JVM runs
     * class initialization once.
     */
    public static final class InstanceHolder {
        private static final NetgearPlusOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetgearPlusOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static NetgearPlusOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return NetgearPlusOnboardingViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Boxes the primitive result to satisfy Provider<Boolean>.
     */
    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
