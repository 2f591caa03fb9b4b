/*
 * Declares the Hilt entry point, installed in ActivityComponent, whose single method fills the
 * injected members of a MobileHotspotScanQRCodeActivity.
 */
package com.torvilor.nhora.mhs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MobileHotspotScanQRCodeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MobileHotspotScanQRCodeActivity_GeneratedInjector {
  void injectMobileHotspotScanQRCodeActivity(MobileHotspotScanQRCodeActivity mobileHotspotScanQRCodeActivity);
}
