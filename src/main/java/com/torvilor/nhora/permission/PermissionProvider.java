/*
 * Contract for permission state: two accessors return the camera and location permission data
 * stores, and five boolean methods are named for individual permissions.
 */
package com.torvilor.nhora.permission;

import com.torvilor.nhora.onboarding.cob.location.LocationPermissionDataStore;
import com.torvilor.nhora.onboarding.qr.CameraPermissionDataStore;

import org.jetbrains.annotations.NotNull;

public interface PermissionProvider {
    @NotNull
    CameraPermissionDataStore cameraPermissionDataStore();

    @NotNull
    LocationPermissionDataStore locationPermissionDataStore();

    boolean hasCallPhonePermission();

    boolean hasLocationPermission();

    boolean hasReadPhoneStatePermission();

    boolean hasAccessFineLocationPermission();

    boolean hasCameraAppPermission();
}
