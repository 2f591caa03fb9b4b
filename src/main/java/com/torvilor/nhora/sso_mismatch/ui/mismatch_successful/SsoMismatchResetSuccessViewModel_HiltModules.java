/*
 * Registers SsoMismatchResetSuccessViewModel with Hilt's view model lookup through two nested
 * modules. KeyModule, installed in the activity-retained component, adds the class as a lazily
 * named key mapped to true in the view model key set. BindsModule, installed in the view model
 * component, binds an injected instance to the ViewModel type under the same class key, so Hilt's
 * view model factory can build it by class. Private constructors stop all three classes from being
 * instantiated, since their members are either static or abstract.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_successful;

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

@OriginatingElement(topLevelClass = SsoMismatchResetSuccessViewModel.class)
public final class SsoMismatchResetSuccessViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(SsoMismatchResetSuccessViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @HiltViewModelMap
        @IntoMap
        @LazyClassKey(SsoMismatchResetSuccessViewModel.class)
        public abstract ViewModel binds(SsoMismatchResetSuccessViewModel input);
    }

    private SsoMismatchResetSuccessViewModel_HiltModules() {
    }
}
