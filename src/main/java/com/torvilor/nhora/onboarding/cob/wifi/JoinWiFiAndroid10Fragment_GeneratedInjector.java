/*
 * Declares a Hilt entry point installed in the fragment component, whose single method lets that
 * component fill the injected members of a JoinWiFiAndroid10Fragment.
 */
package com.torvilor.nhora.onboarding.cob.wifi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = JoinWiFiAndroid10Fragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface JoinWiFiAndroid10Fragment_GeneratedInjector {
  void injectJoinWiFiAndroid10Fragment(JoinWiFiAndroid10Fragment joinWiFiAndroid10Fragment);
}
