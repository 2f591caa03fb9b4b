/*
 * Base class that wires dependency injection and saved-state support into
 * ConnectionTroubleshootActivity. The constructor registers a context-available listener, so
 * inject runs when the activity gets its context early in onCreate. Inject reaches the component
 * through the lazily created ActivityComponentManager. onCreate then takes a
 * SavedStateHandleHolder from that same manager, and onDestroy clears it. The default view-model
 * factory is wrapped so that view models are created through this component.
 */
package com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot;

import android.app.Application;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class Hilt_ConnectionTroubleshootActivity extends ScreenRoutingActivity implements GeneratedComponentManagerHolder {
   /**
    * Volatile, so a thread that sees a non-null value in componentManager's unlocked check also
    * sees a fully built manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected;
   private SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_ConnectionTroubleshootActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         public void onContextAvailable(@NotNull Context context) {
            Hilt_ConnectionTroubleshootActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      Application application = this.getApplication();
      // Only an application that holds the component tree gets a holder; otherwise the field stays
      // null, which is why onDestroy checks for null.
      if (application instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @CallSuper
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initSavedStateHandleHolder();
   }

   public void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * Overridable hook; componentManager calls it at most once per activity instance.
    */
   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   /**
    * Double-checked locking: the unlocked read avoids taking the lock after the first call, and
    * the second read under componentManagerLock stops two threads from each creating a manager.
    */
   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   public void inject() {
      // The injected flag turns repeat calls into no-ops, so members are injected once even if the
      // listener fires again.
      if (!this.injected) {
         this.injected = true;
         // The cast assumes the component implements
         // ConnectionTroubleshootActivity_GeneratedInjector; if it does not, this throws
         // ClassCastException.
         Object component = this.generatedComponent();
         ((ConnectionTroubleshootActivity_GeneratedInjector)component).injectConnectionTroubleshootActivity(UnsafeCasts.unsafeCast(this));
      }

   }

   @NotNull
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
