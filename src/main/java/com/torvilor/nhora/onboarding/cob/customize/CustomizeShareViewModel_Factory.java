/*
 * Dagger factory for CustomizeShareViewModel, which takes no dependencies, so get simply delegates
 * to newInstance and create hands out one shared factory object.
 */
package com.torvilor.nhora.onboarding.cob.customize;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CustomizeShareViewModel_Factory implements Factory<CustomizeShareViewModel> {
  @Override
  public CustomizeShareViewModel get() {
    return newInstance();
  }

  public static CustomizeShareViewModel_Factory create() {
    // The holder class is first loaded on this call, so the single factory is built lazily and
    // thread-safely by JVM class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static CustomizeShareViewModel newInstance() {
    // Each call builds a fresh view model, because only the factory itself is shared.
    return new CustomizeShareViewModel();
  }

  private static final class InstanceHolder {
    private static final CustomizeShareViewModel_Factory INSTANCE = new CustomizeShareViewModel_Factory();
  }
}
