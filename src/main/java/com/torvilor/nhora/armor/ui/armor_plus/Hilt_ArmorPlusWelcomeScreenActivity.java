package com.torvilor.nhora.armor.ui.armor_plus;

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
 * Base for ArmorPlusWelcomeScreenActivity. It injects the activity's fields and routes view model creation
 * through Hilt.
 */
public abstract class Hilt_ArmorPlusWelcomeScreenActivity extends ScreenRoutingActivity implements GeneratedComponentManagerHolder {
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected;
   private SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_ArmorPlusWelcomeScreenActivity() {
      this._initHiltInternal();
   }

   /**
    * The listener fires inside the base onCreate, so injected fields are ready before subclass
    * code that follows super.onCreate.
    */
   private void _initHiltInternal() {
      // Inject as soon as a context is attached
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_ArmorPlusWelcomeScreenActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      // Set up only when the application hosts a Hilt component. Otherwise the holder stays null
      // and onDestroy skips clearing it.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         // An invalid holder gets the default creation extras so that SavedStateHandle-backed view
         // models can still be built.
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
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
      if (this.savedStateHandleHolder != null) {
         this.savedStateHandleHolder.clear();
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
      // Double-checked locking. The volatile field makes the created manager visible to other
      // threads once the lock is released.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public void inject() {
      // The flag limits injection to a single run even if the listener fires again.
      if (!this.injected) {
         this.injected = true;
         ArmorPlusWelcomeScreenActivity_GeneratedInjector injector = (ArmorPlusWelcomeScreenActivity_GeneratedInjector)this.generatedComponent();
         ArmorPlusWelcomeScreenActivity activity = (ArmorPlusWelcomeScreenActivity)UnsafeCasts.unsafeCast(this);
         injector.injectArmorPlusWelcomeScreenActivity(activity);
      }

   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so Hilt view models are resolved through the component, with the
      // superclass factory as the delegate.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
