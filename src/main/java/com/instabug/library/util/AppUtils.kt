/*
 * Reports which package installed the host app and whether the app's own process is in the
 * foreground. The installer lookup picks its path by OS version. On R and later it asks
 * getInstallSourceInfo and falls back to the deprecated getInstallerPackageName if that call
 * throws. Earlier versions use only the deprecated call. Both public functions return null or
 * false when the context is null.
 */
package com.instabug.library.util

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.annotation.RequiresApi

object AppUtils {

    @SuppressLint("NewApi")
    @JvmStatic
    fun getInstallerPackageName(context: Context?): String? {
        // return null if there's no PackageManager available
        context?.packageManager ?: return null

        // The R-only helper is reached only when the reported OS version is at least R.
        return if (DeviceStateProvider.getOSVersion() >= Build.VERSION_CODES.R) {
            getPostAndroidRInstallerPackage(context.packageManager, context)
        } else {
            getPreAndroidRInstallerPackage(context.packageManager, context)
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun getPostAndroidRInstallerPackage(
        packageManager: PackageManager,
        context: Context
    ) = runCatching {
        packageManager.getInstallSourceInfo(context.packageName).installingPackageName
    }.getOrElse {
        // Any exception from the newer API, such as an unknown package name, leads to a retry with
        // the older call rather than to null.
        getPreAndroidRInstallerPackage(packageManager, context)
    }

    @Suppress("DEPRECATION")
    private fun getPreAndroidRInstallerPackage(
        packageManager: PackageManager,
        context: Context
    ) = packageManager.getInstallerPackageName(context.applicationContext.packageName)

    @JvmStatic
    fun isAppForeground(context: Context?): Boolean {
        val activityManager =
            context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val packageName = context?.packageName
        // A null or empty process list skips the loop, so the result is false.
        activityManager?.runningAppProcesses?.takeIf {
            it.isNotEmpty()
        }?.forEach { appProcess ->
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName == packageName) {
                return true
            }
        }
        return false
    }
}
