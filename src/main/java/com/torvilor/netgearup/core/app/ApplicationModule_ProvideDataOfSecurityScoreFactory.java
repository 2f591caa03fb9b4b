/*
 * Wraps the module's provideDataOfSecurityScore as a provider that takes no dependencies besides
 * the module. Each get() calls that method afresh and fails with NullPointerException if it
 * returns null.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.netgearup.core.utils.armormodule.DataOfSecurityScore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope is Singleton, and no qualifier is applied.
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
public final class ApplicationModule_ProvideDataOfSecurityScoreFactory implements Factory<DataOfSecurityScore> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideDataOfSecurityScoreFactory(ApplicationModule module) {
    this.module = module;
  }

  // Builds nothing from providers; the whole result comes from the module.
  @Override
  public DataOfSecurityScore get() {
    return provideDataOfSecurityScore(module);
  }

  public static ApplicationModule_ProvideDataOfSecurityScoreFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideDataOfSecurityScoreFactory(module);
  }

  // Any null from the module surfaces here as a NullPointerException.
  public static DataOfSecurityScore provideDataOfSecurityScore(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataOfSecurityScore());
  }
}
