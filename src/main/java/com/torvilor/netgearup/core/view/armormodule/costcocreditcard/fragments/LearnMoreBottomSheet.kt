/*
 * Shows a tall bottom sheet with a title, an optional image and a list of features for one of two
 * sheet types, chosen by the "Type" argument. When the view is created, the fragment looks for a
 * matching sheet config in the hosting activity's data. If none qualifies, it falls back to a
 * bundled JSON copy, then binds the title, the feature list and, for auto renewal, a different
 * image. The shared bottomSheet field carries the chosen config from the lookup to the binding.
 * Later, onStart sizes the sheet to the screen height minus a fixed margin, turns off cancelling
 * and dragging, and keeps the sheet expanded.
 */
package com.torvilor.netgearup.core.view.armormodule.costcocreditcard.fragments

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.view.armormodule.adapter.CostcoBottomSheetFeaturesAdapter
import com.torvilor.netgearup.core.view.armormodule.costcocreditcard.CostcoBottomSheet
import com.torvilor.netgearup.core.view.armormodule.costcocreditcard.CostcoCreditCardActivity
import com.torvilor.netgearup.databinding.LayoutCostcoLearnMoreBinding

/**
 * Description:- Bottom Sheet Fragment for Learn more about Armor.
 **/
@Suppress("LateinitUsage")
class LearnMoreBottomSheet : BottomSheetDialogFragment() {

    lateinit var binding: LayoutCostcoLearnMoreBinding
    /**
     * Stays null until fetchOptimizelyData or loadDefaultLocalCopy assigns it. If neither finds a
     * matching type, the view keeps the layout's defaults and the list gets no adapter.
     */
    var bottomSheet: CostcoBottomSheet? = null

