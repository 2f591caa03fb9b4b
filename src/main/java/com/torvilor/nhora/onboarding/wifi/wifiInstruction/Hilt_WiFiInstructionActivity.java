/*
 * Base class that connects WiFiInstructionActivity to Hilt injection. A context-available listener
 * registered in the constructor triggers a single inject() during super.onCreate, using the
 * activity component from a lazily created ActivityComponentManager. After super.onCreate, the
 * manager's SavedStateHandleHolder receives the default creation extras if it is invalid, and
 * onDestroy clears it. getDefaultViewModelProviderFactory is wrapped so that Hilt view models
 * resolve for this activity.
 */
package com.torvilor.nhora.onboarding.wifi.wifiInstruction;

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

public abstract class Hilt_WiFiInstructionActivity extends ScreenRoutingActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile makes the double-checked creation in componentManager() publish a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Ensures the injector body runs only once per activity instance, even if inject() is called
     * again.
     */
    private boolean injected = false;

    public Hilt_WiFiInstructionActivity() {
        // The listener must be added before onCreate, which is when the activity notifies context
        // listeners.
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
     * Remains null if the application is not a GeneratedComponentManager, which is why onDestroy
     * checks for null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Only an invalid holder gets new extras. A holder that is already valid is left
            // unchanged.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ordered after super.onCreate, where the context listener has already run inject().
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
     * Called at most once, from the locked branch of componentManager().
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
            // The flag is set before the injector is called, which blocks a nested second
            // injection.
            injected = true;
            ((WiFiInstructionActivity_GeneratedInjector) generatedComponent()).injectWiFiInstructionActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed through as the fallback for view models that are not
        // Hilt-managed.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
