/*
 * Supplies ExtendedTimeAppRetrofit instances to Dagger: get() and the static newInstance() each
 * return a new ExtendedTimeAppRetrofit, and create() returns the one shared factory kept in
 * InstanceHolder.
 */
package com.torvilor.netgearup.core.rest_services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExtendedTimeAppRetrofit_Factory implements Factory<ExtendedTimeAppRetrofit> {
  @Override
  public ExtendedTimeAppRetrofit get() {
    return newInstance();
  }

  public static ExtendedTimeAppRetrofit_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExtendedTimeAppRetrofit newInstance() {
    return new ExtendedTimeAppRetrofit();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first used, which is the first call to create().
     */
    public static final ExtendedTimeAppRetrofit_Factory INSTANCE = new ExtendedTimeAppRetrofit_Factory();
  }
}
