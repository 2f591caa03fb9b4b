/*
 * Shows the Armor Plus welcome screen: a two-page pager with a page indicator, and a Skip button
 * in the toolbar. It logs an analytics event when the screen starts. The view model supplies
 * isFromArmorDashboard, which is passed to the pager adapter. Its skipClicked LiveData, once true,
 * starts LantaVia through the nav controller and finishes the host activity. start keeps the
 * screen on for the whole window, and onDestroyView clears that flag.
 */
package com.torvilor.nhora.armorplus

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentArmorPlusWelcomeScreenBinding
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.cam.CamWrapper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArmorPlusWelcomeScreenFragment: Hilt_ArmorPlusWelcomeScreenFragment<ArmorPlusWelcomeScreenViewModel, FragmentArmorPlusWelcomeScreenBinding>() {
    companion object {
        private const val TAG = "ArmorPlusWelcomeScreenFragment"
        private const val TEXT_SIZE = 16f
        private const val TEXT_ALPHA = 0.8f
    }

    override val newViewModel: ArmorPlusWelcomeScreenViewModel by viewModels()
    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        // The view's lifecycle owner is used, so layout bindings stop observing once the view is
        // destroyed, even while the fragment instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override val layoutId: Int
        get() = R.layout.fragment_armor_plus_welcome_screen

    override fun start() {
        super.start()
        // The keep-screen-on flag is added to the whole activity window, so onDestroyView clears
        // it when this fragment leaves.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel.start()
    }

    override fun onDestroyView() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroyView()
    }

    override fun setup() {
        super.setup()
        NtgrLog.log(TAG, "setup")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // TEXT_SIZE is in sp. Converting it to pixels here and applying it with COMPLEX_UNIT_PX
        // keeps the user's font scale: at a scaled density of 2, 16sp becomes 32px.
        val textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE, resources.displayMetrics)
        binding.toolbar.toolbarHelp.apply {
            text = getString(R.string.skip)
            this.alpha = TEXT_ALPHA
            // Removes all compound drawables from the toolbar help view so it shows only the Skip
            // text.
            this.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize)
        }

        with(binding.armorPlusViewpager) {
            currentItem = 0
            adapter = ArmorPlusWelcomeScreenPagerAdapter(
                this@ArmorPlusWelcomeScreenFragment,
                listOf(0, 1),
                viewModel.isFromArmorDashboard
            )
            NtgrLog.log(TAG,"ArmorPlusWelcomeScreenPagerAdapter: isFromArmorDashboard ${viewModel.isFromArmorDashboard}")
        }
        binding.pageIndicator.setViewPager(binding.armorPlusViewpager)

        viewModel.skipClicked.observe(viewLifecycleOwner) {
            NtgrLog.log(TAG, "skipClicked: observed $it")
            // A false value is only logged. Only true launches LantaVia and then finishes the
            // activity right after the launch call returns.
            if (it) {
                viewModel.navController.startLantaVia(
                    requireActivity(), viewModel.lantaViaHandler,
                    viewModel.cifEngine, true
                )
                requireActivity().finish()
            }
        }

        viewModel.analytics.track(
            ScreenName(
                "armorPlus"
            ).analyticsKey
        ) {
            this["Result"] = "started"
            this["Xid"] = CamWrapper.get().xid
            this["SerialNumber"] = viewModel.routerStatusModel.serialNumber
        }
    }
}
