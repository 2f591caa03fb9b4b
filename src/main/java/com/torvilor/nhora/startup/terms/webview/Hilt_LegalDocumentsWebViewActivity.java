/*
 * Wires LegalDocumentsWebViewActivity into Hilt's activity component. The constructor registers a
 * context-available listener that calls inject, so field injection happens once a context exists.
 * onCreate then prepares the SavedStateHandleHolder, and onDestroy clears it. componentManager is
 * created lazily with double-checked locking and backs both generatedComponent and inject. The
 * default view model factory is replaced with one that consults Hilt's view model bindings.
 */
package com.torvilor.nhora.startup.terms.webview;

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

/**
 * A generated base class to be extended by the {@link android.app.Activity} annotated with {@link dagger.hilt.android.AndroidEntryPoint}.
 *
 * @see dagger.hilt.android.internal.managers.ActivityComponentManager
 * @see dagger.hilt.android.AndroidEntryPoint
 */
public abstract class Hilt_LegalDocumentsWebViewActivity extends ScreenRoutingActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so that a manager assigned by one thread inside the lock is fully visible to other
   * threads at the unlocked first check.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
   * checks it before clearing.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  public Hilt_LegalDocumentsWebViewActivity() {
    _initHiltInternal();
  }

  // Installs a listener that injects the activity once a context is available,
  // before super.onCreate is called.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }


  private void initSavedStateHandleHolder() {
    // Only an application that is a GeneratedComponentManager has a component to fetch the holder
    // from; in every other case the holder stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // When the holder reports itself invalid, it receives this activity's default view model
      // creation extras before any view model needs a SavedStateHandle.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Guards against the case where initSavedStateHandleHolder never assigned a holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
  
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Creates the {@link ActivityComponentManager} for this activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check avoids taking the lock once a manager exists; the second check, inside the
    // lock, stops two threads that both saw null from each creating a manager.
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
    // The flag makes repeated calls no-ops, so fields are injected at most once per activity
    // instance.
    if (!injected) {
      injected = true;
      ((LegalDocumentsWebViewActivity_GeneratedInjector) generatedComponent()).injectLegalDocumentsWebViewActivity(UnsafeCasts.<LegalDocumentsWebViewActivity>unsafeCast(this));
    }
  }

  /**
   * Field initializers run before the constructor body, so this is already false when
   * _initHiltInternal registers the listener.
   */
  private boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory: view models registered with Hilt come from Hilt, and all
    // others fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
