/*
 * Holds one setup screen's texts. header becomes the toolbar title, and primaryCtaTextId is a
 * string resource.
 */
package com.torvilor.nhora.onboarding.wifi.physicalsetup

import androidx.annotation.StringRes

class PhysicalSetupScreenState(
    val header: String,
    val title: String,
    val description: String,
    @StringRes
    val primaryCtaTextId: Int
)
