/*
 * Supplies the third setup step, filling the app name into the router title and instructions, with
 * the step-three image.
 */
package com.torvilor.nhora.onboarding.cob.physicallysetup

import com.torvilor.netgearup.R

import kotlin.Triple

class PowerRouterFragment : PhysicallySetupBaseFragment() {

    /**
     * The description format string takes the app name three times.
     */
    override val content
        get() = Triple(
            getString(R.string.connect_your_orbi_router, getString(R.string.app_name)),
            getString(
                R.string.place_your_orbi_at_table_height,
                getString(R.string.app_name),
                getString(R.string.app_name), getString(R.string.app_name)
            ),
            R.drawable.ic_step_3
        )
}
