/*
 * Supplies the boolean bound under Hilt's view model key set qualifier for
 * JoinWiFiAndroid10ViewModel, read from JoinWiFiAndroid10ViewModel_HiltModules.KeyModule.provide.
 * get and provide return that value, and create always returns the same shared factory.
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
public final class JoinWiFiAndroid10ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static JoinWiFiAndroid10ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // checkNotNullFromProvides throws if the module method yields null; otherwise its value is
    // passed through.
    return Preconditions.checkNotNullFromProvides(JoinWiFiAndroid10ViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when this holder class is first initialized, which happens on the first
   * call to create.
   */
  private static final class InstanceHolder {
    private static final JoinWiFiAndroid10ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JoinWiFiAndroid10ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
