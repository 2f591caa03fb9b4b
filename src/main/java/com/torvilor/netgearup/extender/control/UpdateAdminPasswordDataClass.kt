/*
 * Carries one admin password change as an immutable value: the old and new passwords, two security
 * questions held as integers with their answers, and recovery and remember flags.
 */
package com.torvilor.netgearup.extender.control

data class UpdateAdminPasswordDataClass(
    val adminUsername: String,
    val oldPassword: String,
    val newPassword: String,
    val enableRecovery: String,
    val securityQuestion1: Int,
    val answer1: String,
    val securityQuestion2: Int,
    val answer2: String,
    val rememberPassword: Boolean
)
