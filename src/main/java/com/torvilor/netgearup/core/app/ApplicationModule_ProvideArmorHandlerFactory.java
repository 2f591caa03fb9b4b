/*
 * Exposes ApplicationModule.provideArmorHandler as a dependency-free factory of
 * ArmorHandlerInterface. Each get() calls the module through the static helper, which rejects
 * null.
 */
package com.torvilor.netgearup.core.app;

import com.torvilor.nhora.armor.data.ArmorHandlerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_ProvideArmorHandlerFactory implements Factory<ArmorHandlerInterface> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideArmorHandlerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ArmorHandlerInterface get() {
    // The declared type is an interface, so the concrete class handed out is chosen entirely by
    // the module method.
    return provideArmorHandler(module);
  }

  public static ApplicationModule_ProvideArmorHandlerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideArmorHandlerFactory(module);
  }

  // Throws NullPointerException if the module returns null. Otherwise it returns the module's
  // object unchanged.
  public static ArmorHandlerInterface provideArmorHandler(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideArmorHandler());
  }
}
