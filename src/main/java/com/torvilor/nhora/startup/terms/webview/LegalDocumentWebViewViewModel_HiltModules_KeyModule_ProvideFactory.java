/*
 * Supplies the Boolean for the KeySet-qualified entry of LegalDocumentWebViewViewModel by
 * delegating to KeyModule.provide, which returns true. Since the factory holds no state, create
 * always returns the single instance kept in InstanceHolder.
 */
package com.torvilor.nhora.startup.terms.webview;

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
public final class LegalDocumentWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Boxes the primitive returned by provide into the Boolean that Factory expects.
        return provide();
    }

    public static LegalDocumentWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return LegalDocumentWebViewViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        /**
         * Built once, without races, when the first create call initializes InstanceHolder.
         */
        private static final LegalDocumentWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LegalDocumentWebViewViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
