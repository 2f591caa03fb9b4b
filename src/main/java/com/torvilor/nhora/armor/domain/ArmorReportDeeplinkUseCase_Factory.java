/*
 * Creates ArmorReportDeeplinkUseCase instances around a DeepLinkStatus. get() resolves the status
 * from its provider and passes it to newInstance, which runs the constructor.
 */
package com.torvilor.nhora.armor.domain;

import com.torvilor.netgearup.core.model.vo.DeepLinkStatus;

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
public final class ArmorReportDeeplinkUseCase_Factory implements Factory<ArmorReportDeeplinkUseCase> {
  private final Provider<DeepLinkStatus> deepLinkStatusProvider;

  public ArmorReportDeeplinkUseCase_Factory(Provider<DeepLinkStatus> deepLinkStatusProvider) {
    this.deepLinkStatusProvider = deepLinkStatusProvider;
  }

  @Override
  public ArmorReportDeeplinkUseCase get() {
    // This factory does no caching, so each call builds a new use case and any state kept by one
    // instance is not shared with others made here.
    return newInstance(deepLinkStatusProvider.get());
  }

  public static ArmorReportDeeplinkUseCase_Factory create(
      Provider<DeepLinkStatus> deepLinkStatusProvider) {
    return new ArmorReportDeeplinkUseCase_Factory(deepLinkStatusProvider);
  }

  public static ArmorReportDeeplinkUseCase newInstance(DeepLinkStatus deepLinkStatus) {
    return new ArmorReportDeeplinkUseCase(deepLinkStatus);
  }
}
