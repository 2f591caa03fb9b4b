/*
 * Base class that connects UpRunningActivity to Hilt dependency injection. The constructor
 * registers a context-available listener, so inject() runs once during super.onCreate through the
 * activity component, which comes from a lazily built ActivityComponentManager. onCreate then
 * takes the SavedStateHandleHolder from that manager and gives it the default creation extras, and
 * onDestroy clears it. The default ViewModel factory is wrapped so Hilt view models can be created
 * for this activity.
 */
package com.torvilor.nhora.onboarding.wifi.upRunning;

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

public abstract class Hilt_UpRunningActivity extends ScreenRoutingActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile is required by the double-checked locking in componentManager(). Without it,
     * another thread could see a reference to a manager that is only partly built.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject() so that the injector runs at most once. It is not synchronized, so it relies
     * on the listener being called on one thread.
     */
    private boolean injected = false;

    public Hilt_UpRunningActivity() {
        // The listener is registered in the constructor so that it exists before the activity
        // dispatches context availability in onCreate.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Stays null when the application is not a GeneratedComponentManager. The null check in
     * onDestroy handles that case.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are written only while the holder reports itself invalid, so a holder that is
            // already valid keeps the extras it has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which has already triggered inject() through the context
        // listener.
        initSavedStateHandleHolder();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * componentManager() calls this method at most once per activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a re-entrant inject() does not inject
            // twice.
            injected = true;
            ((UpRunningActivity_GeneratedInjector) generatedComponent()).injectUpRunningActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, which stays the fallback for view models that Hilt does
        // not handle.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
