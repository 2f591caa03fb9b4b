/*
 * Supplies EventDeviceTypeBeingOnboarded objects to the dependency graph. The component hands in a
 * Provider of Analytics once, and each get() call pulls an Analytics from it and builds a fresh
 * event object through newInstance.
 */
package com.torvilor.nhora.analytics.events;

import com.torvilor.nhora.analytics.Analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventDeviceTypeBeingOnboarded_Factory implements Factory<EventDeviceTypeBeingOnboarded> {
  private final Provider<Analytics> analyticsProvider;

  public EventDeviceTypeBeingOnboarded_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EventDeviceTypeBeingOnboarded get() {
    // Resolves the provider on every call, so whether the Analytics instance is shared depends on
    // how that provider is scoped.
    return newInstance(analyticsProvider.get());
  }

  public static EventDeviceTypeBeingOnboarded_Factory create(Provider<Analytics> analyticsProvider) {
    return new EventDeviceTypeBeingOnboarded_Factory(analyticsProvider);
  }

  public static EventDeviceTypeBeingOnboarded newInstance(Analytics analytics) {
    return new EventDeviceTypeBeingOnboarded(analytics);
  }
}
