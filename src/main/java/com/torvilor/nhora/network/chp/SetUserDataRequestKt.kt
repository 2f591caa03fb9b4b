/*
 * Defines NO_ACCESS_ID, a shared top-level AccessId constant built from zero.
 */
@file:JvmName("SetUserDataRequestKt")

package com.torvilor.nhora.network.chp

val NO_ACCESS_ID = AccessId(0)
