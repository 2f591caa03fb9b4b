/*
 * Supplies AppRetrofit instances to Dagger: get() and the static newInstance() each build a new
 * AppRetrofit with its no-argument constructor, while create() returns the single shared factory.
 */
package com.torvilor.netgearup.core.rest_services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppRetrofit_Factory implements Factory<AppRetrofit> {
  @Override
  public AppRetrofit get() {
    return newInstance();
  }

  public static AppRetrofit_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppRetrofit newInstance() {
    return new AppRetrofit();
  }

  public static final class InstanceHolder {
    /**
     * Nested holder class, so the shared factory is built only when create() first reads it.
     */
    public static final AppRetrofit_Factory INSTANCE = new AppRetrofit_Factory();
  }
}
