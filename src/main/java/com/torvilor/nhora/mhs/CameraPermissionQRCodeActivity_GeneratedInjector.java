/*
 * Lets Hilt's activity component inject CameraPermissionQRCodeActivity: the component implements
 * this entry point, and calling injectCameraPermissionQRCodeActivity fills the activity's injected
 * members.
 */
package com.torvilor.nhora.mhs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CameraPermissionQRCodeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CameraPermissionQRCodeActivity_GeneratedInjector {
  void injectCameraPermissionQRCodeActivity(CameraPermissionQRCodeActivity unsafeCastContext);
}
