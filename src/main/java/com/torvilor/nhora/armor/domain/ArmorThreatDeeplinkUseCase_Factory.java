/*
 * Creates ArmorThreatDeeplinkUseCase instances from a DeepLinkStatus, with the same shape as the
 * report deeplink factory. get() resolves the status, and newInstance runs the constructor.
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
public final class ArmorThreatDeeplinkUseCase_Factory implements Factory<ArmorThreatDeeplinkUseCase> {
  private final Provider<DeepLinkStatus> deepLinkStatusProvider;

  public ArmorThreatDeeplinkUseCase_Factory(Provider<DeepLinkStatus> deepLinkStatusProvider) {
    this.deepLinkStatusProvider = deepLinkStatusProvider;
  }

  @Override
  public ArmorThreatDeeplinkUseCase get() {
    // A fresh use case is built per call, yet two instances can still share a DeepLinkStatus if
    // its binding returns the same object.
    return newInstance(deepLinkStatusProvider.get());
  }

  public static ArmorThreatDeeplinkUseCase_Factory create(
      Provider<DeepLinkStatus> deepLinkStatusProvider) {
    return new ArmorThreatDeeplinkUseCase_Factory(deepLinkStatusProvider);
  }

  // Bypasses the provider for direct construction.
  public static ArmorThreatDeeplinkUseCase newInstance(DeepLinkStatus deepLinkStatus) {
    return new ArmorThreatDeeplinkUseCase(deepLinkStatus);
  }
}
