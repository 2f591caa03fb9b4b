/*
 * Pairs an integer image id with a title string as plain data.
 */
package com.torvilor.nhora.onboarding.configure.learnmore

class LearnMore(
    val imageId: Int,
    val title: String
)
