/*
 * Hosts the detect-hardware setup screen by creating its fragment-scoped view model.
 */
package com.torvilor.nhora.onboarding.cob.welcome.detecthardwaresetup

import androidx.fragment.app.viewModels
import com.torvilor.nhora.onboarding.cob.welcome.BaseNewSystemSetupFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DetectHardwareSetupFragment : Hilt_DetectHardwareSetupFragment() {

    override val newViewModel: DetectHardwareSetupViewModel by viewModels()

    /**
     * Returns the same lazily created instance as newViewModel, so both paths share one view
     * model.
     */
    override fun getFragmentViewModel(): DetectHardwareSetupViewModel = newViewModel


}
