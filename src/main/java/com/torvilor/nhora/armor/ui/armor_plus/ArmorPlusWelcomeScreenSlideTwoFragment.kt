/*
 * Shows one welcome slide whose button label, read-more text and bullet texts depend on a boolean
 * fragment argument. populateUI copies a string array into eight bullet views in order. Two
 * LiveData flags on the view model drive the actions: a got-it tap starts the next flow and
 * finishes the activity, and a read-more tap opens a web page.
 */
package com.torvilor.nhora.armor.ui.armor_plus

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
class ArmorPlusWelcomeScreenSlideTwoFragment : Hilt_ArmorPlusWelcomeScreenSlideTwoFragment<ArmorPlusWelcomeScreenViewModel, FragmentArmorPlusWelcomeScreenSlideTwoBinding>() {
    /**
     * The viewModels delegate scopes this view model to the fragment instance.
     */
    override val newViewModel:ArmorPlusWelcomeScreenViewModel by viewModels()
    companion object {
        private const val TAG = "ArmorPlusWelcomeScreenSlideTwoFragment"
    }

    /**
     * Giving the binding the view lifecycle owner lets bound LiveData update views only while this
     * view exists.
     */
    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defaults to false when no arguments were passed, because requireArguments throws if the
        // bundle is null.
        var isPlanArmorPlus = false
        if (arguments != null) {
            isPlanArmorPlus= requireArguments().getBoolean("IS_PLAN_ARMOR_PLUS")
        }
        NtgrLog.log(TAG, "onViewCreated() isPlanArmorPlus: $isPlanArmorPlus")

        if (isPlanArmorPlus) {
            binding.btnGotIt.text = getString(R.string.got_it)
            binding.txtReadMore.text = resources.getText(R.string.read_more_on_netgear_com_armor)
             populateUI(resources.getStringArray(R.array.armor_plus_welcome_text))
        } else {
            binding.btnGotIt.text = getString(R.string.armor_welcome_got_it)
            binding.txtReadMore.text = resources.getText(R.string.read_more_on_netgear_com_regular_armor)
            populateUI(resources.getStringArray(R.array.armor_welcome_text))
        }

        // The observer is tied to the view lifecycle, so it is removed with the view, and only a
        // true value acts.
        viewModel.gotItClicked.observe(viewLifecycleOwner) { buttonClicked ->
            NtgrLog.log(TAG, "gotItClicked: observed $buttonClicked")
            if (buttonClicked) {
                viewModel.navController.startLantaVia(
                    requireActivity(),
                    viewModel.lantaViaHandler,
                    viewModel.cifEngine,
                    true
                )
                // The activity finishes right after the next flow is launched, so it is not kept
                // behind that flow.
                requireActivity().finish()
            }
        }

        viewModel.readMoreClicked.observe(viewLifecycleOwner) { readMoreClicked ->
            NtgrLog.log(TAG, "readMoreClicked: observed $readMoreClicked")
            if (readMoreClicked) {
                UtilityMethods.openUrl(requireActivity(), "https://www.router-vendor.example/armor")
            }
        }
    }

    /**
     * Entries map by position to title, subtitle, title, subtitle and so on. Entries past the
     * eighth are ignored, and views with no entry keep their layout text.
     */
    private fun populateUI(armorWelcomes: Array<String>) {
        val textViews = listOf(
            binding.firstBulletsPointTitle,
            binding.txtFirstBulletSubTitle,
            binding.secondBulletsPointTitle,
            binding.txtSecondBulletSubTitle,
            binding.thirdBulletsPointTitle,
            binding.txtThirdBulletSubTitle,
            binding.fourthBulletsPointTitle,
            binding.txtFourthBulletSubTitle
        )

        armorWelcomes.forEachIndexed { index, text ->
            if (index < textViews.size) {
                // Index 7 is the fourth subtitle, the only entry formatted with the app name.
                if (index == 7) {
                    // Replace %s with the app name and set the text
                    textViews[index].text = String.format(text, resources.getString(R.string.app_name))
                } else {
                    textViews[index].text = text
                }
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_armor_plus_welcome_screen_slide_two
    }

    override fun start() {
        super.start()
        // Keeps the display on while this window is shown. The flag is not cleared in this class.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel.start()
    }
}
