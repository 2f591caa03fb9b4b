/*
 * Supplies ArmorSupportCTALogEventUseCase instances from a router status model and an analytics
 * object. get() resolves the router status first, then analytics, and passes them in that order to
 * newInstance, which is the only caller of the constructor. create() only stores the two
 * providers.
 */
package com.torvilor.nhora.armor.domain;

import com.torvilor.netgearup.core.model.RouterStatusModel;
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
public final class ArmorSupportCTALogEventUseCase_Factory implements Factory<ArmorSupportCTALogEventUseCase> {
  // Held as providers, not values, so the router status and analytics are fetched from the graph
  // whenever a use case is built.
  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<Analytics> analyticsProvider;

  public ArmorSupportCTALogEventUseCase_Factory(
      Provider<RouterStatusModel> routerStatusModelProvider, Provider<Analytics> analyticsProvider) {
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ArmorSupportCTALogEventUseCase get() {
    return newInstance(routerStatusModelProvider.get(), analyticsProvider.get());
  }

  public static ArmorSupportCTALogEventUseCase_Factory create(
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<Analytics> analyticsProvider) {
    return new ArmorSupportCTALogEventUseCase_Factory(routerStatusModelProvider, analyticsProvider);
  }

  // Router status comes before analytics here, the reverse of the order in the threats-list
  // factory, so arguments must not be copied across between them.
  public static ArmorSupportCTALogEventUseCase newInstance(RouterStatusModel routerStatusModel,
      Analytics analytics) {
    return new ArmorSupportCTALogEventUseCase(routerStatusModel, analytics);
  }
}
