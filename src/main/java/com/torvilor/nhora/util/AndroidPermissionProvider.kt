/*
 * Answers permission checks against the given Context and hands out two permission-preference
 * stores. Each check asks ContextCompat about one or two runtime permissions, and for this device
 * every permission it checks must be granted for it to return true. Both store accessors pass the
 * same preferences DataStore, so camera and location records share one file.
 */
package com.torvilor.nhora.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences

import com.torvilor.nhora.onboarding.cob.location.LocationPermissionDataStore
import com.torvilor.nhora.onboarding.qr.CameraPermissionDataStore

class AndroidPermissionProvider(private val context: Context) : PermissionProvider {
    /**
     * Before API 23, permissions are granted at install time, so the camera check returns true
     * without asking.
     */
    override fun hasCameraAppPermission(): Boolean =
        (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PERMISSION_GRANTED)

    /**
     * Needs fine location and Wi-Fi state together; coarse location is not checked here.
     */
    override fun hasLocationPermission(): Boolean =
        (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_WIFI_STATE
        ) == PERMISSION_GRANTED)

    /**
     * Unlike hasLocationPermission, this pairs fine location with coarse location and ignores
     * Wi-Fi state.
     */
    override fun hasAccessFineLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PERMISSION_GRANTED

    companion object {
        /**
         * Declared once in the companion, so every provider instance reads the same
         * permission_preferences file through the application context.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "permission_preferences")
    }

    override fun locationPermissionDataStore(): LocationPermissionDataStore {
        return LocationPermissionDataStore.getInstance(context.applicationContext.dataStore)
    }

    override fun cameraPermissionDataStore(): CameraPermissionDataStore {
        return CameraPermissionDataStore.getInstance(context.applicationContext.dataStore)
    }
}
