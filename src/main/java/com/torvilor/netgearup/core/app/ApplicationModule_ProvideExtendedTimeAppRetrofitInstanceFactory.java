/*
 * Supplies an ExtendedTimeAppRetrofit as a Dagger Factory. Each get() calls the module's
 * no-argument provideExtendedTimeAppRetrofitInstance again, so this class keeps no instance
 * between calls.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.netgearup.core.rest_services.ExtendedTimeAppRetrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideExtendedTimeAppRetrofitInstanceFactory implements Factory<ExtendedTimeAppRetrofit> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideExtendedTimeAppRetrofitInstanceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ExtendedTimeAppRetrofit get() {
    return provideExtendedTimeAppRetrofitInstance(module);
  }

  public static ApplicationModule_ProvideExtendedTimeAppRetrofitInstanceFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideExtendedTimeAppRetrofitInstanceFactory(module);
  }

  /**
   * Static so the value can be obtained from the module alone. A null return from the module is
   * turned into a NullPointerException, so callers never see null.
   */
  public static ExtendedTimeAppRetrofit provideExtendedTimeAppRetrofitInstance(
      ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideExtendedTimeAppRetrofitInstance());
  }
}
