/*
 * Helpers for network visibility: a logger type, IP integer conversion, and an entry point that
 * starts advertising this app.
 */
package com.bd.android.connect.networkvisibility

import android.content.Context
import android.content.pm.PackageManager
import com.bd.android.connect.networkvisibility.data.Product
import com.bd.android.shared.crash.ICrashReporter

typealias Log = (String, String) -> Unit

/**
 * Splits the int into four bytes, lowest first; 0x0100A8C0 gives [192, 168, 0, 1].
 */
internal fun ipToArray(ip: Int): List<Int> = listOf(
    ip and 0xFF,
    (ip shr 8) and 0xFF,
    (ip shr 16) and 0xFF,
    (ip shr 24) and 0xFF
)

internal fun intIpToString(ip: Int): String {
    return ipToArray(ip).joinToString(separator = "")
}

fun becomeVisible(
    context: Context,
    appIds: List<String>,
    deviceType: String,
    reporter: ICrashReporter
) {
    val version: String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "1.0_default_version"
    } catch (e: PackageManager.NameNotFoundException) {
        "1.0_default_version"
    }
    // Every app id becomes a Product carrying this app's version name, or the fallback when none
    // can be read.
    NsdDiscoverableHelper
        .getInstance(context)
        .withCrashReporter(reporter)
        .start(deviceType, appIds.map { Product(it, version) }.toTypedArray())
}
