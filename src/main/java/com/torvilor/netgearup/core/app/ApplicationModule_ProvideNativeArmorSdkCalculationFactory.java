/*
 * Supplies a NativeArmorSdkCalculation by asking the ApplicationModule for one. It needs no other
 * dependencies, so get simply forwards to the static helper, which calls the module and rejects a
 * null result.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.netgearup.core.view.armormodule.nativearmorsdk.NativeArmorSdkCalculation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideNativeArmorSdkCalculationFactory implements Factory<NativeArmorSdkCalculation> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideNativeArmorSdkCalculationFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, so each get call asks the module again; the Singleton scope is only
   * recorded in the metadata above.
   */
  @Override
  public NativeArmorSdkCalculation get() {
    return provideNativeArmorSdkCalculation(module);
  }

  public static ApplicationModule_ProvideNativeArmorSdkCalculationFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideNativeArmorSdkCalculationFactory(module);
  }

  public static NativeArmorSdkCalculation provideNativeArmorSdkCalculation(
      ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNativeArmorSdkCalculation());
  }
}
