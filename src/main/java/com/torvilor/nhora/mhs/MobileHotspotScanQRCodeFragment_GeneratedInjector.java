/*
 * Declares the Hilt entry point, installed in FragmentComponent, whose single method fills the
 * injected members of a MobileHotspotScanQRCodeFragment.
 */
package com.torvilor.nhora.mhs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MobileHotspotScanQRCodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MobileHotspotScanQRCodeFragment_GeneratedInjector {
  void injectMobileHotspotScanQRCodeFragment(MobileHotspotScanQRCodeFragment mobileHotspotScanQRCodeFragment);
}
