/*
 * Supplies an OptimizelyViewModelHelper by forwarding get to the ApplicationModule's
 * provideOptimizelyViewModelHelper and null-checking the result. It takes no dependencies beyond
 * the module.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.netgearup.core.utils.optimizely.OptimizelyViewModelHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideOptimizelyViewModelHelperFactory implements Factory<OptimizelyViewModelHelper> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideOptimizelyViewModelHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module again; this class does not apply the Singleton scope recorded in the
   * metadata.
   */
  @Override
  public OptimizelyViewModelHelper get() {
    return provideOptimizelyViewModelHelper(module);
  }

  public static ApplicationModule_ProvideOptimizelyViewModelHelperFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideOptimizelyViewModelHelperFactory(module);
  }

  /**
   * A null helper from the module raises a NullPointerException here instead of reaching the
   * injection site.
   */
  public static OptimizelyViewModelHelper provideOptimizelyViewModelHelper(
      ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOptimizelyViewModelHelper());
  }
}
