/*
 * Supplies BffOcPathFlagUseCase objects to Dagger through a factory that needs no dependencies.
 * get delegates to newInstance, which calls the no-argument constructor. create hands back one
 * shared factory held by the nested holder class.
 */
package com.torvilor.nhora.armor.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BffOcPathFlagUseCase_Factory implements Factory<BffOcPathFlagUseCase> {
  @Override
  public BffOcPathFlagUseCase get() {
    return newInstance();
  }

  public static BffOcPathFlagUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BffOcPathFlagUseCase newInstance() {
    return new BffOcPathFlagUseCase();
  }

  public static final class InstanceHolder {
    /**
     * Initialised when InstanceHolder is first touched, so the JVM's class-initialisation rules
     * create this factory lazily and only once.
     */
    private static final BffOcPathFlagUseCase_Factory INSTANCE = new BffOcPathFlagUseCase_Factory();

    private InstanceHolder() {}
  }
}
