/*
 * Builds ArmorGetThreatGroupInfoUseCase for Dagger from providers of analytics, router status and
 * an Android Context. create and the constructor store the providers. Each get resolves all three
 * in field order and hands them to newInstance, which calls the use case constructor. The
 * ApplicationContext qualifier in QualifierMetadata means the Context comes from Hilt's
 * application-context binding.
 */
package com.torvilor.nhora.armor.domain;

import android.content.Context;

import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.nhora.analytics.Analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ArmorGetThreatGroupInfoUseCase_Factory implements Factory<ArmorGetThreatGroupInfoUseCase> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  // Qualified as ApplicationContext, so the injected Context is the application one rather than an
  // Activity.
  private final Provider<Context> contextProvider;

  public ArmorGetThreatGroupInfoUseCase_Factory(Provider<Analytics> analyticsProvider,
      Provider<RouterStatusModel> routerStatusModelProvider, Provider<Context> contextProvider) {
    this.analyticsProvider = analyticsProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ArmorGetThreatGroupInfoUseCase get() {
    return newInstance(analyticsProvider.get(), routerStatusModelProvider.get(), contextProvider.get());
  }

  public static ArmorGetThreatGroupInfoUseCase_Factory create(
      Provider<Analytics> analyticsProvider, Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<Context> contextProvider) {
    return new ArmorGetThreatGroupInfoUseCase_Factory(analyticsProvider, routerStatusModelProvider, contextProvider);
  }

  // Parameter order mirrors the use case constructor: analytics, router status, then context.
  public static ArmorGetThreatGroupInfoUseCase newInstance(Analytics analytics,
      RouterStatusModel routerStatusModel, Context context) {
    return new ArmorGetThreatGroupInfoUseCase(analytics, routerStatusModel, context);
  }
}
