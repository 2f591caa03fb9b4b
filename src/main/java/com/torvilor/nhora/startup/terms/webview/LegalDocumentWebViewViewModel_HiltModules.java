/*
 * Registers LegalDocumentWebViewViewModel with Hilt's view model lookup. BindsModule, installed in
 * ViewModelComponent, binds the view model into the HiltViewModelMap of ViewModel instances under
 * a lazy class key. KeyModule, installed in ActivityRetainedComponent, adds the same class key
 * with the value true to the key set, so both registrations refer to the same view model.
 */
package com.torvilor.nhora.startup.terms.webview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
        topLevelClass = LegalDocumentWebViewViewModel.class
)
public final class LegalDocumentWebViewViewModel_HiltModules {
    /**
     * The outer class only groups the nested modules; the private constructor keeps it from being
     * instantiated.
     */
    private LegalDocumentWebViewViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(LegalDocumentWebViewViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(LegalDocumentWebViewViewModel viewModel);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(LegalDocumentWebViewViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The constant true; the entry's meaning lies in the class key it is stored under.
            return true;
        }
    }
}
