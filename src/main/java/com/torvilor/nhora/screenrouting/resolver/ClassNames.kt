package com.torvilor.nhora.screenrouting.resolver

/** Class name of an activity, as a screen's android entry names it. */
inline fun <reified T : Any> activityName(): String? = T::class.java.name

/** Class name of a fragment, as a screen's android entry names it. */
inline fun <reified T : Any> fragmentName(): String? = T::class.java.name
