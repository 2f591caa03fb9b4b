/*
 * Declares a Hilt entry point that is merged into the fragment-level component; its single method
 * injects the dependencies of a ScanQRCodeFragment instance.
 */
package com.torvilor.nhora.onboarding.cob.qr;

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
