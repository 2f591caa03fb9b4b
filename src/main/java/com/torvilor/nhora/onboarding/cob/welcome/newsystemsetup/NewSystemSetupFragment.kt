/*
 * Hosts the new-system-setup screen, creating a fragment-scoped NewSystemSetupViewModel on first
 * access and returning that same instance from getFragmentViewModel.
 */
package com.torvilor.nhora.onboarding.cob.welcome.newsystemsetup

import androidx.fragment.app.viewModels
import com.torvilor.nhora.onboarding.cob.welcome.BaseNewSystemSetupFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewSystemSetupFragment : Hilt_NewSystemSetupFragment(){

    override val newViewModel: NewSystemSetupViewModel by viewModels()

    override fun getFragmentViewModel(): NewSystemSetupViewModel = newViewModel
}
