/*
 * Supplies the modem power step's title, instruction text and step-two image.
 */
package com.torvilor.nhora.onboarding.physicallysetup

import com.torvilor.netgearup.R

class PowerModemFragment : PhysicallySetupBaseFragment() {

    override fun getContent() =
        Triple(
            getString(R.string.plug_your_modem),
            getString(R.string.plug_in_the_modem),
            R.drawable.ic_step_2
        )
}
