/*
 * Exposes KeyModule's key-set entry as a Factory<Boolean>. Its get() delegates to
 * KeyModule.provide(), so it always returns true, and one shared instance serves every caller.
 */
package com.torvilor.nhora.onboarding.qr.autoConnect;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class QRAutoConnectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QRAutoConnectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the object held in InstanceHolder. The JVM creates that object once, on first use of
    // the holder class, so every call gets the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QRAutoConnectViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final QRAutoConnectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QRAutoConnectViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
