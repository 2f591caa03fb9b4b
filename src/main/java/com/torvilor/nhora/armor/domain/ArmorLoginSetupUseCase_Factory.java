/*
 * Supplies ArmorLoginSetupUseCase instances whose only dependency is analytics. get() reads the
 * analytics provider and passes the value to newInstance, which calls the constructor, while
 * create() just wraps a provider in a new factory.
 */
package com.torvilor.nhora.armor.domain;

import com.torvilor.nhora.analytics.Analytics;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArmorLoginSetupUseCase_Factory implements Factory<ArmorLoginSetupUseCase> {
  private final Provider<Analytics> analyticsProvider;

  public ArmorLoginSetupUseCase_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ArmorLoginSetupUseCase get() {
    // Runs on every call, so each request gets a new use case, though the analytics value itself
    // is whatever its provider returns.
    return newInstance(analyticsProvider.get());
  }

  public static ArmorLoginSetupUseCase_Factory create(Provider<Analytics> analyticsProvider) {
    return new ArmorLoginSetupUseCase_Factory(analyticsProvider);
  }

  public static ArmorLoginSetupUseCase newInstance(Analytics analytics) {
    return new ArmorLoginSetupUseCase(analytics);
  }
}
