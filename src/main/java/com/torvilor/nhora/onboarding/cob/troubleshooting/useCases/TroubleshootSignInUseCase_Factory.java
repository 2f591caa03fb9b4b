/*
 * Dagger factory for TroubleshootSignInUseCase. The use case has an empty constructor, so this
 * factory holds no state and one instance is shared.
 */
package com.torvilor.nhora.onboarding.cob.troubleshooting.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TroubleshootSignInUseCase_Factory implements Factory<TroubleshootSignInUseCase> {
  @Override
  public TroubleshootSignInUseCase get() {
    // Every request builds a new TroubleshootSignInUseCase.
    return newInstance();
  }

  public static TroubleshootSignInUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TroubleshootSignInUseCase newInstance() {
    return new TroubleshootSignInUseCase();
  }

  /**
   * INSTANCE is created on first access through create().
   */
  public static final class InstanceHolder {
    private static final TroubleshootSignInUseCase_Factory INSTANCE = new TroubleshootSignInUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
