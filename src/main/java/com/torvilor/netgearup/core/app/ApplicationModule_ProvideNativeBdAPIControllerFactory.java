/*
 * Supplies the BdAPIController binding by forwarding get to the module's
 * provideNativeBdAPIController and null-checking its result. The factory holds only the module
 * reference set at construction.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.netgearup.core.armor.BdAPIController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideNativeBdAPIControllerFactory implements Factory<BdAPIController> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideNativeBdAPIControllerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public BdAPIController get() {
    return provideNativeBdAPIController(module);
  }

  public static ApplicationModule_ProvideNativeBdAPIControllerFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideNativeBdAPIControllerFactory(module);
  }

  /**
   * A null controller from the module ends in a NullPointerException here instead of being handed
   * to the caller.
   */
  public static BdAPIController provideNativeBdAPIController(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNativeBdAPIController());
  }
}
