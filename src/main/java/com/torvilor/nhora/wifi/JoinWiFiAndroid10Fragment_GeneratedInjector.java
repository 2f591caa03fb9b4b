/*
 * Entry point in the fragment component, with one method that fills a JoinWiFiAndroid10Fragment's
 * injectable members; @OriginatingElement ties it to that class.
 */
package com.torvilor.nhora.wifi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JoinWiFiAndroid10Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface JoinWiFiAndroid10Fragment_GeneratedInjector {
  void injectJoinWiFiAndroid10Fragment(JoinWiFiAndroid10Fragment joinWiFiAndroid10Fragment);
}
