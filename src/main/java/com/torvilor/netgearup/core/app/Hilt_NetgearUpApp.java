/*
 * Builds the app's singleton Dagger component through an ApplicationComponentManager and injects
 * the app in onCreate before super.onCreate runs. Both generatedComponent and hiltInternalInject
 * go through that one manager, so every caller gets the same component.
 */
package com.torvilor.netgearup.core.app;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of NetgearUpApp: builds the singleton component and injects the app in onCreate. */
public abstract class Hilt_NetgearUpApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          // The supplier passes this application to the context module.
          return DaggerNetgearUpApp_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_NetgearUpApp.this))
              .build();
        }
      });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injecting before super.onCreate means a subclass that calls super first already has its
    // fields set.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag turns repeated calls into no-ops.
    if (!injected) {
      injected = true;
      ((NetgearUpApp_GeneratedInjector) generatedComponent())
          .injectNetgearUpApp(UnsafeCasts.<NetgearUpApp>unsafeCast(this));
    }
  }
}
