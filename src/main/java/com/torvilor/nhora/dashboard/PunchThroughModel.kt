package com.torvilor.nhora.dashboard

import android.os.Parcelable

import com.torvilor.nhora.router.currentsetting.CurrentSetting

import kotlinx.android.parcel.Parcelize

/**
 * Holds the punched-through data.
 *
 * copy() is used when a snapshot of the data object is needed, so that changes to the snapshot
 * do not affect the original object. Nullable properties are used for flexibility.
 */
@Deprecated(
    message = "Will be removed"
)

/**
 * Fields are var and nullable, so a copy can be edited without touching the manager's instance;
 * defaults are false, false and null.
 */
@Parcelize
data class PunchThroughModel(
    var internet: Boolean? = false,
    var newSystemSetupShown: Boolean? = false,
    var currentSetting: CurrentSetting? = null
) : Parcelable
