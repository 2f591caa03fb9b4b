/*
 * Declares checks for the camera, location and fine location permissions, and accessors for the
 * camera and location permission data stores.
 */
package com.torvilor.nhora.util

import com.torvilor.nhora.onboarding.cob.location.LocationPermissionDataStore
import com.torvilor.nhora.onboarding.qr.CameraPermissionDataStore

interface PermissionProvider {
  fun hasCameraAppPermission(): Boolean
  fun cameraPermissionDataStore(): CameraPermissionDataStore
  fun hasLocationPermission(): Boolean
  fun locationPermissionDataStore(): LocationPermissionDataStore
  fun hasAccessFineLocationPermission(): Boolean
}
