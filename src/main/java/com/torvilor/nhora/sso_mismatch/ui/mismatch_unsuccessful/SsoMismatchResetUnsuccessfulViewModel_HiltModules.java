/*
 * Registers SsoMismatchResetUnsuccessfulViewModel with Hilt's view model lookup through two
 * modules. BindsModule adds the view model to the map in the ViewModel component, keyed by its
 * class. KeyModule adds the class to the key set in the activity-retained component, which tells
 * Hilt the class is available. Both modules are needed for the view model to be found.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_unsuccessful;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = SsoMismatchResetUnsuccessfulViewModel.class)
public final class SsoMismatchResetUnsuccessfulViewModel_HiltModules {
    private SsoMismatchResetUnsuccessfulViewModel_HiltModules() {
    }

    /**
     * Abstract, since a Binds method only declares an alias and has no body to run.
     */
    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        @Binds
        @LazyClassKey(SsoMismatchResetUnsuccessfulViewModel.class)
        @HiltViewModelMap
        @IntoMap
        public abstract ViewModel binds(SsoMismatchResetUnsuccessfulViewModel ssoMismatchResetUnsuccessfulViewModel);

        private BindsModule() {
        }
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(SsoMismatchResetUnsuccessfulViewModel.class)
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }
}
