/*
 * Same shape as the local analytics factory, but for SoapRemoteAnalyticsInterceptor: a factory
 * with no fields is shared through a holder class, and get builds a new interceptor each time.
 */
package com.torvilor.nhora.network.soap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SoapRemoteAnalyticsInterceptor_Factory implements Factory<SoapRemoteAnalyticsInterceptor> {
  @Override
  public SoapRemoteAnalyticsInterceptor get() {
    return newInstance();
  }

  public static SoapRemoteAnalyticsInterceptor_Factory create() {
    // Returns the same instance every time, and since the factory holds no fields, sharing it has
    // no effect on the interceptors it produces.
    return InstanceHolder.INSTANCE;
  }

  public static SoapRemoteAnalyticsInterceptor newInstance() {
    return new SoapRemoteAnalyticsInterceptor();
  }

  public static final class InstanceHolder {
    private static final SoapRemoteAnalyticsInterceptor_Factory INSTANCE = new SoapRemoteAnalyticsInterceptor_Factory();

    private InstanceHolder() {}
  }
}
