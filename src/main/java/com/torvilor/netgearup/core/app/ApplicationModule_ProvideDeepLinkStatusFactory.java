/*
 * Supplies a DeepLinkStatus as a Dagger Factory: get() calls the module's no-argument
 * provideDeepLinkStatus each time it runs and returns the result after a null check.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.netgearup.core.model.vo.DeepLinkStatus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideDeepLinkStatusFactory implements Factory<DeepLinkStatus> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideDeepLinkStatusFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DeepLinkStatus get() {
    return provideDeepLinkStatus(module);
  }

  public static ApplicationModule_ProvideDeepLinkStatusFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDeepLinkStatusFactory(module);
  }

  /**
   * This method is static, so a caller holding only the module can get the value without a factory
   * instance. A null return from the module raises NullPointerException instead of being passed
   * on.
   */
  public static DeepLinkStatus provideDeepLinkStatus(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkStatus());
  }
}
