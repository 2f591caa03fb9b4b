/*
 * Shows the home screen of the Costco credit card flow, filling a list, two buttons and two
 * optional captions from the data model held by the host activity. The host must be a
 * CostcoCreditCardActivity, since every access goes through an unchecked cast that throws
 * otherwise. onCreateView must run before onViewCreated, because binding is assigned there. Screen
 * views and both button taps are reported to Optimizely, keyed by the router serial number, and to
 * NtgrEventManager. A primary tap then adds the details fragment, and a secondary tap adds the
 * confirmation fragment.
 */
package com.torvilor.netgearup.core.view.armormodule.costcocreditcard.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper
import com.torvilor.netgearup.core.view.armormodule.costcocreditcard.CostcoCCDataModel
import com.torvilor.netgearup.core.view.armormodule.costcocreditcard.CostcoCreditCardActivity
import com.torvilor.netgearup.core.view.armormodule.costcocreditcard.CostcoServiceListAdapter
import com.torvilor.netgearup.databinding.FragmentCostcoHomeBinding

class CostcoHomeFragment : Fragment(), View.OnClickListener {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCostcoHomeBinding

    companion object {
        /**
         * Log tag passed to NtgrLogger in onClick.
         */
        const val CLASS_NAME = "CostcoHomeFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentCostcoHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so recreating the view reports another view event.
        OptimizelyHelper.trackEvent(
            "EVENT_CostcoCreditCard_Home_Viewed",
            (activity as CostcoCreditCardActivity).routerStatusModel.serialNumber
        )
        NtgrEventManager.armorCostcoCreditCard("Screen_Home", "Viewed")
        setContentOnUI()
        registerListeners()
    }

    fun setContentOnUI() {
        val data: CostcoCCDataModel = (activity as CostcoCreditCardActivity).getCostcoCCData()
        val arrServices = data.services
        val bottomCaption = data.bottomCaption
        // The adapter gets the service list, the bottom caption and this fragment as its last
        // argument.
        val costcoServiceListAdapter = CostcoServiceListAdapter(
            requireActivity(), arrServices, bottomCaption,
            this
        )
        binding.rvCostcoList.adapter = costcoServiceListAdapter
        (activity as CostcoCreditCardActivity).setHeader(data.headerBarTitle, false)
        binding.primaryButton.text = data.primaryCTA
        binding.secondaryButton.text = data.secondaryCTA
        val bottomCaptionText = data.bottomCaption
        // TextUtils.isEmpty treats both null and "" as empty. Either case hides the caption with
        // GONE, so it takes no layout space.
        if (!TextUtils.isEmpty(bottomCaptionText)) {
            binding.creditCardDescription.text = bottomCaptionText
            binding.creditCardDescription.visibility = View.VISIBLE
        } else {
            binding.creditCardDescription.visibility = View.GONE
        }

        val bottomCaption2Text = data.bottomCaption2
        if (!TextUtils.isEmpty(bottomCaption2Text)) {
            binding.creditCardDescription2.text = bottomCaption2Text
            binding.creditCardDescription2.visibility = View.VISIBLE
        } else {
            binding.creditCardDescription2.visibility = View.GONE
        }

        // Elevation is cleared only when exactly one service is listed. With zero or two or more
        // services, the button area keeps the elevation set by the layout.
        if ((data.services).size == 1) {
            binding.bottomButtonLayout.setElevation(0f)
        }
    }

    fun registerListeners() {
        binding.primaryButton.setOnClickListener(this)
        binding.secondaryButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // onClick accepts a null view; it is ignored so the id lookup below never runs on null.
        if (v == null) return
        when (v.id) {
            R.id.primary_button -> {
                NtgrLogger.ntgrLog(CLASS_NAME, "Primary button clicked")
                // Track optimizely event
                OptimizelyHelper.trackEvent(
                    "EVENT_CostcoCreditCard_Home_Continue",
                    (activity as CostcoCreditCardActivity).routerStatusModel.serialNumber
                )
                // The action label comes from the button's displayed text. For example, a
                // primaryCTA of "Continue" is logged as "CTA_Continue".
                NtgrEventManager.armorCostcoCreditCard(
                    "Screen_Home",
                    "CTA_${binding.primaryButton.text}"
                )
                val costcoCreditCardDetailsFragment = CostcoCreditCardDetailsFragment()
                (activity as CostcoCreditCardActivity).addFragment(
                    costcoCreditCardDetailsFragment,
                    "CostcoCreditCardDetailsFragment"
                )
            }

            R.id.secondary_button -> {
                NtgrLogger.ntgrLog(CLASS_NAME, "Secondary button clicked")
                // Track optimizely event
                OptimizelyHelper.trackEvent(
                    "EVENT_CostcoCreditCard_Home_NotInterested",
                    (activity as CostcoCreditCardActivity).routerStatusModel.serialNumber
                )
                NtgrEventManager.armorCostcoCreditCard(
                    "Screen_Home",
                    "CTA_${binding.secondaryButton.text}"
                )
                // Built through the factory rather than the constructor. The tag string lets the
                // activity's addFragment identify it.
                val costcoConfirmationFragment: Fragment = CostcoConfirmationFragment.getFragment(true);
                (activity as CostcoCreditCardActivity).addFragment(
                    costcoConfirmationFragment,
                    "CostcoConfirmationFragment"
                )
            }
        }
    }

    /**
     * Shows a LearnMoreBottomSheet for the given type on the host's supportFragmentManager under a
     * fixed tag. Nothing in this class calls it.
     */
    fun onClickLearnMore(typeBottomSheet: String) {
        val dialogLearnMore = LearnMoreBottomSheet.newInstance(typeBottomSheet)
        val fragmentManager = (activity as CostcoCreditCardActivity).supportFragmentManager
        dialogLearnMore.show(fragmentManager, "LearnMoreBottomSheet")
    }

}
