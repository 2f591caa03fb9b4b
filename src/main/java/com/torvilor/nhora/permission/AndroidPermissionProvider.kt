/*
 * Answers runtime permission checks against the injected application context and hands out
 * deny-count stores for camera and location. Each check calls ContextCompat.checkSelfPermission
 * and compares the result with PERMISSION_GRANTED, so a permission that is denied or not declared
 * yields false. Both store accessors build on the one preferences DataStore declared in the
 * companion, named by PermissionDataStore.PREFERENCE_NAME, so camera and location counts live in a
 * single preferences file.
 */
package com.torvilor.nhora.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.torvilor.nhora.onboarding.cob.location.LocationPermissionDataStore
import com.torvilor.nhora.onboarding.qr.CameraPermissionDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AndroidPermissionProvider @Inject constructor(
    @ApplicationContext private val context: Context
) : PermissionProvider {

    override fun hasCameraAppPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * True only when fine location and Wi-Fi state are both granted; the second check is skipped
     * once the first one fails.
     */
    override fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_WIFI_STATE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Requires coarse location as well as fine location, so either one missing returns false.
     */
    override fun hasAccessFineLocationPermission(): Boolean {

        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    companion object {
        /**
         * Declared once in the companion so every provider instance reaches the same DataStore,
         * because DataStore allows only one active instance per file in a process.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
            name = PermissionDataStore.PREFERENCE_NAME
        )
    }

    override fun cameraPermissionDataStore(): CameraPermissionDataStore {
        // Camera and location stores receive the very same DataStore object, so their counters
        // share one file.
        return CameraPermissionDataStore.getInstance(context.applicationContext.dataStore)
    }

    override fun locationPermissionDataStore(): LocationPermissionDataStore {
        return LocationPermissionDataStore.getInstance(context.applicationContext.dataStore)
    }

    override fun hasCallPhonePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CALL_PHONE
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun hasReadPhoneStatePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
    }
}
