/*
 * Supplies the router connection step: a title and instructions filled with the app name string,
 * plus the step-three image.
 */
package com.torvilor.nhora.onboarding.physicallysetup

import com.torvilor.netgearup.R

class PowerRouterFragment : PhysicallySetupBaseFragment() {

    /**
     * The instruction string takes three format arguments, each the same app name.
     */
    override fun getContent() =
        Triple(
            getString(R.string.connect_your_orbi_router, getString(com.wang.avi.R.string.app_name)),
            getString(
                R.string.place_your_orbi_at_table_height,
                getString(com.wang.avi.R.string.app_name),
                getString(com.wang.avi.R.string.app_name),
                getString(com.wang.avi.R.string.app_name)
            ),
            R.drawable.ic_step_3
        )
}
