/*
 * Shows the second slide of a welcome screen, binding its layout to the view model and acting on
 * two click events it exposes. A true gotItClicked calls startLantaVia on the view model's
 * navController with the view model's handler and engine, then finishes the host activity. A true
 * readMoreClicked opens a web page.
 */
package com.torvilor.nhora.armorplus

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.utils.UtilityMethods
import com.torvilor.netgearup.databinding.FragmentArmorPlusWelcomeScreenSlideTwoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArmorPlusWelcomeScreenSlideTwoFragment : Hilt_ArmorPlusWelcomeScreenSlideTwoFragment() {
    companion object {
        private const val TAG = "ArmorPlusWelcomeScreenSlideTwoFragment"
    }

    override val layoutId: Int
        get() = R.layout.fragment_armor_plus_welcome_screen_slide_two
    /**
     * viewModels() scopes this view model to this fragment instance.
     */
    override val newViewModel: ArmorPlusWelcomeScreenViewModel by viewModels()

    override fun bind() {
        super.bind()
        binding.let {
            it.viewModel = viewModel
            // With viewLifecycleOwner set, LiveData bound in the layout updates only while the
            // view exists.
            it.lifecycleOwner = viewLifecycleOwner
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.gotItClicked.observe(viewLifecycleOwner) {
            NtgrLog.log(TAG, "gotItClicked: observed $it")
            // Only true values act; false emissions are logged and ignored.
            if (it) {
                viewModel.navController.run {
                    startLantaVia(requireActivity(), viewModel.lantaViaHandler, viewModel.cifEngine, true)
                }
                // The host activity finishes right after startLantaVia is called, so Back does not
                // return to it.
                requireActivity().finish()
            }
        }

        viewModel.readMoreClicked.observe(viewLifecycleOwner) {
            NtgrLog.log(TAG, "readMoreClicked: observed $it")
            if (it) {
                UtilityMethods.openUrl(requireActivity(), "https://www.vendor.example/armor")
            }
        }
    }

    override fun start() {
        super.start()
        // The keep-screen-on flag is added to the whole activity window, so it is cleared again
        // when the welcome screen's fragment view is destroyed.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel.start()
    }
}