    companion object {
        const val CLASS_NAME: String = "LearnMoreBottomSheet"
        const val MARGIN_TOP_IN_PIXEL: Int = 200
        const val TYPE_LEARN_MORE = "LearnMore"
        const val TYPE_AUTO_RENEWAL = "Auto Renewal"
        /**
         * Stores the type under the "Type" key that fetchOptimizelyData reads back. Lookups
         * compare exact strings, so callers should pass TYPE_LEARN_MORE or TYPE_AUTO_RENEWAL.
         */
        fun newInstance(type: String): LearnMoreBottomSheet {
            return LearnMoreBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("Type", type)
                }
            }
        }

        /**
         * Fallback content parsed by loadDefaultLocalCopy. Each "Type" value here must equal one
         * of the TYPE constants, or that entry can never be chosen.
         */
        const val BOTTOM_SHEET_LOCAL_COPY = """[
    {
      "Type": "LearnMore",
      "Title": "Armor’s features and values",
      "Features": [
        {
          "Title": "All-in-one security solution for all devices",
          "Description": "Forget about using different apps for different kinds of security. Armor gives you multiple forms of protection in one package."
        },
        {
          "Title": "A shield around your entire network",
          "Description": "Because it’s built directly into your Orbi, Armor provides a consistent level of security across all your devices."
        },
        {
          "Title": "Keeps Internet activity private",
          "Description": "Armor protects sensitive personal data from being stolen and offers VPN for added privacy."
        },
        {
          "Title": "Security that never stops working",
          "Description": "Your Armor subscription renews automatically and is only charged after twelve months."
        },
        {
          "Title": "No commitment, cancel anytime",
          "Description": "We’ll remind you before your trial subscription ends. You can cancel anytime and not be charged."
        }
      ]
    },
    {
      "Type": "Auto Renewal",
      "Title": "About Auto Renewal",
      "Features": [
        {
          "Title": "Reminder before subscription expires",
          "Description": "We’ll send you an email notification a few days before your subscription expires."
        },
        {
          "Title": "No charge until after twelve months",
          "Description": "Your credit card won’t be billed until your first year has ended."
        },
        {
          "Title": "No commitment, cancel anytime",
          "Description": "Your subscription can be cancelled anytime within the first  year, and you will not be charged."
        }
      ]
    }
  ]"""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LayoutCostcoLearnMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the let block below, because it is what sets bottomSheet.
        fetchOptimizelyData()

        bottomSheet?.let { bottomSheet ->
            setAdapter(bottomSheet)
            binding.armorTmcTitle.text = bottomSheet.title
            // Only the auto renewal type swaps the image; every other type keeps the image set in
            // the layout.
            if (bottomSheet.type == TYPE_AUTO_RENEWAL) {
                binding.tmgCostcoLearnMore.setImageResource(R.drawable.auto_renewal)
            }
        }

        // Because onStart sets isCancelable to false, this close button is the way to dismiss the
        // sheet.
        binding.tvLearnMoreClose.setOnClickListener {
            dialog?.cancel()
        }
    }

    private fun fetchOptimizelyData() {
        // Fetch Bottom Sheet configuration
        val sheetConfigList: ArrayList<CostcoBottomSheet>? =
            (activity as CostcoCreditCardActivity).getCostcoCCData().bottomSheets

        // The TYPE_LEARN_MORE default applies only when the key is absent. With null arguments,
        // type is null and no entry in either source matches.
        val type: String? = arguments?.getString("Type", TYPE_LEARN_MORE)

        if (!sheetConfigList.isNullOrEmpty()) {
            // There is no early exit, so when several entries qualify, the last one wins. Entries
            // with an empty title or no features are skipped, so a partial remote config falls
            // through to the local copy.
            sheetConfigList.forEach { it ->
                if (type == it.type && it.title.isNotEmpty() && !it.features.isNullOrEmpty()) {
                    bottomSheet = it
                }
            }
        }

        // Reached only when the remote list is null, empty or has no qualifying entry of this
        // type.
        if (bottomSheet == null) {
            loadDefaultLocalCopy(type)
        }
    }

    fun loadDefaultLocalCopy(type: String?) {
        val listSheetType = object : TypeToken<List<CostcoBottomSheet>>() {}.type
        val listSheet: List<CostcoBottomSheet> =
            Gson().fromJson(BOTTOM_SHEET_LOCAL_COPY, listSheetType)
        // Uses the same last-match rule, but without the title and feature checks applied to
        // remote data.
        listSheet.forEach { it ->
            if (type == it.type) {
                bottomSheet = it
            }
        }
    }

    fun setAdapter(bottomSheet: CostcoBottomSheet) {
        val features = bottomSheet.features
        binding.rvCostcoBottomSheet.adapter = CostcoBottomSheetFeaturesAdapter(features)
    }

    override fun onStart() {
        super.onStart()
        // Stops the back press and outside taps from dismissing the sheet.
        isCancelable = false

        val dialog = dialog
        if (dialog != null) {
            // Example: a 2400 px tall display gives a 2200 px sheet. The margin is in raw pixels,
            // not dp, so the gap looks smaller on denser screens.
            val bottomSheetHeight =
                Resources.getSystem().displayMetrics.heightPixels - MARGIN_TOP_IN_PIXEL

            val designSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)!!
            designSheet.layoutParams.height = bottomSheetHeight

            val rootView = view!!
            // Posting defers this work until the view is attached, so its parent is the sheet
            // container, whose layout params come from CoordinatorLayout and carry the behavior.
            rootView.post {
                val container = rootView.parent as View
                container.setBackgroundResource(R.drawable.rounded_rect_top_left_and_right)

                val layoutParams = container.layoutParams
                val behavior =
                    (layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>?

                behavior?.isDraggable = false

                behavior!!.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Any drag attempt is pushed back to expanded, and the rounded background
                        // is reapplied so the container keeps its shape.
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            container.setBackgroundResource(R.drawable.rounded_rect_top_left_and_right)
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                })
                // Setting the peek height equal to the sheet height means even the collapsed state
                // shows the whole sheet.
                behavior.peekHeight = bottomSheetHeight

                // Makes modal outside transparent
                (designSheet.parent as View).apply {
                    setBackgroundColor(Color.TRANSPARENT)
                }
            }
        }
    }
}
