/*
 * Base activity that wires dependency injection into the SSO mismatch resetting activity. The
 * constructor registers a listener, so inject() runs once a context is available, before onCreate.
 * Component lookups go through an ActivityComponentManager that is built lazily under
 * double-checked locking. After super.onCreate the activity fetches a SavedStateHandleHolder,
 * fills in creation extras when the holder is invalid, and clears it in onDestroy. The default
 * ViewModel factory is wrapped so Hilt can supply ViewModels.
 */
package com.torvilor.nhora.sso_mismatch.ui.mismatch_resetting;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.torvilor.nhora.ui.ScreenRoutingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SsoMismatchResettingActivity extends ScreenRoutingActivity implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile so the unlocked read in componentManager() sees a fully published
     * instance.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject() so field injection happens at most once, even if the context callback fires
     * again.
     */
    private boolean injected = false;
    /**
     * Stays null unless the application implements GeneratedComponentManager; that is why
     * onDestroy checks it for null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_SsoMismatchResettingActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                Hilt_SsoMismatchResettingActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder is given the activity's default creation extras so saved-state
            // handles can be built from them.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Overridable hook; componentManager() calls it only once, while holding the lock.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked test avoids taking the lock after the first call; the locked test stops two
        // threads from both creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void inject() {
        // The flag is set before the injector call, so a reentrant call won't inject twice; if
        // injection throws, it is not retried.
        if (!this.injected) {
            this.injected = true;
            ((SsoMismatchResettingActivity_GeneratedInjector) generatedComponent()).injectSsoMismatchResettingActivity((SsoMismatchResettingActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
