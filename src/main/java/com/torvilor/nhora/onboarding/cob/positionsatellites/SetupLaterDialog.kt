/*
 * Confirmation dialog for postponing satellite setup, supplying the title, description and button
 * texts to the base dialog.
 */
package com.torvilor.nhora.onboarding.cob.positionsatellites

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.torvilor.netgearup.R
import com.torvilor.nhora.ui.util.CustomDialog

class SetupLaterDialog : CustomDialog() {

    /**
     * Posts under "requestKey", so only a listener registered for that exact key receives the
     * confirmation.
     */
    override fun primaryButtonCLick() {
        setFragmentResult("requestKey", bundleOf("data" to "result"))
    }

    override fun getDescription() = R.string.position_satellite_setup_later_description

    override fun getPrimaryButtonText(): Int = R.string.setup_later

    override fun getSecondaryButtonText(): Int = R.string.cancel

    override fun getTitle() = R.string.position_satellite_setup_later_title
}
