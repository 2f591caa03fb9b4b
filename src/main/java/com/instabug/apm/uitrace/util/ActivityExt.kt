/*
 * Screen names are the activity class's simple name, without its package.
 */
package com.instabug.apm.uitrace.util

import android.app.Activity

internal fun Activity.getScreenName(): String = javaClass.getScreenName()

internal fun <ActivityType : Activity> Class<ActivityType>.getScreenName(): String = simpleName
