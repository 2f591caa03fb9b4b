/*
 * Holds camera and location counters, both starting at zero.
 */
package com.torvilor.nhora.permission

data class PermissionData(
    val cameraCount: Int = 0,
    val locationCount: Int = 0
)
