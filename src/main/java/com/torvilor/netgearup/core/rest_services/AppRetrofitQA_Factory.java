/*
 * Dagger factory whose single enum INSTANCE builds a new AppRetrofitQA on every get call.
 */
package com.torvilor.netgearup.core.rest_services;

import dagger.internal.Factory;

public enum AppRetrofitQA_Factory implements Factory<AppRetrofitQA> {
  INSTANCE;

  @Override
  public AppRetrofitQA get() {
    return new AppRetrofitQA();
  }

  public static Factory<AppRetrofitQA> create() {
    return INSTANCE;
  }
}
