/*
 * Shows a full-height, non-draggable bottom sheet offering armor renewal to expired users, filled
 * from a JSON feature variable read through OptimizelyHelper. On view creation it sends a view
 * event, loads and parses that variable into ExpiredUserConversion, then binds three adapter lists
 * and the header texts; a missing config cancels the dialog instead. onStart sizes the sheet to
 * the screen height minus a fixed top margin and, after layout, pins it expanded. The close and
 * primary buttons each send tracking events and cancel the dialog, and the primary one then starts
 * billing through a BaseActivity host.
 */
package com.torvilor.netgearup.core.view.armormodule.fragment

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.utils.CDManagmentHelper
import com.torvilor.netgearup.core.utils.FeatureListHelper
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper
import com.torvilor.netgearup.core.view.BaseActivity
import com.torvilor.netgearup.core.view.armormodule.adapter.ArmorFeaturesAdapter
import com.torvilor.netgearup.core.view.armormodule.adapter.AverageArmorDataAdapter
import com.torvilor.netgearup.core.view.armormodule.adapter.DefaultArmorDataAdapter
import com.torvilor.netgearup.core.view.armormodule.models.ExpiredUserConversion
import com.torvilor.netgearup.databinding.FragmentArmorExpiredUserConversionBinding
import com.optimizely.ab.config.parser.JsonParseException
import cz.msebera.android.httpclient.util.TextUtils

class ExpiredUserConversionBottomSheet : BottomSheetDialogFragment() {

    lateinit var binding: FragmentArmorExpiredUserConversionBinding
    /**
     * Overwritten by fetchOptimizelyData on every onViewCreated, so a value assigned before the
     * sheet is shown does not survive.
     */
    var expiredUserData: ExpiredUserConversion? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentArmorExpiredUserConversionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val eventData = "EVENT_ArmorPricing_Viewed"
        OptimizelyHelper.trackEvent(eventData)
        NtgrEventManager.armorExpiredUserConversionEvent("Viewed")

        // Must run before the let below; when it yields null the dialog is cancelled and all
        // binding is skipped.
        fetchOptimizelyData()
        expiredUserData?.let {
            setAdapter(data = it)
            setUpData(data = it)
        }

        binding.tvExpiredClose.setOnClickListener {
            val eventData = "EVENT_ArmorExpiredUserConversion_DroppedOff"
            OptimizelyHelper.trackEvent(eventData)
            NtgrEventManager.armorExpiredUserConversionEvent("closed")
            // Because onStart turns off back-press and outside-touch cancelling, this button and
            // the primary button are the only ways the sheet closes itself.
            dialog?.cancel()
        }

