/*
 * Gives JoinNetworkActivity its Hilt wiring. The constructor registers a context-available
 * listener, so inject runs during ComponentActivity's onCreate, before the subclass's own code
 * that follows super.onCreate. After that, onCreate fetches the SavedStateHandleHolder from the
 * component manager and onDestroy clears it. The component manager is built once, behind a lock,
 * and serves injection, the holder and generatedComponent. View models come from Hilt's activity
 * factory, which wraps the default one.
 */
package com.torvilor.nhora.onboarding.joinNetwork;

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
 * Base for JoinNetworkActivity. It hooks injection and the SavedStateHandle holder into the
 * activity lifecycle.
 */
public abstract class Hilt_JoinNetworkActivity extends ScreenRoutingActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked read in componentManager sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that the fields are injected at most once, even if a context becomes
   * available more than once.
   */
  private boolean injected = false;

  /**
   * Stays null when the application is not a Hilt component holder, which is why onDestroy checks
   * it for null.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_JoinNetworkActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, so the listener exists before onCreate dispatches context
    // availability.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Only a Hilt application can provide the activity-retained component behind the holder; with
    // any other application the holder is skipped.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder gets this activity's default creation extras, from which a
      // SavedStateHandle can be built.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context listener has already injected the
    // activity.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // Releases the holder's saved-state data when the activity is destroyed.
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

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
    // Set before the injector runs, so a nested call returns at once.
    if (!injected) {
      injected = true;
      ((JoinNetworkActivity_GeneratedInjector) generatedComponent()).injectJoinNetworkActivity(UnsafeCasts.<JoinNetworkActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models Hilt knows about are built by Hilt; others fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
