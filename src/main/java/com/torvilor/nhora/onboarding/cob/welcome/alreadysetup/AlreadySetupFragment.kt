package com.torvilor.nhora.onboarding.cob.welcome.alreadysetup

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

/**
 * Welcome screen for a router that is already set up.
 */
@AndroidEntryPoint
class AlreadySetupFragment : Hilt_AlreadySetupFragment() {

    override val newViewModel: AlreadySetupViewModel by viewModels()

    override fun getFragmentViewModel(): AlreadySetupViewModel = newViewModel
}