        // main screen buy armor button click
        binding.primaryButton.setOnClickListener {
            NtgrLogger.ntgrLog(CLASS_NAME, "Primary button click")
            val eventData = "EVENT_ArmorPricing_Continue"
            OptimizelyHelper.trackEvent(eventData)
            NtgrEventManager.armorExpiredUserConversionEvent("Continue")

            // The dialog is cancelled before billing starts, and billing starts only when the host
            // activity is a BaseActivity; otherwise the click just tracks and closes.
            dialog?.cancel()
            activity.let {
                if (it is BaseActivity) {
                    it.billingSdkHandler.startArmorBillingOnExpiredScreen()
                }
            }
        }
    }

    private fun fetchOptimizelyData() {
        expiredUserData = getArmorExpiredUserData(
            "app_armor_expireduserconversion",
            ARMOR_EXPIRED_USER_CONVERSION_KEY
        )

        if (expiredUserData == null) {
            NtgrLogger.ntgrLog(CLASS_NAME, "expiredUserData from Optimizely is null.")
            dialog?.cancel()
        }
    }

    fun getArmorExpiredUserData(
        expKey: String,
        fieldKey: String
    ): ExpiredUserConversion? {
        // Returns null when the variable is absent or empty, or when parsing throws
        // JsonParseException; any other exception propagates to the caller. The null key maps the
        // whole JSON object onto ExpiredUserConversion.
        val json = OptimizelyHelper.getFeatureVarFromJson(
            expKey, fieldKey,
            OptimizelyHelper.getUserId()
        )
        NtgrLogger.ntgrLog(CLASS_NAME, "getArmorExpiredUserData : json = $json")
        var expiredUserData: ExpiredUserConversion? = null

        if (json != null) {
            if (!json.isEmpty) {
                try {
                    expiredUserData = json.getValue(null, ExpiredUserConversion::class.java)
                } catch (e: JsonParseException) {
                    NtgrLogger.ntgrLog(CLASS_NAME, "getArmorExpiredUserData", e)
                }

                // Still logs when parsing failed, in which case the logged value is null.
                NtgrLogger.ntgrLog(CLASS_NAME, "getArmorExpiredUserData : json = $expiredUserData")
            }
        }
        return expiredUserData
    }

    /**
     * Each section is bound only when its field is non-null. The feature layout is made visible
     * only when both armorFeatures and its features list exist; otherwise it keeps whatever
     * visibility the layout gives it.
     */
    fun setAdapter(data: ExpiredUserConversion) {
        val ataData = data.averageArmorData
        if (ataData != null) {
            binding.averageArmorDataList.adapter =
                AverageArmorDataAdapter(
                    activity?.applicationContext,
                    ataData,
                    this
                )
        }

        val armorFeatures = data.armorFeatures
        if (armorFeatures != null) {
            val features = armorFeatures.features
            if (features != null) {
                binding.armorFeatureLayout.visibility = View.VISIBLE
                binding.armorFeatureTitle.text = armorFeatures.title
                binding.armorFeatureList.adapter =
                    ArmorFeaturesAdapter(activity?.applicationContext, features)
            }
        }

        val defaultData = data.defaultArmorData
        if (defaultData != null) {
            binding.defaultArmorDataList.adapter =
                DefaultArmorDataAdapter(
                    activity?.applicationContext,
                    defaultData,
                    this
                )
        }
    }

    fun setUpData(data: ExpiredUserConversion) {
        binding.expiredRedMsg.text = data.title1
        binding.expiredHeading.text = data.title2
        binding.expiredDescription.text = data.description
        binding.finalPrice.text = data.finalPrice
        binding.primaryButton.text = data.primaryCTA

        // Skipped when the fragment is detached, leaving discountMsg unset.
        context?.let {
            // discount must occur in renewMessage, since indexOf returns -1 otherwise and setSpan
            // rejects a negative start. Example: renewMessage "Save 20% today" and discount "20%"
            // give applyIndex 5 and endIndex 8, colouring characters 5 to 7.
            val applyIndex = data.renewMessage.indexOf(data.discount)
            val endIndex = applyIndex + data.discount.length
            val spannable: Spannable = SpannableString(data.renewMessage)
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        it,
                        R.color.orbi_blue
                    )
                ), applyIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.discountMsg.setText(spannable, TextView.BufferType.SPANNABLE)
        }
    }

    override fun onStart() {
        super.onStart()
        // Stops back-press and outside touches from cancelling the sheet.
        isCancelable = false

        val dialog = dialog
        if (dialog != null) {
            // Uses the full display height, not the window height. Example: a 2000 px screen gives
            // a 1800 px sheet.
            val screenHeightInPixel = Resources.getSystem().displayMetrics.heightPixels
            val bottomSheetHeightInPixel: Int =
                screenHeightInPixel - MARGIN_TOP_IN_PIXEL

            // design_bottom_sheet is the Material container that wraps this fragment's view; the
            // !! throws if the dialog lacks it.
            val bottomSheet: View =
                dialog.findViewById<View>(com.torvilor.netgearup.R.id.design_bottom_sheet)!!
            bottomSheet.layoutParams.height = bottomSheetHeightInPixel


            val view = view
            // Posting defers the work until the view is attached and laid out, so its parent is
            // the sheet container carrying CoordinatorLayout params with a BottomSheetBehavior.
            view!!.post {
                val parent = view.parent as View
                parent.setBackgroundResource(R.drawable.rounded_rect_top_left_and_right)

                val params = parent.layoutParams
                val behavior =
                    (params as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>?

                behavior?.setDraggable(false)

                // Any drag state is forced back to expanded and the rounded background is
                // reapplied, a second guard alongside setDraggable(false).
                behavior!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            parent.setBackgroundResource(R.drawable.rounded_rect_top_left_and_right)
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })

                // Peek height equal to the sheet height makes the collapsed state show the whole
                // sheet.
                behavior.peekHeight = bottomSheetHeightInPixel
                // Clearing the container behind the sheet lets the rounded top corners show
                // through.
                bottomSheet.parent.let {
                    (it as View).setBackgroundColor(Color.TRANSPARENT)
                }
            }
        }
    }

    /**
     * Returns a count as text. When the router supports CDIL and Circle v2, it takes the first
     * element of the helper's result, falling back to "0" if that is empty; otherwise it uses the
     * attached-device list size. A host that is not a BaseActivity gives "0".
     */
    fun getScannedDeviceCount(): String {
        activity.let {
            if (it is BaseActivity) {
                return if (FeatureListHelper.isCDILAndCirclev2Supported(
                        it.routerStatusModel,
                        it.localStorageModel
                    )
                ) {
                    val scannedDeviceCount = CDManagmentHelper.getOnlineDeviceCountWithTimeStampForSPC(
                        it.localStorageModel, it.routerStatusModel
                    )
                    val cnt = scannedDeviceCount[0]
                    if (!TextUtils.isEmpty(cnt)) cnt else "0"
                } else {
                    // A null or empty list gives "0"; for example, three attached devices give
                    // "3".
                    if (it.routerStatusModel.attachedDevices != null && it.routerStatusModel.attachedDevices.size > 0) it.routerStatusModel.attachedDevices.size.toString() else "0"
                }
            }
            return "0"
        }
    }

    companion object {
        const val LARGE_ICON = "eaab"
        const val STR_ICON = "icon"
        const val CLASS_NAME = "ExpiredUserConversionBottomSheet"
        const val ARMOR_EXPIRED_USER_CONVERSION_KEY = "ExpiredUserConversion"
        /**
         * Raw pixels, not dp, so the visible gap above the sheet shrinks on denser screens.
         */
        const val MARGIN_TOP_IN_PIXEL = 200


        /**
         * Takes no arguments because the content is fetched from Optimizely when the view is
         * created.
         */
        fun newInstance(): ExpiredUserConversionBottomSheet {
            return ExpiredUserConversionBottomSheet()
        }

    }

}
