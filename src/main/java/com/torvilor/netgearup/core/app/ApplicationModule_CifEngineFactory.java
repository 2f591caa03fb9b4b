/*
 * Supplies CIFEngine objects by delegating to ApplicationModule.cifEngine. The constructor, or
 * create, stores one module and four dependency providers. Each get() call pulls a value from
 * every provider and hands them, with the module, to the static cifEngine helper, which rejects a
 * null result. The factory keeps no instance of its own; the Singleton scope appears here only as
 * annotation metadata.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.control.CIFEngine;
import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.model.LocalStorageModel;
import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * These annotations are metadata and do not change what get() does. Singleton names the intended
 * scope, and ApplicationContext names the qualifier carried by one of the dependencies.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_CifEngineFactory implements Factory<CIFEngine> {
  // Shared by every get() call; its cifEngine method decides how the engine is actually built.
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<LocalStorageModel> localStorageModelProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public ApplicationModule_CifEngineFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.localStorageModelProvider = localStorageModelProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  @Override
  public CIFEngine get() {
    // Java evaluates arguments left to right, so the providers are asked in the order shown. If
    // one of them throws, the later ones are never asked. The module method runs again on every
    // call.
    return cifEngine(module, contextProvider.get(), deviceAPIControllerProvider.get(), localStorageModelProvider.get(), routerStatusModelProvider.get());
  }

  public static ApplicationModule_CifEngineFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<LocalStorageModel> localStorageModelProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new ApplicationModule_CifEngineFactory(module, contextProvider, deviceAPIControllerProvider, localStorageModelProvider, routerStatusModelProvider);
  }

  // Lets a caller that already holds resolved dependencies skip the providers.
  // checkNotNullFromProvides throws NullPointerException if the module returns null, so null never
  // reaches the code being injected.
  public static CIFEngine cifEngine(ApplicationModule instance, Context context,
      DeviceAPIController deviceAPIController, LocalStorageModel localStorageModel,
      RouterStatusModel routerStatusModel) {
    return Preconditions.checkNotNullFromProvides(instance.cifEngine(context, deviceAPIController, localStorageModel, routerStatusModel));
  }
}
