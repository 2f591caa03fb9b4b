/*
 * Supplies the first setup step's title, instruction text and step-one image to the shared
 * physically-setup screen.
 */
package com.torvilor.nhora.onboarding.cob.physicallysetup

import com.torvilor.netgearup.R

import kotlin.Triple

class LocateModemFragment : PhysicallySetupBaseFragment() {

    override val content
        get() = Triple(getString(R.string.find_and_un), getString(R.string.disconnect_any_devices_that_are_connected), R.drawable.ic_step_1)

}
