/*
 * Dagger factory for TroubleshootDetectDeviceUseCase. The use case needs no dependencies, so one
 * shared factory object serves every request.
 */
package com.torvilor.nhora.onboarding.cob.troubleshooting.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TroubleshootDetectDeviceUseCase_Factory implements Factory<TroubleshootDetectDeviceUseCase> {
  @Override
  public TroubleshootDetectDeviceUseCase get() {
    // Each get() constructs a new use case; only the factory itself is shared.
    return newInstance();
  }

  public static TroubleshootDetectDeviceUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TroubleshootDetectDeviceUseCase newInstance() {
    return new TroubleshootDetectDeviceUseCase();
  }

  /**
   * Lazy holder: INSTANCE is made when create() first loads this class.
   */
  public static final class InstanceHolder {
    private static final TroubleshootDetectDeviceUseCase_Factory INSTANCE = new TroubleshootDetectDeviceUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
