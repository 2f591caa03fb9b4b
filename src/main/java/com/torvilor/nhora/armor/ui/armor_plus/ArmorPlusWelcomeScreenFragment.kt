/*
 * Shows the armor welcome pages in a two-page view pager, with a page indicator tied to it. The
 * toolbar help text and the title depend on whether the view model reports an Armor Plus plan.
 * start keeps the screen on and starts the view model, and onDestroyView removes that flag again.
 * When skipClicked emits true, the fragment starts LantaVia through the view model's nav
 * controller and then finishes the activity. An analytics event records that the screen started.
 */
package com.torvilor.nhora.armor.ui.armor_plus

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.viewModels
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentArmorPlusWelcomeScreenBinding
import com.torvilor.nhora.analytics.ScreenName
import com.torvilor.nhora.cam.CamWrapper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
public class ArmorPlusWelcomeScreenFragment : Hilt_ArmorPlusWelcomeScreenFragment<ArmorPlusWelcomeScreenViewModel, FragmentArmorPlusWelcomeScreenBinding>() {

    /**
     * viewModels() scopes this instance to the fragment, so it survives configuration changes.
     */
    override val newViewModel: ArmorPlusWelcomeScreenViewModel by viewModels()

    override fun getLayoutId(): Int =
        R.layout.fragment_armor_plus_welcome_screen

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        // Tying binding to the view's lifecycle means layout observers stop when the view is
        // destroyed, even if the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun start() {
        super.start()
        // Keeps the screen on while the welcome pages are shown; the flag stays on the window
        // until onDestroyView clears it.
        activity?.window?.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel.start()
    }

    override fun onDestroyView() {
        // This removes the keep-screen-on flag added in start, so the window does not stay awake
        // after this view is gone.
        activity?.window?.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroyView()
    }

    override fun setup() {
        super.setup()
        NtgrLog.log(TAG, "setup")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Converts TEXT_SIZE from sp to pixels using the current display metrics. For example, at
        // a scaled density of 2.0, 16 sp becomes 32 px, which setTextSize below applies as a raw
        // pixel value.
        val sizeInPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE, resources.displayMetrics)

        binding.toolbar.toolbarHelp.apply {
            text =
                if (viewModel.isPlanArmorPlus()) {
                    getString(R.string.skip)
                } else {
                    @Suppress("ktlint:standard:max-line-length")
                    getString(R.string.armor_welcome_skip)
                }
            alpha = TEXT_ALPHA
            // Clears all four compound drawables, so the help view shows only text.
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeInPixels)
        }

        binding.title.text =
            if (viewModel.isPlanArmorPlus()) {
                getString(R.string.get_started_with_your_netgear_armor_plus)
            } else {
                getString(R.string.armor_welcome_install_netgear_armor)
            }
        binding.armorPlusViewpager.currentItem = 0
        // The list of 0 and 1 gives the adapter two pages. The same plan check that chose the
        // texts is passed in along with isFromArmorDashboard.
        binding.armorPlusViewpager.adapter =
            ArmorPlusWelcomeScreenPagerAdapter(
                this,
                listOf(0, 1),
                viewModel.isFromArmorDashboard,
                viewModel.isPlanArmorPlus(),
            )

        NtgrLog.log(
            TAG,
            "ArmorPlusWelcomeScreenPagerAdapter: isFromArmorDashboard ${viewModel.isFromArmorDashboard}",
        )
        // This is linked only after the adapter is set, so the indicator binds to a pager that
        // already has its pages.
        binding.pageIndicator.setViewPager(binding.armorPlusViewpager)
        // Observe skip click and start LantaVia if skipped
        viewModel.skipClicked.observe(viewLifecycleOwner) { isClicked ->
            NtgrLog.log(TAG, "skipClicked: observed $isClicked")
            // Only a true value starts LantaVia; a false emission is logged and otherwise
            // ignored.
            if (isClicked) {
                viewModel.navController.startLantaVia(
                    requireActivity(),
                    viewModel.lantaViaHandler,
                    viewModel.cifEngine,
                    true,
                )
                // The activity finishes right after LantaVia starts, so back does not return to
                // this welcome screen.
                requireActivity().finish()
            }
        }

        // The event is sent each time the view is created, so a recreated view tracks "started"
        // again.
        viewModel.analytics.track(ScreenName("armorPlus").analyticsKey) {
            set("Result", "started")
            set("Xid", CamWrapper.get().xid)
            set("SerialNumber", viewModel.routerStatusModel.serialNumber)
        }
    }

    companion object {
        private const val TAG = "ArmorPlusWelcomeScreenFragment"
        /**
         * TEXT_ALPHA and TEXT_SIZE apply only to the toolbar help text; TEXT_SIZE is in sp and is
         * converted to pixels in onViewCreated.
         */
        private const val TEXT_ALPHA = 0.8f
        private const val TEXT_SIZE = 16f
    }
}
