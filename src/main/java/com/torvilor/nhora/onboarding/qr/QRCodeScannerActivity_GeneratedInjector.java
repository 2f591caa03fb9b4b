/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * injects the fields of a QRCodeScannerActivity instance.
 */
package com.torvilor.nhora.onboarding.qr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QRCodeScannerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QRCodeScannerActivity_GeneratedInjector {
  void injectQRCodeScannerActivity(QRCodeScannerActivity qrCodeScannerActivity);
}
