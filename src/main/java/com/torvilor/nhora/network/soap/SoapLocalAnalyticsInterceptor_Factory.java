/*
 * Dagger factory for SoapLocalAnalyticsInterceptor, which takes no dependencies. create returns
 * one shared factory, and each get builds a new interceptor.
 */
package com.torvilor.nhora.network.soap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SoapLocalAnalyticsInterceptor_Factory implements Factory<SoapLocalAnalyticsInterceptor> {
  @Override
  public SoapLocalAnalyticsInterceptor get() {
    return newInstance();
  }

  public static SoapLocalAnalyticsInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SoapLocalAnalyticsInterceptor newInstance() {
    return new SoapLocalAnalyticsInterceptor();
  }

  /**
   * The holder class delays creating the single factory until create first reads INSTANCE, because
   * the JVM initializes a class only once.
   */
  public static final class InstanceHolder {
    private static final SoapLocalAnalyticsInterceptor_Factory INSTANCE = new SoapLocalAnalyticsInterceptor_Factory();

    private InstanceHolder() {}
  }
}
