/*
 * Shows a push-notification education screen and turns its button clicks into a permission
 * request, a custom dialog or closing the activity. Permission outcomes arrive through a view
 * model shared with the activity, and accept or deny results are passed on to the screen's own
 * view model. The last denial flag is kept so that later primary clicks can choose their path. On
 * resume, the screen ends transition timing for the "target" argument and treats an
 * already-enabled push setting as accepted.
 */
package com.torvilor.nhora.onboarding.wifi.push

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.databinding.FragmentPushEducationBinding
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.core.TransitionTracker
import com.torvilor.nhora.util.tagName
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PushEducationFragment : Hilt_PushEducationFragment<PushEducationViewModel, FragmentPushEducationBinding>() {
    /**
     * Set only by permissionDeniedResult, and read only when the primary button emits a non-zero
     * value.
     */
    private var isPermissionDenied = false
    override val newViewModel: PushEducationViewModel by viewModels()
    /**
     * Scoped to the activity, so the hosting activity and this fragment see the same permission
     * results.
     */
    private val shareViewModel: PushEducationalShareViewModel by activityViewModels()
    val TAG = tagName()

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        observePrimaryBtnClick()
        observeSecondaryBtnsClick()
        observePermissionResult()
    }

    private fun observePermissionResult() {
        NtgrLog.log(TAG, "observePermissionResult")
        shareViewModel.permissionDeniedResult.observe(viewLifecycleOwner) {
            isPermissionDenied = it
            NtgrLog.log(TAG, "observePermissionResult $it")
        }
        shareViewModel.notificationPermissionAccepted.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.onAcceptPermission()
            }
        }
        shareViewModel.notificationPermissionDenied.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.onDeniedPermission()
            }
        }
    }

    override fun start() {
        super.start()
        viewModel.start()
    }

    override fun onResume() {
        super.onResume()
        val target = arguments?.getString("target")
        if (target != null) {
            // Only runs when the optional "target" argument is present; without it, no timing is
            // ended.
            TransitionTracker.get().end(ScreenName(target).responsivenessKey)
        }
        // Checked on every resume, so onAcceptPermission can run more than once.
        if ((activity as? PushEducationActivity)?.isPushSettingEnabled() == true) {
            viewModel.onAcceptPermission()
        }
    }

    private fun observePrimaryBtnClick() {
        // Uses the fragment as lifecycle owner, while the permission observers use
        // viewLifecycleOwner. A value of 0 always requests the system permission.
        viewModel.allowNotificationCTAClicked.observe(this) {
            NtgrLogger.ntgrLog(TAG, "observePrimaryBtnClick $it")
            when (it) {
                0 -> {
                    shareViewModel.requestNotificationPermissions()
                }

                else -> {
                    // After an earlier denial, ask the system again instead of showing the custom dialog
                    if (isPermissionDenied) {
                        shareViewModel.requestNotificationPermissions()
                    } else {
                        (activity as? PushEducationActivity)?.showCustomPushPermissionDialog()
                    }
                }
            }
        }
    }

    private fun observeSecondaryBtnsClick() {
        viewModel.otherCTAClicked.observe(this) {
            // Any secondary click closes the whole activity, not just this fragment.
            activity?.finish()
        }
    }
    override fun getLayoutId(): Int
         = R.layout.fragment_push_education
}
