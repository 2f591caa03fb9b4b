/*
 * Shows the recommended-services screen of the services questionnaire: it filters the services
 * from the first personalized promotion, fills in header, description and one action button, and
 * records what the user chose before moving on. onCreate must run initView, setAdapter and
 * setContents in that order, because the model loaded first feeds the filtered list, and
 * setContents reads that list to pick its button. A single remaining service is shown inline
 * through the included armor layout; any other count is shown as a list whose learn-more details
 * open in a bottom sheet. Both learn-more paths share layoutLearnMoreBinding, so onClick can check
 * its buttons either way.
 */
package com.torvilor.netgearup.core.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.adapter.ServicePromoLearnMoreAdapter
import com.torvilor.netgearup.core.adapter.ServicePromotionalResultAdapter
import com.torvilor.netgearup.core.control.NtgrEventManager
import com.torvilor.netgearup.core.model.vo.ServicesQuestionnaireModel
import com.torvilor.netgearup.core.model.vo.ServicesQuestionnaireModel.LearnMore
import com.torvilor.netgearup.core.model.vo.ServicesQuestionnaireModel.Services
import com.torvilor.netgearup.core.utils.BottomSheetDialogHelper
import com.torvilor.netgearup.core.utils.NtgrLogger.ntgrLog
import com.torvilor.netgearup.core.utils.ProductTypeUtils
import com.torvilor.netgearup.core.utils.ServicesQuestionnaireHelper
import com.torvilor.netgearup.core.utils.StringUtils
import com.torvilor.netgearup.core.utils.optimizely.OptimizelyHelper
import com.torvilor.netgearup.databinding.ActivityPromotionalResultBinding
import com.torvilor.netgearup.databinding.ServicePromoLearnMoreLayoutBinding

/**
 * Implements View.OnClickListener itself, so every button on the main screen and in the learn-more
 * layout is sent to the one onClick below.
 */
class ServicePromotionalResultActivity : BaseActivity(), View.OnClickListener {

    lateinit var activityPromoResultBinding : ActivityPromotionalResultBinding
    /**
     * Holds either a standalone inflated learn-more layout (bottom-sheet path) or the included
     * armorLayout binding (single-service path); setAdapter assigns it on both paths before
     * onClick can read it.
     */
    lateinit var layoutLearnMoreBinding: ServicePromoLearnMoreLayoutBinding
    @JvmField
    var servicesQuestionnaireModel : ServicesQuestionnaireModel?= null
    lateinit var servicePromotionalResultAdapter: ServicePromotionalResultAdapter

    @JvmField
    var promotionalServicesListToShow = ArrayList<Services>()

    /**
     * The dialog and behavior are assigned only on the multi-item path in setLearnMoreBottomSheet;
     * on the single-service path they stay uninitialized.
     */
    lateinit var learnMoreBSDialog: BottomSheetDialog
    lateinit var learnMoreBSBehavior: BottomSheetBehavior<FrameLayout>

