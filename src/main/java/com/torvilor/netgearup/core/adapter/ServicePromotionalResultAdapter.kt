/*
 * Renders promoted services as rows, each with a heading, a description, optional primary and
 * secondary buttons and an illustration picked by service type. The secondary button logs an
 * event, asks the activity to fill learn-more content for the row's position and expands the
 * bottom sheet handed in by the constructor. The primary button stores activation of that service
 * type, tracks an experiment event and ends the questionnaire through the activity. Heading and
 * description come from the service when non-empty and otherwise from string resources chosen by
 * type.
 */
package com.torvilor.netgearup.core.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.model.vo.ServicesQuestionnaireModel.Services
import com.torvilor.netgearup.core.utils.BottomSheetDialogHelper
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper
import com.torvilor.netgearup.core.view.ServicePromotionalResultActivity
import com.torvilor.netgearup.databinding.RowServicesPromoResultBinding
import com.torvilor.netgearup.databinding.ServicePromoLearnMoreLayoutBinding

class ServicePromotionalResultAdapter(
    val activity: ServicePromotionalResultActivity,
    val learnMoreBSDialog: BottomSheetDialog,
    val learnMoreBSBehavior: BottomSheetBehavior<FrameLayout>,
    val layoutLearnMoreBinding: ServicePromoLearnMoreLayoutBinding,
    var promotionalServicesListToShow: ArrayList<Services>
) : RecyclerView.Adapter<ServicePromotionalResultAdapter.PromotionalResultAdapterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionalResultAdapterViewHolder {
        return PromotionalResultAdapterViewHolder(
            RowServicesPromoResultBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: PromotionalResultAdapterViewHolder,
        position: Int
    ) {
        // The list is indexed directly, so position must be inside its bounds.
        holder.bind(promotionalServicesListToShow[position])
    }

    override fun getItemCount(): Int {
        return promotionalServicesListToShow.size
    }

    inner class PromotionalResultAdapterViewHolder(private val binding: RowServicesPromoResultBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(service: Services) {
            binding.txtHeader.text = getHeadingContent(service)
            binding.txtDesc.text = getSubHeadingContent(service)
            // TextUtils.isEmpty is true for null as well as "", so either one hides the primary
            // button instead of showing a blank one.
            if (!TextUtils.isEmpty(service.primaryCTA)) {
                binding.btnPrimaryCta.visibility = View.VISIBLE
                binding.btnPrimaryCta.text = service.primaryCTA
            } else {
                binding.btnPrimaryCta.visibility = View.GONE
            }
            // The same null-or-empty rule decides whether the learn-more link is shown.
            if (!TextUtils.isEmpty(service.secondaryCTA)) {
                binding.txtLearnMore.visibility = View.VISIBLE
                binding.txtLearnMore.text = service.secondaryCTA
            } else {
                binding.txtLearnMore.visibility = View.GONE
            }
            // Both illustrations are hidden first because holders are recycled. Without this, a
            // row reused from an "Armor" service could keep its left image. A type not matched
            // below therefore shows no image at all.
            binding.imgCenter.visibility = View.GONE
            binding.imgLeft.visibility = View.GONE
            setIllustrationImageBasedOnType(service, binding.imgCenter, binding.imgLeft)
            // Inside these listeners, position is the holder's own position property, read when
            // the click happens, not a value captured at bind time.
            binding.txtLearnMore.setOnClickListener {
                NtgrEventManager.sendServiceQuestionnaireEvent(
                    activity.routerStatusModel.serialNumber, "",
                    "Screen_RecommendedServices", activity.routerStatusModel.model, "cta_learn_more")
                // The sheet's content is set before the dialog is shown, so it opens with this
                // row's data rather than the previous row's.
                activity.setLearnMoreContent(position)
                BottomSheetDialogHelper.showBottomSheetDialog(
                    activity,
                    learnMoreBSDialog,
                    learnMoreBSBehavior,
                    BottomSheetBehavior.STATE_EXPANDED
                )
                // The "started" event for the learn-more screen is sent only after the request to
                // expand the sheet.
                NtgrEventManager.sendServiceQuestionnaireEvent(
                    activity.routerStatusModel.serialNumber, "",
                    "Screen_LearnMore", activity.routerStatusModel.model, "started")
            }
            binding.btnPrimaryCta.setOnClickListener {
                NtgrEventManager.sendServiceQuestionnaireEvent(
                    activity.routerStatusModel.serialNumber, "",
                    "Screen_RecommendedServices", activity.routerStatusModel.model, "cta_starttrial")
                // Stores the value 1 under the clicked service's type string. The service is
                // looked up again by the click-time position rather than taken from the bind
                // argument.
                activity.localStorageModel.saveServiceActivateResponse(promotionalServicesListToShow[position].type, 1)
                OptimizelyHelper.trackEvent("EVENT_SPCActivateYourFreeTrial")
                // The questionnaire is finished with the screen name used in the event above.
                activity.finishQuestionnaire("Screen_RecommendedServices")
                }
        }

        private fun setIllustrationImageBasedOnType(
            services: Services,
            imgCenter: AppCompatImageView?,
            imgLeft: AppCompatImageView
        ) {
            // Types are matched as exact, case-sensitive strings. "SPC" shows only the center
            // image as laid out, while "Armor" and "GameBooster" show only the left image with a
            // drawable set as its background.
            when (services.type) {
                "SPC" -> {
                    imgCenter?.visibility = View.VISIBLE
                    imgLeft.visibility = View.GONE
                }
                "Armor" -> {
                    imgCenter?.visibility = View.GONE
                    imgLeft.visibility = View.VISIBLE
                    imgLeft.background = ResourcesCompat.getDrawable(activity.resources, R.drawable.armor_shield_icon, activity.theme)
                }
                "GameBooster" -> {
                    imgCenter?.visibility = View.GONE
                    imgLeft.visibility = View.VISIBLE
                    imgLeft.background = ResourcesCompat.getDrawable(activity.resources, R.drawable.game_booster_icon, activity.theme)
                }
                else -> {
                    //do nothing
                }
            }
        }

        private fun getHeadingContent(services: Services): String {
            //AFC Network provides heading textContent from API, For other see the type of the cell
            return if (services.title?.let { it.length > 0 } == true) {
                services.title!!
            } else when (services.type) {
                "SPC" -> {
                    activity.getString(R.string.services_promotional_spc_main_heading)
                }
                "Armor" -> {
                    activity.getString(R.string.services_promotional_armor_main_heading)
                }
                "GameBooster" -> {
                    activity.getString(R.string.services_promotional_netduma_main_heading)
                }
                else -> {
                    ""
                }
            }
        }

        private fun getSubHeadingContent(services: Services): String {
            // The same rule applies to the description: if it is null or empty, the text comes
            // from the type's sub-heading resource, or "" for an unmatched type.
            return if (services.description?.let { it.length > 0 } == true) {
                services.description!!
            } else when (services.type) {
                "SPC" -> {
                    activity.getString(R.string.services_promotional_spc_sub_heading)
                }
                "Armor" -> {
                    activity.getString(R.string.services_promotional_armor_sub_heading)
                }
                "GameBooster" -> {
                    activity.getString(R.string.services_promotional_netduma_sub_heading)
                }
                else -> {
                    ""
                }
            }
        }
    }
}
