/*
 * Supplies HostAddressInterceptor objects to Dagger through the Factory interface: get() and
 * newInstance() build a new interceptor with the no-argument constructor on every call, while
 * create() hands back one shared factory held in a lazily loaded holder class.
 */
package com.torvilor.nhora.internet;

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
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class HostAddressInterceptor_Factory implements Factory<HostAddressInterceptor> {
  @Override
  public HostAddressInterceptor get() {
    return newInstance();
  }

  // Returns the same factory on every call; the factory holds no state, so one instance can serve
  // all callers.
  public static HostAddressInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HostAddressInterceptor newInstance() {
    return new HostAddressInterceptor();
  }

  public static final class InstanceHolder {
    /**
     * Set when InstanceHolder is first used, which JVM class initialization does once and
     * thread-safely.
     */
    private static final HostAddressInterceptor_Factory INSTANCE = new HostAddressInterceptor_Factory();

    private InstanceHolder() {}
  }
}