    companion object {
        // Tag passed to every ntgrLog call in this class.
        const val CLASS_NAME = "ServicePromotionalResultActivity"
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is chosen after super.onCreate but before setContentView, so the layout is
        // inflated with the Orbi or Nighthawk styling.
        if(ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle)
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle)
        }
        activityPromoResultBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_promotional_result)

        // Keeps the display awake for as long as this window is showing.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initView()
        setAdapter()
        setContents()
    }

    /**
     * Logs the screen start, loads the questionnaire model that getPromotionalServicesListToShow
     * depends on, and routes both main buttons to onClick; nested scrolling on the service list is
     * turned off.
     */
    private fun initView(){
        NtgrEventManager.sendServiceQuestionnaireEvent(routerStatusModel.serialNumber,"",
            "Screen_RecommendedServices",routerStatusModel.model, "started")
        servicesQuestionnaireModel = ServicesQuestionnaireHelper.getServicesQuestionnaireModel()
        activityPromoResultBinding.btnPrimaryPromotion.setOnClickListener(this@ServicePromotionalResultActivity)
        activityPromoResultBinding.btnSecondaryPromotion.setOnClickListener(this@ServicePromotionalResultActivity)
        activityPromoResultBinding.rvOrbiServices.isNestedScrollingEnabled = false
    }

    /**
     * Every learn-more binding goes through here so the RecyclerView setup is applied to whichever
     * layout the screen uses.
     */
    fun setLearnMoreLayoutBinding(layoutBinding: ServicePromoLearnMoreLayoutBinding) {
        layoutLearnMoreBinding = layoutBinding
        setLearnMoreRecyclerViewAndContent()
    }

    fun setLearnMoreRecyclerViewAndContent() {
        layoutLearnMoreBinding.rvLearnMore.isNestedScrollingEnabled = false
        // Fixed size is off because the learn-more body list can change the view's height.
        layoutLearnMoreBinding.rvLearnMore.setHasFixedSize(false)
        layoutLearnMoreBinding.rvLearnMore.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Wraps layoutLearnMoreBinding in a bottom sheet dialog; it must run after
     * setLearnMoreLayoutBinding. The sheet can't be dragged by the user but may be moved to the
     * hidden state, and its three buttons are wired to onClick only here.
     */
    fun setLearnMoreBottomSheet() {
        learnMoreBSDialog = BottomSheetDialogHelper.createBottomSheetDialog(
            this,
            layoutLearnMoreBinding
        )
        learnMoreBSBehavior = learnMoreBSDialog.behavior
        learnMoreBSBehavior.isDraggable = false
        learnMoreBSBehavior.isHideable = true

        layoutLearnMoreBinding.btnPrimary.setOnClickListener(this@ServicePromotionalResultActivity)
        layoutLearnMoreBinding.btnSecondary.setOnClickListener(this@ServicePromotionalResultActivity)
        layoutLearnMoreBinding.tvCross.setOnClickListener(this@ServicePromotionalResultActivity)
    }

    /**
     * Chooses the layout from the filtered count. Exactly one service goes to setArmorLayout; zero
     * or two or more build the bottom sheet and a list adapter that gets the sheet, its behavior
     * and the shared binding. With an empty list the adapter is still created, but it has nothing
     * to show.
     */
    fun setAdapter() {
        promotionalServicesListToShow = getPromotionalServicesListToShow()
        if(promotionalServicesListToShow.isNotEmpty() && promotionalServicesListToShow.size == 1) {
            setArmorLayout()
        } else {
            val layoutInflater = LayoutInflater.from(this@ServicePromotionalResultActivity)
            val layoutBinding: ServicePromoLearnMoreLayoutBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.service_promo_learn_more_layout,
                null,
                false
            )
            setLearnMoreLayoutBinding(layoutBinding)
            setLearnMoreBottomSheet()
            activityPromoResultBinding.apply {
                rvOrbiServices.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the armor layout's space, so constraints tied
                // to it still resolve.
                armorLayout.root.visibility = View.INVISIBLE
                rvOrbiServices.layoutManager = LinearLayoutManager(this@ServicePromotionalResultActivity)
                servicePromotionalResultAdapter = ServicePromotionalResultAdapter(this@ServicePromotionalResultActivity, learnMoreBSDialog, learnMoreBSBehavior,
                    layoutLearnMoreBinding, promotionalServicesListToShow)
                rvOrbiServices.adapter = servicePromotionalResultAdapter
            }
        }
    }

    /**
     * Runs only when exactly one service is shown; setContents also calls it, and there it does
     * nothing for other counts.
     */
    fun setArmorLayout() {
        if (promotionalServicesListToShow.isNotEmpty() && promotionalServicesListToShow.size == 1) {

            activityPromoResultBinding.apply {
                rvOrbiServices.visibility = View.INVISIBLE
                armorLayout.root.visibility = View.VISIBLE

                val constraintSet = ConstraintSet()
                // Clones the current constraints, moves the bottom button area to sit below the
                // armor layout with a 10dp-resource margin, and applies them back to the same
                // ConstraintLayout.
                constraintSet.clone(constraintLayout)
                constraintSet.connect(
                    R.id.cl_bottom_layout, ConstraintSet.TOP,
                    R.id.armor_layout, ConstraintSet.BOTTOM,
                    StringUtils.convertDpToPixel(
                        this@ServicePromotionalResultActivity,
                        resources.getDimension(R.dimen._10dp)
                    ).toInt()
                )
                constraintSet.applyTo(constraintLayout)

                // Reuses the included armor layout as the learn-more binding, and index 0 is the
                // only valid position since the list has one item.
                setLearnMoreLayoutBinding(armorLayout)
                setLearnMoreContent(0)

                layoutLearnMoreBinding.apply {
                    // The inline copy hides the bottom-sheet buttons, border and close icon, so
                    // its learn-more buttons are neither visible nor given listeners on this path.
                    llBottom.visibility = View.GONE
                    borderLine.visibility = View.GONE
                    tvCross.visibility = View.GONE
                    scrollView.isNestedScrollingEnabled = false

                    tvLearnMoreHeader.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.text_size_medium)
                    )

                    centerLayout.setBackgroundResource(R.drawable.grey_stroke_background)
                    // Padding and image margins are computed with StringUtils.convertDpToPixel
                    // from dimension resources, then cast to Int pixels.
                    val paddingDSize = StringUtils.convertDpToPixel(
                        this@ServicePromotionalResultActivity,
                        resources.getDimension(R.dimen._5dp)
                    ).toInt()
                    centerLayout.setPadding(paddingDSize, paddingDSize, paddingDSize, paddingDSize)

                    val constraintLayoutParams =
                        imgCenter.layoutParams as ConstraintLayout.LayoutParams
                    val marginSize = StringUtils.convertDpToPixel(
                        this@ServicePromotionalResultActivity,
                        resources.getDimension(R.dimen._30dp)
                    ).toInt()
                    constraintLayoutParams.setMargins(marginSize, 0, marginSize, 0)
                    imgCenter.layoutParams = constraintLayoutParams

                    // The root's parent params are cast to FrameLayout.LayoutParams; zeroing the
                    // margins lets the inline layout fill its slot.
                    val frameLayoutParams =
                        rootLayout.layoutParams as FrameLayout.LayoutParams
                    frameLayoutParams.setMargins(0, 0, 0, 0)
                    rootLayout.layoutParams = frameLayoutParams

                }
            }
        }
    }

    /**
     * Builds a new list from the first promotion's services. An "Armor" type (exact case) is
     * always kept; any other type is kept only when its stored questionnaire response is 1.
     * Example: Armor, SPC with response 1 and another type with response 0 give [Armor, SPC], so
     * setAdapter takes the list path.
     */
    fun getPromotionalServicesListToShow(): ArrayList<Services> {
        val promotionalServicesList = ArrayList<Services>()
        if(isServiceListAvailable()) {
            // isServiceListAvailable has already checked that the first promotion and its service
            // list exist and are non-empty, so get(0) has an element here.
            servicesQuestionnaireModel?.personalizedServicePromotionList?.get(0)
                ?.servicesList?.forEach { service ->
                    if("Armor".equals(service.type, false)) {
                        promotionalServicesList.add(service)
                    } else {
                        val serviceResponseValue = localStorageModel.getServiceQuestionnaireResponse(service.type)
                        if(serviceResponseValue == 1) {
                            promotionalServicesList.add(service)
                            if("SPC".equals(service.type, false)) {
                                // The SPC tracking event fires once for each kept SPC entry, each
                                // time this method runs.
                                OptimizelyHelper.trackEvent("EVENT_SPCServicePromo")
                            }
                        }
                    }
                }
            ntgrLog(CLASS_NAME,"promotionalServiceList: $promotionalServicesList")
        }
        return promotionalServicesList
    }

    /**
     * True only when the model, its first promotion and that promotion's services list are all
     * non-null and the list has at least one entry.
     */
    fun isServiceListAvailable(): Boolean {
        val isServiceAvailable = servicesQuestionnaireModel?.personalizedServicePromotionList?.firstOrNull()?.servicesList.isNullOrEmpty().not()
        ntgrLog(CLASS_NAME, "isServiceListAvailable: isServiceAvailable = $isServiceAvailable")
        return isServiceAvailable
    }

    /**
     * Fills the screen text. Header and body come from the first promotion when non-empty,
     * otherwise from default strings formatted with the Orbi or up app name. The button shown
     * depends on isSkipPrimaryCTANeeded.
     */
    private fun setContents() {
        ntgrLog(CLASS_NAME, "setContents")
        // Reloads the model only if initView's load produced null.
        if(servicesQuestionnaireModel == null) {
            servicesQuestionnaireModel = ServicesQuestionnaireHelper.getServicesQuestionnaireModel()
        }

        val deviceName = getString(if (ProductTypeUtils.isOrbi()) R.string.orbi_app_name else R.string.up_app_name)

        if(servicesQuestionnaireModel != null
            && servicesQuestionnaireModel?.personalizedServicePromotionList.isNullOrEmpty().not()) {
            val servicePromotionModel = servicesQuestionnaireModel?.personalizedServicePromotionList?.get(0)
            activityPromoResultBinding.apply {
                if(servicePromotionModel != null
                    && ((servicePromotionModel.header?.length?: 0) > 0) ) {
                    tvHeader.text = servicePromotionModel.header
                } else {
                    tvHeader.text = getString(R.string.promotional_result_header, deviceName)
                }

                if(servicePromotionModel != null
                    && ((servicePromotionModel.body?.length?: 0) > 0) ) {
                    tvDescription.text = servicePromotionModel.body
                } else {
                    tvDescription.text = getString(R.string.promotional_result_description, deviceName)
                }
            }

            // When any shown service has a primaryCTA, only the secondary button is visible,
            // labeled primaryCTA1 or the skip-and-continue default. Otherwise only the primary
            // button is visible, labeled primaryCTA2 or the continue default.
            if(isSkipPrimaryCTANeeded()) {
                activityPromoResultBinding.btnSecondaryPromotion.visibility = View.VISIBLE
                activityPromoResultBinding.btnPrimaryPromotion.visibility = View.GONE

                if(servicePromotionModel != null &&
                    ((servicePromotionModel.primaryCTA1?.length ?: 0) > 0)
                ) {
                    activityPromoResultBinding.btnSecondaryPromotion.text = servicePromotionModel.primaryCTA1
                } else {
                    activityPromoResultBinding.btnSecondaryPromotion.text = getString(R.string.promo_result_skip_and_continue)
                }
            } else {
                activityPromoResultBinding.btnSecondaryPromotion.visibility = View.GONE
                activityPromoResultBinding.btnPrimaryPromotion.visibility = View.VISIBLE

                if(servicePromotionModel != null &&
                    ((servicePromotionModel.primaryCTA2?.length ?: 0) > 0)
                ) {
                    activityPromoResultBinding.btnPrimaryPromotion.text = servicePromotionModel.primaryCTA2
                } else {
                    activityPromoResultBinding.btnPrimaryPromotion.text = getString(R.string.continue_label)
                }
            }
        } else {
            ntgrLog(CLASS_NAME, "setContents, optimizely service promotion list is either null or empty")
            activityPromoResultBinding.apply {
                tvHeader.text = getString(R.string.promotional_result_header, deviceName)
                tvDescription.text =
                    getString(R.string.promotional_result_description, deviceName)
                btnSecondaryPromotion.visibility = View.GONE
                btnPrimaryPromotion.visibility = View.VISIBLE

                btnPrimaryPromotion.text = getString(R.string.continue_label)
            }
            setArmorLayout()
        }

    }

    /**
     * True if at least one shown service has a non-empty primaryCTA. Example: [Armor with empty
     * CTA, SPC with a CTA] gives true, and [Armor with empty CTA] gives false.
     */
    fun isSkipPrimaryCTANeeded(): Boolean {
        var skipPrimaryCTA = false
        promotionalServicesListToShow.forEach { service ->
            if(TextUtils.isEmpty(service.primaryCTA) == false) {
                skipPrimaryCTA = true
            }
        }

        return skipPrimaryCTA
    }

    /**
     * Compares the clicked view by identity against the known buttons. The learn-more branches
     * fire only on the bottom-sheet path, where learnMoreBSDialog has been assigned, because those
     * buttons get listeners only there.
     */
    override fun onClick(view: View?) {
        when (view) {
            // The "got it" and close actions only log and close the sheet; they store nothing and
            // the screen stays open.
            layoutLearnMoreBinding.btnSecondary -> {
                NtgrEventManager.sendServiceQuestionnaireEvent(
                    routerStatusModel.serialNumber, "",
                    "Screen_LearnMore", routerStatusModel.model, "cta_got_it"
                )
                BottomSheetDialogHelper.cancelBottomSheetDialog(
                    this@ServicePromotionalResultActivity,
                    learnMoreBSDialog
                )
            }
            layoutLearnMoreBinding.tvCross -> {
                NtgrEventManager.sendServiceQuestionnaireEvent(
                    routerStatusModel.serialNumber, "",
                    "Screen_LearnMore", routerStatusModel.model, "cta_close"
                )
                BottomSheetDialogHelper.cancelBottomSheetDialog(
                    this@ServicePromotionalResultActivity,
                    learnMoreBSDialog
                )
            }
            layoutLearnMoreBinding.btnPrimary -> {
                NtgrEventManager.sendServiceQuestionnaireEvent(
                    routerStatusModel.serialNumber, "",
                    "Screen_LearnMore", routerStatusModel.model, "cta_starttrial"
                )
                // Accepting the trial stores activation response 1 for every shown service that
                // has a primaryCTA, not only the one whose sheet was open.
                promotionalServicesListToShow.forEach { promotionService ->
                    if(TextUtils.isEmpty(promotionService.primaryCTA) == false) {
                        localStorageModel.saveServiceActivateResponse(promotionService.type, 1)
                    }
                }
                OptimizelyHelper.trackEvent("EVENT_SPCActivateYourFreeTrial")
                finishQuestionnaire("Screen_LearnMore")
            }
            // Both main buttons do the same thing whatever their label: they log cta_skip and
            // store activation response 0 for every shown service with a primaryCTA.
            activityPromoResultBinding.btnPrimaryPromotion,
            activityPromoResultBinding.btnSecondaryPromotion -> {
                NtgrEventManager.sendServiceQuestionnaireEvent(
                    routerStatusModel.serialNumber, "",
                    "Screen_RecommendedServices", routerStatusModel.model, "cta_skip"
                )
                promotionalServicesListToShow.forEach { promotionService ->
                    if(TextUtils.isEmpty(promotionService.primaryCTA) == false) {
                        localStorageModel.saveServiceActivateResponse(promotionService.type, 0)
                    }
                }
                OptimizelyHelper.trackEvent("EVENT_SPCService_RemindMeLater")
                finishQuestionnaire("Screen_RecommendedServices")
            }
        }
    }

    /**
     * Sends the success event for the given screen, asks powerUpHelper for the next questionnaire
     * step or wait screen, then closes this activity.
     */
    fun finishQuestionnaire(screen: String) {
        ntgrLog(CLASS_NAME, "finishQuestionnaire")
        NtgrEventManager.sendServiceQuestionnaireEvent(
            routerStatusModel.serialNumber, "",
            screen, routerStatusModel.model, "success"
        )
        powerUpHelper.showWaitScreenOrNextStepQuestionnaire()
        finish()
    }

    // Back navigation is disabled on this screen; the press is only logged.
    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        ntgrLog(CLASS_NAME, "onBackPressed")
    }

    /**
     * An empty override, so resuming this screen shows no detection indicator.
     */
    public override fun showDetectionIndicatorForResume() {
    }

    /**
     * Fills the learn-more views from the service at position, which must be a valid index into
     * promotionalServicesListToShow. If that service has no learnMore data, nothing is changed.
     * Each empty text falls back to a type-based default.
     */
    fun setLearnMoreContent(position: Int) {
        val learnMoreRequiredData = promotionalServicesListToShow[position].learnMore
        learnMoreRequiredData?.let { learnMore ->
            if(TextUtils.isEmpty(learnMore.header) == false) {
                layoutLearnMoreBinding.tvLearnMoreHeader.text = learnMore.header
            } else {
                updateDefaultCopyForLearnMoreHeader(promotionalServicesListToShow[position], layoutLearnMoreBinding.tvLearnMoreHeader)
            }

            if(TextUtils.isEmpty(learnMore.description) == false) {
                layoutLearnMoreBinding.tvLearnMoreDescription.text = learnMore.description
            } else {
                updateDefaultCopyForLearnMoreDescription(promotionalServicesListToShow[position], layoutLearnMoreBinding.tvLearnMoreDescription)
            }

            if(TextUtils.isEmpty(learnMore.bottomCaption) == false) {
                layoutLearnMoreBinding.tvDisclaimer.text = learnMore.bottomCaption
            } else {
                updateDefaultCopyForLearnMoreDisclaimer(promotionalServicesListToShow[position], layoutLearnMoreBinding.tvDisclaimer)
            }

            updateLearnMoreBottomCTA(promotionalServicesListToShow[position], learnMore, layoutLearnMoreBinding.btnPrimary,
                layoutLearnMoreBinding.btnSecondary)

            setLearnMoreImage(promotionalServicesListToShow[position], layoutLearnMoreBinding.imgCenter)

            // The body list adapter is set only when learnMoreBodyList is present; otherwise the
            // RecyclerView keeps whatever adapter it had.
            learnMore.learnMoreBodyList?.let { learnMoreBodyList ->
                val learnMorePromoAdapter = ServicePromoLearnMoreAdapter(this,learnMoreBodyList )
                layoutLearnMoreBinding.rvLearnMore.adapter = learnMorePromoAdapter
            }
        }
    }

    /**
     * An exact, case-sensitive "SPC" match gets SPC copy; every other type, Armor included, gets
     * the armor copy. The same split is used by the description, disclaimer, CTA and image helpers
     * below.
     */
    fun updateDefaultCopyForLearnMoreHeader(
        services: Services,
        learnMoreHeaderTextView: AppCompatTextView) {
        if("SPC" == services.type) {
            learnMoreHeaderTextView.text = getString(R.string.learn_more_spc_header_msg)
        } else {
            learnMoreHeaderTextView.text = getString(R.string.learn_more_armor_header)
        }
    }

    fun updateDefaultCopyForLearnMoreDescription(
        services: Services,
        learnMoreDescriptionTextView: AppCompatTextView
    ) {
        if("SPC" == services.type) {
            learnMoreDescriptionTextView.text = getString(R.string.learn_more_spc_description)
        } else {
            learnMoreDescriptionTextView.text = getString(R.string.learn_more_armor_description)
        }
    }

    /**
     * SPC shows the primary button, which onClick treats as starting the trial; other types show
     * the secondary button, which only closes the sheet. In both cases learnMore.primaryCTA
     * replaces the default label when it is non-empty.
     */
    fun updateLearnMoreBottomCTA(
        services: Services,
        learnMore: LearnMore?,
        learnMorePrimaryButton: Button,
        learnMoreSecondaryButton: Button
    ) {
        if("SPC" == services.type) {
            learnMorePrimaryButton.visibility = View.VISIBLE
            learnMoreSecondaryButton.visibility = View.GONE

            if(learnMore != null && TextUtils.isEmpty(learnMore.primaryCTA) == false) {
                learnMorePrimaryButton.text = learnMore.primaryCTA
            } else {
                learnMorePrimaryButton.text = getString(R.string.services_promotional_activate_trial)
            }
        } else {
            learnMorePrimaryButton.visibility = View.GONE
            learnMoreSecondaryButton.visibility = View.VISIBLE

            if(learnMore != null && TextUtils.isEmpty(learnMore.primaryCTA) == false) {
                learnMoreSecondaryButton.text = learnMore.primaryCTA
            } else {
                learnMoreSecondaryButton.text = getString(R.string.services_promotional_got_it)
            }
        }
    }

    /**
     * Picks the center illustration by the same SPC-or-other rule.
     */
    fun setLearnMoreImage(
        services: Services,
        learnMoreImageView: AppCompatImageView
    ) {
        if("SPC" == services.type) {
            learnMoreImageView.setImageResource(R.drawable.il_image_ques_spc)
        } else {
            learnMoreImageView.setImageResource(R.drawable.armor_shield_icon)
        }
    }

    /**
     * Sets the disclaimer default by type, used when the service's learnMore bottomCaption is
     * empty.
     */
    fun updateDefaultCopyForLearnMoreDisclaimer(
        services: Services,
        learnMoreDisclaimerTextView: AppCompatTextView
    ) {
        if("SPC" == services.type) {
            learnMoreDisclaimerTextView.text = getString(R.string.learn_more_spc_disclaimer)
        } else {
            learnMoreDisclaimerTextView.text = getString(R.string.learn_more_armor_disclaimer)
        }
    }
}
