/*
 * Entry point in the fragment component, with one method that fills a JoinWiFiAndroid9Fragment's
 * injectable members; @OriginatingElement ties it to that class.
 */
package com.torvilor.nhora.wifi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JoinWiFiAndroid9Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface JoinWiFiAndroid9Fragment_GeneratedInjector {
  void injectJoinWiFiAndroid9Fragment(JoinWiFiAndroid9Fragment joinWiFiAndroid9Fragment);
}
