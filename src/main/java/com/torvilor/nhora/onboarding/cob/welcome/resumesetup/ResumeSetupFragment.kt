/*
 * Hosts the resume-setup screen, giving its base fragment the Hilt-created view model held by the
 * viewModels() delegate.
 */
package com.torvilor.nhora.onboarding.cob.welcome.resumesetup

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResumeSetupFragment : Hilt_ResumeSetupFragment() {
    override val newViewModel: ResumeSetupViewModel by viewModels()
    override fun getFragmentViewModel(): ResumeSetupViewModel {
        return newViewModel
    }
}
