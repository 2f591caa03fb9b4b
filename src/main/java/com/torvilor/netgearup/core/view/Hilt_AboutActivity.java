package com.torvilor.netgearup.core.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt_AboutActivity class */
public abstract class Hilt_AboutActivity extends BaseActivity
        implements GeneratedComponentManagerHolder {
    /** savedStateHandleHolder */
    public SavedStateHandleHolder savedStateHandleHolder;

    /** componentManagerLock */
    public final Object componentManagerLock = new Object();

    /** injected boolean */
    public boolean injected = false;

    /** componentManager */
    public volatile ActivityComponentManager componentManager;

    /** Hilt_AboutActivity constructor */
    public Hilt_AboutActivity() {
        // Registering here makes inject() run when the context becomes available, which happens
        // inside super.onCreate, so injected fields are set before any subclass code in onCreate
        // uses them.
        _initHiltInternal();
    }

    /** _initHiltInternal */
    private void _initHiltInternal() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    /** initSavedStateHandleHolder */
    private void initSavedStateHandleHolder() {
        // Without a generated application component, savedStateHandleHolder stays null; onDestroy
        // checks for that.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder gets the activity's default creation extras, so view models can
            // build their SavedStateHandle.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /** @param savedInstanceState The Activity Bundle. Method runs on Activity Creation. */
    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, by which point injection has already created the
        // component manager.
        initSavedStateHandleHolder();
    }

    /** onDestroy method clears the SavedStateHandleHolder */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    /**
     * The returned object from generatedComponent() is used by the activity to interact with the
     * component.
     *
     * @return Object
     */
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** @return Component Manager */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /** @return Component Manager */
    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field and the lock make createComponentManager run
        // at most once, even across threads.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Injects the dependencies of the activity once. */
    public void inject() {
        // The flag is set before injecting, so repeated or re-entrant calls never inject twice.
        if (!injected) {
            injected = true;
            ((AboutActivity_GeneratedInjector) generatedComponent())
                    .injectAboutActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    /** @return The DefaultViewModelFactories Activity Factory */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory; view models Hilt cannot build fall back to it.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
