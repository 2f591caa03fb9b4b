/*
 * Supplies a ParentConnectionController from ApplicationModule.provideParentConnectionController,
 * fed by three Providers: context, device API controller and router status model. get() resolves
 * them in that order and calls the static helper, which calls the module method and rejects null.
 * No instance is cached in this class.
 */
package com.torvilor.netgearup.core.app;

import android.content.Context;

import com.torvilor.netgearup.core.control.DeviceAPIController;
import com.torvilor.netgearup.core.control.ParentConnectionController;
import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideParentConnectionControllerFactory implements Factory<ParentConnectionController> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<DeviceAPIController> deviceAPIControllerProvider;

  public final Provider<RouterStatusModel> routerStatusModelProvider;

  public ApplicationModule_ProvideParentConnectionControllerFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceAPIControllerProvider = deviceAPIControllerProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
  }

  /**
   * Each call resolves all three Providers and calls the module method again; sharing one
   * controller depends on the caller or on a wrapper around this factory.
   */
  @Override
  public ParentConnectionController get() {
    return provideParentConnectionController(module, contextProvider.get(), deviceAPIControllerProvider.get(), routerStatusModelProvider.get());
  }

  public static ApplicationModule_ProvideParentConnectionControllerFactory create(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<DeviceAPIController> deviceAPIControllerProvider,
      Provider<RouterStatusModel> routerStatusModelProvider) {
    return new ApplicationModule_ProvideParentConnectionControllerFactory(module, contextProvider, deviceAPIControllerProvider, routerStatusModelProvider);
  }

  public static ParentConnectionController provideParentConnectionController(
      ApplicationModule instance, Context context, DeviceAPIController deviceAPIController,
      RouterStatusModel routerStatusModel) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // bad binding fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideParentConnectionController(context, deviceAPIController, routerStatusModel));
  }
}
