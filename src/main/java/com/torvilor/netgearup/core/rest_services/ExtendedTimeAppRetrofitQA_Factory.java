/*
 * Dagger factory whose single enum INSTANCE builds a new ExtendedTimeAppRetrofitQA on each get
 * call, and create returns that instance.
 */
package com.torvilor.netgearup.core.rest_services;

import dagger.internal.Factory;

public enum ExtendedTimeAppRetrofitQA_Factory implements Factory<ExtendedTimeAppRetrofitQA> {
  INSTANCE;

  @Override
  public ExtendedTimeAppRetrofitQA get() {
    return new ExtendedTimeAppRetrofitQA();
  }

  public static Factory<ExtendedTimeAppRetrofitQA> create() {
    return INSTANCE;
  }
}
