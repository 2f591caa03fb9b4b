/*
 * Shows an empty layout while SSOViewModel runs the sign-in and closes the hosting activity once
 * proceedNext emits. When the view goes away for good, the fragment clears the callback held by
 * the CamWrapper singleton.
 */
package com.torvilor.nhora.sso

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.ActivityEmptyScreenRouterBinding
import com.torvilor.nhora.cam.CamWrapper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SSOFragment :  Hilt_SSOFragment<SSOViewModel, ActivityEmptyScreenRouterBinding>()
{
    private val ssoViewModel by viewModels<SSOViewModel>()

    override fun getFragmentViewModel(): SSOViewModel {
        return ssoViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_empty_screen_router
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // init runs before proceedNext is observed; a view recreated while the sign-in is still
        // under way, as on rotation, does not open it again.
        if (savedInstanceState == null || !CamWrapper.get().isCamSSOLaunched) ssoViewModel.init()
        var proceedNext = ssoViewModel.proceedNext
        // Any emitted value finishes the activity; the value itself is not checked.
        proceedNext.observe(viewLifecycleOwner){
            activity?.finish()
        }
    }

    override fun onDestroyView() {
        // During a configuration change the callback is kept, so a sign-in still under way can
        // report to the recreated view.
        if (activity?.isChangingConfigurations != true) CamWrapper.get().setCallback(null)
        super.onDestroyView()
    }
}
