/*
 * Wraps ApplicationModule.provideAppRetrofitInstance as a factory with no dependencies. Each get()
 * calls the module method through the static helper, which throws if the method returns null.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.netgearup.core.rest_services.AppRetrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * An empty QualifierMetadata means that no qualified dependencies are involved, consistent with
 * the module being the only input.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_ProvideAppRetrofitInstanceFactory implements Factory<AppRetrofit> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideAppRetrofitInstanceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppRetrofit get() {
    // Nothing is resolved before the call, so the module's own method alone determines what
    // AppRetrofit instance comes back each time.
    return provideAppRetrofitInstance(module);
  }

  public static ApplicationModule_ProvideAppRetrofitInstanceFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideAppRetrofitInstanceFactory(module);
  }

  // Usable without a factory instance. It throws NullPointerException when the module returns
  // null.
  public static AppRetrofit provideAppRetrofitInstance(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppRetrofitInstance());
  }
}
