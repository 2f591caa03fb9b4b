/*
 * Dagger factory whose single enum INSTANCE builds a new ExtendedTimeAppRetrofitPROD on each get
 * call, and create returns that instance.
 */
package com.torvilor.netgearup.core.rest_services;

import dagger.internal.Factory;

public enum ExtendedTimeAppRetrofitPROD_Factory implements Factory<ExtendedTimeAppRetrofitPROD> {
  INSTANCE;

  @Override
  public ExtendedTimeAppRetrofitPROD get() {
    return new ExtendedTimeAppRetrofitPROD();
  }

  public static Factory<ExtendedTimeAppRetrofitPROD> create() {
    return INSTANCE;
  }
}
