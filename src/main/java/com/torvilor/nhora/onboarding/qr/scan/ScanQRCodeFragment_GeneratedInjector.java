/*
 * Declares a Hilt entry point, installed in the fragment component, whose single method fills the
 * injectable members of a ScanQRCodeFragment instance.
 */
package com.torvilor.nhora.onboarding.qr.scan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScanQRCodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScanQRCodeFragment_GeneratedInjector {
  void injectScanQRCodeFragment(ScanQRCodeFragment scanQRCodeFragment);
}
