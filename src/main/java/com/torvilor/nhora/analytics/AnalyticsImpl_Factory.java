/*
 * Supplies AnalyticsImpl objects to Dagger: get delegates to newInstance, so every call builds a
 * new AnalyticsImpl rather than reusing one.
 */
package com.torvilor.nhora.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsImpl_Factory implements Factory<AnalyticsImpl> {
  @Override
  public AnalyticsImpl get() {
    return newInstance();
  }

  public static AnalyticsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsImpl newInstance() {
    return new AnalyticsImpl();
  }

  /**
   * The JVM initializes this holder only when INSTANCE is first read, so create hands back one
   * shared factory built lazily.
   */
  public static final class InstanceHolder {
    private static final AnalyticsImpl_Factory INSTANCE = new AnalyticsImpl_Factory();

    private InstanceHolder() {}
  }
}
