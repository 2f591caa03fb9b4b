/*
 * Builds UpdateArmorDataSource for Dagger from five providers: native armor SDK calculation,
 * router status model, database manager, analytics and billing SDK handler. create and the
 * constructor only store the providers. get resolves all five in field order and passes them to
 * newInstance, which forwards them to the UpdateArmorDataSource constructor in the same order. The
 * empty ScopeMetadata records no scope for this binding, unlike the repository factories marked
 * Singleton.
 */
package com.torvilor.nhora.armor.data;

import com.torvilor.netgearup.core.database.DatabaseManager;
import com.torvilor.netgearup.core.handler.BillingSdkHandler;
import com.torvilor.netgearup.core.model.RouterStatusModel;
import com.torvilor.netgearup.core.view.armormodule.nativearmorsdk.NativeArmorSdkCalculation;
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
    "KotlinInternalInJava",
    "cast"
})
public final class UpdateArmorDataSource_Factory implements Factory<UpdateArmorDataSource> {
  // Each provider is kept instead of its value, so get resolves dependencies only at the moment an
  // instance is requested.
  private final Provider<NativeArmorSdkCalculation> nativeArmorSdkCalculationProvider;

  private final Provider<RouterStatusModel> routerStatusModelProvider;

  private final Provider<DatabaseManager> databaseManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BillingSdkHandler> billingSdkHandlerProvider;

  public UpdateArmorDataSource_Factory(
      Provider<NativeArmorSdkCalculation> nativeArmorSdkCalculationProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<DatabaseManager> databaseManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<BillingSdkHandler> billingSdkHandlerProvider) {
    this.nativeArmorSdkCalculationProvider = nativeArmorSdkCalculationProvider;
    this.routerStatusModelProvider = routerStatusModelProvider;
    this.databaseManagerProvider = databaseManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.billingSdkHandlerProvider = billingSdkHandlerProvider;
  }

  @Override
  public UpdateArmorDataSource get() {
    // Resolves the five providers left to right. If any provider throws, no UpdateArmorDataSource
    // is built and the providers after it are not called.
    return newInstance(nativeArmorSdkCalculationProvider.get(), routerStatusModelProvider.get(), databaseManagerProvider.get(), analyticsProvider.get(), billingSdkHandlerProvider.get());
  }

  public static UpdateArmorDataSource_Factory create(
      Provider<NativeArmorSdkCalculation> nativeArmorSdkCalculationProvider,
      Provider<RouterStatusModel> routerStatusModelProvider,
      Provider<DatabaseManager> databaseManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<BillingSdkHandler> billingSdkHandlerProvider) {
    return new UpdateArmorDataSource_Factory(nativeArmorSdkCalculationProvider, routerStatusModelProvider, databaseManagerProvider, analyticsProvider, billingSdkHandlerProvider);
  }

  // Parameter order must match the UpdateArmorDataSource constructor. A mix-up would not compile,
  // because every parameter has a distinct type.
  public static UpdateArmorDataSource newInstance(
      NativeArmorSdkCalculation nativeArmorSdkCalculation, RouterStatusModel routerStatusModel,
      DatabaseManager databaseManager, Analytics analytics, BillingSdkHandler billingSdkHandler) {
    return new UpdateArmorDataSource(nativeArmorSdkCalculation, routerStatusModel, databaseManager, analytics, billingSdkHandler);
  }
}
