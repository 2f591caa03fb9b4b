/*
 * Base class placed under ContactSupportActivity that wires Hilt into ScreenRoutingActivity. The
 * constructor registers injection as a context-available listener, and the injected flag makes it
 * run at most once. The activity component manager is created lazily and shared by
 * generatedComponent, inject and the saved-state holder setup. onCreate fetches the
 * SavedStateHandleHolder and gives it extras when it is invalid, and onDestroy clears it. The
 * default view-model factory is handed to Hilt's activity factory.
 */
package com.torvilor.nhora.armor.ui.support_tab.contact_support;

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

public abstract class Hilt_ContactSupportActivity extends ScreenRoutingActivity implements GeneratedComponentManagerHolder {
   /**
    * volatile, so the unsynchronised first check in componentManager sees a fully built manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Stops a second injection if the listener fires again.
    */
   private boolean injected = false;
   private SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_ContactSupportActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_ContactSupportActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      // Only a Hilt-generated application can supply the holder; otherwise the field stays null,
      // which onDestroy tolerates.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         SavedStateHandleHolder holder = this.savedStateHandleHolder;
         // A holder marked invalid gets the activity's default view-model creation extras.
         if (holder.isInvalid()) {
            holder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }
   }

   @Override
   @CallSuper
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initSavedStateHandleHolder();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      // Null when the application is not a GeneratedComponentManager.
      if (holder != null) {
         holder.clear();
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked lazy creation of the component manager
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
      // The flag is set before injecting, so a re-entrant call does nothing.
      if (!this.injected) {
         this.injected = true;
         ((ContactSupportActivity_GeneratedInjector)this.generatedComponent()).injectContactSupportActivity((ContactSupportActivity)UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's activity factory is built around the base factory and returned as the one used to
      // create view models.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
