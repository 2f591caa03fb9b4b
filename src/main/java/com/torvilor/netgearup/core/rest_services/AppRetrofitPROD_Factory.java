/*
 * Dagger factory whose single enum INSTANCE builds a new AppRetrofitPROD on every get call.
 */
package com.torvilor.netgearup.core.rest_services;

import dagger.internal.Factory;

public enum AppRetrofitPROD_Factory implements Factory<AppRetrofitPROD> {
  INSTANCE;

  @Override
  public AppRetrofitPROD get() {
    return new AppRetrofitPROD();
  }

  public static Factory<AppRetrofitPROD> create() {
    return INSTANCE;
  }
}
