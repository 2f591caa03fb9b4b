/*
 * Dagger factory for the Boolean entry that marks QRCodeScannerViewModel in Hilt's view model key
 * set; its value comes from QRCodeScannerViewModel_HiltModules.KeyModule.provide, and the factory
 * is one shared instance held in InstanceHolder.
 */
package com.torvilor.nhora.onboarding.qr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QRCodeScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QRCodeScannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance, which the JVM creates when InstanceHolder is first accessed.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QRCodeScannerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final QRCodeScannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QRCodeScannerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
