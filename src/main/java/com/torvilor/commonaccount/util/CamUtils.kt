/*
 * Static helpers, exposed to Java through @JvmStatic on a companion object, that turn window
 * capture protection on or off depending on the build environment reported by
 * CommonAccountManager, decide whether the device can do biometric sign-in, and show a
 * non-cancelable login-failure prompt. The biometric check takes one of two routes by API level:
 * below Android 11 it combines the fingerprint hardware feature with a secure keyguard, and from
 * Android 11 on it asks BiometricManager about strong authenticators. The dialog hands control
 * back to the passed CommonAccountManager, which opens the login screen once the user confirms.
 */
package com.torvilor.commonaccount.util

import android.app.Activity
import android.app.Dialog
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.hardware.biometrics.BiometricManager
import android.os.Build
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.torvilor.commonaccount.CommonAccountManager
import com.torvilor.commonaccount.R
import com.torvilor.logging.NtgrLog
import java.lang.ref.WeakReference

class CamUtilsKt {

    companion object {

        /**
         * Compared ignoring case, so "prod" or "Prod" returned by getBuildEnvironment also enables
         * the flag handling.
         */
        private const val SHAPE_BUILD_ENV_PROD = "PROD"

        const val TAG : String = "CamUtilsKt"

        /**
         * In PROD builds, calling this method with true sets FLAG_SECURE on the activity window, hiding its content
         * from screenshots and from the preview in the Recents Android screen.
         * Calling this method with false clears FLAG_SECURE again.
         */
        @JvmStatic
        fun setUpSecureScreen(isSecure: Boolean, activity: Activity?) {
            try {
                val weakActivity = WeakReference(activity)
                val activityRef: Activity? = weakActivity.get()
                NtgrLog.log(TAG, "setUpSecureScreen: isSecure = $isSecure")
                val buildEnv = CommonAccountManager.getInstance().getBuildEnvironment()
                // Outside PROD, or with a null activity, the call only logs and leaves the window
                // flags as they are.
                if (activityRef != null && SHAPE_BUILD_ENV_PROD.equals(buildEnv, ignoreCase = true)) {
                    if (isSecure)
                        activityRef.window.setFlags(
                            WindowManager.LayoutParams.FLAG_SECURE,
                            WindowManager.LayoutParams.FLAG_SECURE
                        )
                    else {
                        activityRef.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                    }
                }
            } catch (e: Exception) {
                NtgrLog.log(TAG, "setUpSecureScreen: exception message = " + e.message, e)
            }
        }

        /**
         * Check if a biometric sensor is available in the device and set up.
         *
         * @return Returns true if a biometric sensor is available in the device and setup up, false otherwise.
         */
        @JvmStatic
        fun isBiometricAvailable(activity: Activity): Boolean {
            val canAuthenticate: Boolean
            val TAG_METHOD = "isBiometricAvailable"
            var hasExceptions = false
            val weakActivity = WeakReference(activity)
            val activityRef: Activity? = weakActivity.get()
            NtgrLog.log(TAG, TAG_METHOD)
            // BiometricManager.canAuthenticate(int) exists only from API 30, so this branch infers
            // support from the hardware feature and the lock-screen state instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // Initialize keyguard manager
                val keyguardManager = activityRef?.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                // Initialize package manager
                val packageManager = activityRef!!.getPackageManager()
                if (!packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
                    hasExceptions = true
                    NtgrLog.log(TAG, "$TAG_METHOD: Fingerprint Sensor not supported")
                }
                if (!keyguardManager.isKeyguardSecure) {
                    hasExceptions = true
                    NtgrLog.log(TAG, "$TAG_METHOD: Lock screen security not enabled in Settings")
                }
                // Both checks must pass: a device with a fingerprint sensor but no secure lock
                // screen sets hasExceptions and returns false.
                canAuthenticate = !hasExceptions
            } else {
                val biometricManager = activityRef?.getSystemService(BiometricManager::class.java)
                // Only strong biometrics are queried, so a device offering only weak biometrics
                // gets a non-success code here and the method returns false.
                val hasPermission =  BiometricManager.Authenticators.BIOMETRIC_STRONG
                // Stays null when the service lookup yields nothing, which falls into the else
                // branch and makes canAuthenticate false.
                var result: Int? = null
                if (biometricManager != null)
                     result = biometricManager.canAuthenticate(hasPermission)

                when (result) {

                    BiometricManager.BIOMETRIC_SUCCESS -> {
                        NtgrLog.log(TAG, "$TAG_METHOD: biometrics supported")
                    }

                    else -> {
                        NtgrLog.log(
                            TAG,
                            "$TAG_METHOD: biometrics not supported or not enrolled. isEnabled = $result"
                        )
                    }

                }
                canAuthenticate = result == BiometricManager.BIOMETRIC_SUCCESS
            }
            NtgrLog.log(TAG, "$TAG_METHOD: canAuthenticate = $canAuthenticate")
            return canAuthenticate
        }

        /**
         * Shows a title-less prompt with the retry message. Because setCancelable(false) blocks
         * back press and outside touches, the OK button is the only way to close it, and it
         * dismisses the dialog before asking cam to open the login screen.
         */
        @JvmStatic
        fun showLoginFailureDialog(context: Context,resources: Resources, cam: CommonAccountManager) {
            NtgrLog.log(TAG, "showLoginFailureDialog")
            val dialog: Dialog = AlertDialog.Builder(context)
                .setTitle("")
                .setMessage(resources.getString(R.string.cam_try_again_msg))
                .setCancelable(false)
                .setPositiveButton(resources.getString(R.string.cam_ok)) { dialog, id ->
                    dialog.dismiss()
                    cam.openLoginScreen()
                }.create()
            if (!dialog.isShowing) {
                dialog.show()
            }
        }
    }
}
