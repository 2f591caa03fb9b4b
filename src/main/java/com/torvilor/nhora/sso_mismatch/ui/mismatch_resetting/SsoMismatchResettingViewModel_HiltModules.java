/*
 * Registers SsoMismatchResettingViewModel with Hilt's ViewModel support in two parts. One part
 * binds it into the class-keyed ViewModel map of the ViewModel component. The other adds a marker
 * entry to the key set of the activity-retained component.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_resetting;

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

@OriginatingElement(topLevelClass = SsoMismatchResettingViewModel.class)
public final class SsoMismatchResettingViewModel_HiltModules {
    private SsoMismatchResettingViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(SsoMismatchResettingViewModel.class)
        @Binds
        public abstract ViewModel binds(SsoMismatchResettingViewModel ssoMismatchResettingViewModel);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(SsoMismatchResettingViewModel.class)
        @Provides
        public static boolean provide() {
            return true;
        }
    }
}
