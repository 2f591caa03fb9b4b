/*
 * Supplies a RouterStatusModel by calling the ApplicationModule's no-argument
 * provideRouterStatusModel on each get(), with no dependencies of its own. RouterStatusModel is an
 * input to the reboot, connected-listener, router-controller and wizard factories in this package.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.netgearup.core.model.RouterStatusModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideRouterStatusModelFactory implements Factory<RouterStatusModel> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideRouterStatusModelFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public RouterStatusModel get() {
    return provideRouterStatusModel(module);
  }

  public static ApplicationModule_ProvideRouterStatusModelFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideRouterStatusModelFactory(module);
  }

  /**
   * A null from the module method raises a NullPointerException instead of being returned.
   */
  public static RouterStatusModel provideRouterStatusModel(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouterStatusModel());
  }
}
