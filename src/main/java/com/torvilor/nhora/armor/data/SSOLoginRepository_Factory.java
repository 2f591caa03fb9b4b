/*
 * Supplies SSOLoginRepository instances to Dagger through one shared, stateless factory object.
 * create always hands out that cached factory, and get builds a new repository on every call
 * through newInstance, which takes no arguments. The scope metadata names Singleton, but get
 * itself never caches, so any single-instance behaviour must come from whatever wraps this
 * factory.
 */
package com.torvilor.nhora.armor.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SSOLoginRepository_Factory implements Factory<SSOLoginRepository> {
  @Override
  public SSOLoginRepository get() {
    return newInstance();
  }

  public static SSOLoginRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SSOLoginRepository newInstance() {
    return new SSOLoginRepository();
  }

  // Holder class lets the JVM create INSTANCE lazily and only once, on the first access from
  // create.
  public static final class InstanceHolder {
    private static final SSOLoginRepository_Factory INSTANCE = new SSOLoginRepository_Factory();

    private InstanceHolder() {}
  }
}
