/*
 * Supplies Validator objects to Dagger's injection graph: create wraps a Context provider in a
 * factory, and each get call asks that provider for a Context and passes it to newInstance, which
 * builds a new Validator.
 */
package com.torvilor.netgearup.core.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Validator_Factory implements Factory<Validator> {
  public final Provider<Context> contextProvider;

  public Validator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Validator get() {
    // No instance is cached here, so every call yields a separate Validator.
    return newInstance(contextProvider.get());
  }

  public static Validator_Factory create(Provider<Context> contextProvider) {
    return new Validator_Factory(contextProvider);
  }

  public static Validator newInstance(Context context) {
    return new Validator(context);
  }
}
