/*
 * Dagger factory for DeepLinkStatus: get() and newInstance() both call the no-argument
 * constructor, so each request yields a new, empty object, while create() hands out one shared
 * factory kept in the nested holder.
 */
package com.torvilor.netgearup.core.model.vo;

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
public final class DeepLinkStatus_Factory implements Factory<DeepLinkStatus> {
  @Override
  public DeepLinkStatus get() {
    return newInstance();
  }

  public static DeepLinkStatus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkStatus newInstance() {
    return new DeepLinkStatus();
  }

  // The JVM initializes this holder class on first access, so the single factory instance is built
  // only when create() is first called.
  public static final class InstanceHolder {
    private static final DeepLinkStatus_Factory INSTANCE = new DeepLinkStatus_Factory();

    private InstanceHolder() {
    }
  }
}
