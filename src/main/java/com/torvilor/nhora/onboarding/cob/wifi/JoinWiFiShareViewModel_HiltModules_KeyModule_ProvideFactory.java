/*
 * Supplies the boolean bound under Hilt's view model key set qualifier for JoinWiFiShareViewModel,
 * read from JoinWiFiShareViewModel_HiltModules.KeyModule.provide. get and provide return that
 * value, and create returns one shared factory.
 */
package com.torvilor.nhora.onboarding.cob.wifi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class JoinWiFiShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static JoinWiFiShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // checkNotNullFromProvides throws if the module method yields null; otherwise its value is
    // passed through.
    return Preconditions.checkNotNullFromProvides(JoinWiFiShareViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when this holder class is first initialized, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final JoinWiFiShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JoinWiFiShareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
