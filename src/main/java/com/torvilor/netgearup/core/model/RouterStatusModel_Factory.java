/*
 * Dagger factory for RouterStatusModel, whose constructor takes no dependencies, so one stateless
 * factory instance is shared.
 */
package com.torvilor.netgearup.core.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouterStatusModel_Factory implements Factory<RouterStatusModel> {
  @Override
  public RouterStatusModel get() {
    return newInstance();
  }

  public static RouterStatusModel_Factory create() {
    // Returns the single factory held in InstanceHolder, which is created when that nested class
    // is first initialized, so every call gives the same object.
    return InstanceHolder.INSTANCE;
  }

  public static RouterStatusModel newInstance() {
    return new RouterStatusModel();
  }

  public static final class InstanceHolder {
    public static final RouterStatusModel_Factory INSTANCE = new RouterStatusModel_Factory();
  }
}
