/*
 * Shows an internet-error screen. Its title, subtitle and button text come from the SPC error
 * state of the questionnaire model when those fields are present, and from string resources
 * otherwise. onCreate picks the theme, inflates the questionnaire layout, then runs initView
 * before setContents, because initView loads the model that setContents reads. Analytics events
 * carrying the router's serial number and model are sent when the screen starts and when the
 * primary button is tapped; the button then closes the activity.
 */
package com.torvilor.netgearup.core.view

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.model.vo.ServicesQuestionnaireModel
import com.torvilor.netgearup.core.utils.NtgrLogger
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.core.utils.ServicesQuestionnaireHelper
import com.torvilor.netgearup.databinding.ActivityServiceQuestionnaireBinding

class SPCErrorStateActivity: BaseActivity() {

    companion object {
        const val CLASS_NAME = "SPCErrorStateActivity"
    }

    private lateinit var binding: ActivityServiceQuestionnaireBinding
    /**
     * Filled by initView; it can stay null, in which case setContents uses only resource defaults.
     */
    private var servicesQuestionnaireModel: ServicesQuestionnaireModel? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before setContentView, so the inflated views take the Orbi or Nighthawk
        // styling.
        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle)
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle)
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_questionnaire)
        // Must run before setContents; otherwise servicesQuestionnaireModel is still null and the
        // model's texts are ignored.
        initView()
        setContents()
    }
    
    private fun initView() {
        NtgrEventManager.sendServiceQuestionnaireEvent(
            routerStatusModel.serialNumber,
            "",
            "Screen_ErrorState",
            routerStatusModel.model,
            "started"
        )
        
        // A null result is handled in setContents, which then falls back to the default strings.
        servicesQuestionnaireModel = ServicesQuestionnaireHelper.getServicesQuestionnaireModel()
        //setting the colours of UI components
        binding.tvTitle.setTextColor(
            ColorStateList.valueOf(
                resources.getColor(
                    R.color.gray5
                )
            )
        )
        // The subtitle is forced visible because setContents always gives it text, either from the
        // model or from the default.
        binding.tvSubtitle.isVisible = true
        binding.tvSubtitle.setTextColor(
            ColorStateList.valueOf(
                resources.getColor(
                    R.color.gray5
                )
            )
        )
        binding.imageIntro.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.spc_internet_error,
                theme
            )
        )
        
        // The button only sends the event and finishes this activity; it does not navigate
        // anywhere else.
        binding.btnPrimary.setOnClickListener {
            NtgrEventManager.sendServiceQuestionnaireEvent(
                routerStatusModel.serialNumber,
                "",
                "Screen_ErrorState",
                routerStatusModel.model,
                "cta_finish_setup"
            )
            finish()
        }
    }
    
    fun setContents() {
        NtgrLogger.ntgrLog(CLASS_NAME, "setContents")
        // Each text falls back on its own. For example, a header of "Offline" with an empty
        // description shows "Offline" as the title and spc_internet_error_msg as the subtitle. A
        // null error state gives all three defaults.
        if (null != servicesQuestionnaireModel) {
            val spcErrorState = servicesQuestionnaireModel!!.getSpcErrorState()
            if ((null != spcErrorState) && (null != spcErrorState.header) && spcErrorState.header!!.isNotEmpty()) {
                binding.tvTitle.text = spcErrorState.header
            } else {
                binding.tvTitle.text = resources.getString(R.string.spc_internet_error_main_heading)
            }
            
            if ((null != spcErrorState) && (null != spcErrorState.description) && spcErrorState.description!!.isNotEmpty()) {
                binding.tvSubtitle.text = spcErrorState.description
            } else {
                binding.tvSubtitle.text = resources.getString(R.string.spc_internet_error_msg)
            }
            
            if ((null != spcErrorState) && (null != spcErrorState.primaryCTA) && spcErrorState.primaryCTA!!.isNotEmpty()) {
                binding.btnPrimary.text = spcErrorState.primaryCTA
            } else {
                binding.btnPrimary.text = resources.getString(R.string.finish_setup_msg)
            }
        } else {
            binding.tvTitle.text = resources.getString(R.string.spc_internet_error_main_heading)
            binding.tvSubtitle.text = resources.getString(R.string.spc_internet_error_msg)
            binding.btnPrimary.text = resources.getString(R.string.finish_setup_msg)
        }
    }
}
