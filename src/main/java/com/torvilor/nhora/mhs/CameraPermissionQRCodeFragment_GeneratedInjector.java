/*
 * Lets Hilt's fragment component inject CameraPermissionQRCodeFragment: the component implements
 * this entry point, and calling injectCameraPermissionQRCodeFragment fills the fragment's injected
 * members.
 */
package com.torvilor.nhora.mhs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CameraPermissionQRCodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CameraPermissionQRCodeFragment_GeneratedInjector {
  void injectCameraPermissionQRCodeFragment(CameraPermissionQRCodeFragment unsafeCastContext);
}
