/*
 * Supplies the second setup step: the modem-plugging title, instruction text and step-two image.
 */
package com.torvilor.nhora.onboarding.cob.physicallysetup

import com.torvilor.netgearup.R

import kotlin.Triple

class PowerModemFragment : PhysicallySetupBaseFragment() {

    override val content
        get() = Triple(getString(R.string.plug_your_modem), getString(R.string.plug_in_the_modem), R.drawable.ic_step_2)
}
