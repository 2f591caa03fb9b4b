/*
 * Registers TermsConditionsViewModel with Hilt's view model lookup through two nested modules.
 * BindsModule, installed in ViewModelComponent, binds the view model into the HiltViewModelMap of
 * ViewModel instances under a lazy class key. KeyModule, installed in ActivityRetainedComponent,
 * adds the same class key to the key set with the value true. Both share the key
 * TermsConditionsViewModel.class, so the key set and the binding map name the same view model.
 */
package com.torvilor.nhora.startup.terms;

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
        topLevelClass = TermsConditionsViewModel.class
)
public final class TermsConditionsViewModel_HiltModules {
    /**
     * The outer class only groups the two modules, and the private constructor keeps it from being
     * instantiated.
     */
    private TermsConditionsViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(TermsConditionsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(TermsConditionsViewModel viewModel);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(TermsConditionsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value is the constant true; what the entry contributes is the class key it is
            // stored under.
            return true;
        }
    }
}
