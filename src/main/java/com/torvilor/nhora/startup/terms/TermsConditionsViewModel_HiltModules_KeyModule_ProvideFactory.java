/*
 * Supplies the Boolean for the KeySet-qualified map entry by delegating to KeyModule.provide,
 * which returns true. The factory has no state, so create hands out one shared instance held in
 * InstanceHolder.
 */
package com.torvilor.nhora.startup.terms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class TermsConditionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Boxes the primitive result of provide into a Boolean, as Factory requires.
        return provide();
    }

    public static TermsConditionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return TermsConditionsViewModel_HiltModules.KeyModule.provide();
    }

    // By JVM class-initialization rules, INSTANCE is built once and without races, the first time
    // create reads it.
    public static final class InstanceHolder {
        private static final TermsConditionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TermsConditionsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
