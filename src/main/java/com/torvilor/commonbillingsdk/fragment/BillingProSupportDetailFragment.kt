/*
 * Shows the details of one Pro Support contract and lets the user switch its auto-renew setting on
 * or off. onCreateView takes the contract list from the fragment arguments, keeps the first
 * ProSupport entry in contractsBean, binds the views, fills them and then builds the popup-text
 * experiment object. Switching on calls the update API at once, while switching off first asks for
 * confirmation in a dialog whose OK button makes the same call. The API callbacks set the switch
 * and renewal line through updateToggleState, to the new state on success or back to the old one
 * otherwise, and a success also reloads the contract to refresh its feature title.
 */
package com.torvilor.commonbillingsdk.fragment

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beldalio.scan.ui.util.setVisible
import com.google.gson.Gson
import com.torvilor.commonbillingsdk.NetgearBillingManager
import com.torvilor.commonbillingsdk.R
import com.torvilor.commonbillingsdk.adapter.ProSupportFeatureAdapter
import com.torvilor.commonbillingsdk.billingcommonutils.BillingSDKGlassboxManager
import com.torvilor.commonbillingsdk.billingcommonutils.BillingUtils.NetworkErrorHandler
import com.torvilor.commonbillingsdk.billingcommonutils.BillingUtils.NetworkHandler
import com.torvilor.commonbillingsdk.billingcommonutils.BillingUtils.getStringFormatted
import com.torvilor.commonbillingsdk.billingcommonutils.BillingUtils.getSubscriptionDetail
import com.torvilor.commonbillingsdk.billingcommonutils.BillingUtils.hideErrorBanner
import com.torvilor.commonbillingsdk.billingcommonutils.BillingUtils.isNetworkAvailable
import com.torvilor.commonbillingsdk.billingcommonutils.BillingUtils.printLog
import com.torvilor.commonbillingsdk.billingcommonutils.HeaderManager
import com.torvilor.commonbillingsdk.billingcommonutils.ProgressHudManager
import com.torvilor.commonbillingsdk.billinginterface.HeaderController
import com.torvilor.commonbillingsdk.model.BillingUpdateAutoRenewContractModel
import com.torvilor.commonbillingsdk.model.ContractsDetailModel
import com.torvilor.commonbillingsdk.optimizely.BillingOptimizelyManager.isPSAutoRenewalAlertEnabled
import com.torvilor.commonbillingsdk.optimizely.OptimizelyExp
import com.torvilor.commonbillingsdk.restcontroller.RestController
import com.torvilor.commonbillingsdk.storage.BillingPreferenceManager
import com.torvilor.commonbillingsdk.util.DateUtils

import java.util.regex.Pattern

import kotlin.jvm.JvmStatic

import org.apache.commons.lang3.StringUtils

/**
 * Implements HeaderController so that the header's back action arrives in onBackPressHeader.
 */
class BillingProSupportDetailFragment : Fragment(), HeaderController {

    // Member Variables
    private val CLASS_NAME = BillingProSupportDetailFragment::class.java.simpleName
    /**
     * Root view inflated in onCreateView; every findViewById in initViews goes through it, so it
     * must be set before initViews runs.
     */
    private var mView: View? = null
    /**
     * Filled from the "selectedType" argument in initObjects and only logged.
     */
    private var selectedMethod: String? = ""
    /**
     * First contract whose type is "ProSupport", ignoring case; stays null when the arguments are
     * missing or hold none, and most UI reads use safe calls for that case.
     */
    private var contractsBean: ContractsDetailModel.DataBean.ContractsBean? = null
    /**
     * Replaced by the deserialized "sub_details" argument in initObjects; starts empty.
     */
    private var mSubscriptionDetailList = mutableListOf<ContractsDetailModel.DataBean.ContractsBean>()
    private var tvPlanType: TextView? = null
    private var tvStartEndDate: TextView? = null
    private var tvDescription: TextView? = null
    private var rvFeatures: RecyclerView? = null
    private var mErrorBanner: TextView? = null
    private var switcher: SwitchCompat? = null
    private var mExpiryDateTv: TextView? = null
    private var autoRenewLayout: RelativeLayout? = null
    private var lineSeparator1: View? = null
    /**
     * Assigned in onCreateView only after populateDataOnUI, and read only by showAutoRenewPopup,
     * which runs later from a user press.
     */
    private lateinit var proSupportAutoToggleExp: ProSupportAutoToggleExp
    /**
     * Read from BillingPreferenceManager in onCreateView.
     */
    private var userCountryCode = ""

    /**
     * Holds the four texts of the auto-renew dialog; each starts from a string resource, or empty
     * text when activity is null, and the experiment may replace it.
     */
    class ProSupportAutoToggleExp(expKey: String, userId: String, activity: FragmentActivity?) : OptimizelyExp(
        expKey
        , userId
    ) {

        var title = activity?.getString(R.string.auto_renew_alert_title)?:""
        var body = activity?.getString(R.string.auto_renew_alert_desc_pro_support)?: ""
        var primaryCTA = activity?.getString(R.string.billing_ok)?: ""
        var secondaryCTA = activity?.getString(R.string.billing_cancel)?: ""
        /**
         * Property initializers run in declaration order, so this flag and the four resource
         * defaults above are set before the init block reads them.
         */
        private val isFeatureEnabled = isPSAutoRenewalAlertEnabled(userId)

        init {
            if (isFeatureEnabled) {
                // The JSON comes from the "Popup_Text_Control" feature variable; when
                // getProSupportToggleModel returns null, all four texts keep their resource
                // defaults.
                val jsonObject = getFeatureVariableJSON("Popup_Text_Control")
                val proSupportToggleModel = getProSupportToggleModel(jsonObject)
                if (proSupportToggleModel != null) {
                    // Each text is passed to updateValue with its current default, and the result
                    // replaces it.
                    title = updateValue(proSupportToggleModel.title, title)
                    body = updateValue(proSupportToggleModel.body, body)
                    primaryCTA = updateValue(proSupportToggleModel.primaryCTA, primaryCTA)
                    secondaryCTA = updateValue(proSupportToggleModel.secondaryCTA, secondaryCTA)
                }
            }
        }
    }

    companion object {
        /**
         * Stores the list under "sub_details", the key initObjects reads back, so the two must
         * stay the same.
         */
        @JvmStatic
        fun newInstance(mSubscriptionDetailModelList: ArrayList<ContractsDetailModel.DataBean.ContractsBean>): BillingProSupportDetailFragment {
            val fragment = BillingProSupportDetailFragment()
            val args = Bundle()
            args.putSerializable("sub_details", mSubscriptionDetailModelList)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(R.layout.bil_pro_support_details, container, false)
        userCountryCode = BillingPreferenceManager.getInstance(context).userCountryCode
        // initObjects must run before populateDataOnUI, which reads contractsBean, and initViews
        // must too, since it sets the views populateDataOnUI writes to.
        initObjects()
        initViews()
        populateDataOnUI()

        val instance = NetgearBillingManager.getInstance()
        // Built after the UI is filled; this is enough because the switch listener reaches
        // showAutoRenewPopup only on a later user press.
        proSupportAutoToggleExp = ProSupportAutoToggleExp("app_ps_ar_toggle_popup", instance.getxCloudId(), activity)

        return mView
    }

    private fun initViews() {
        tvPlanType = mView?.findViewById(R.id.tvPlanType)
        tvDescription = mView?.findViewById(R.id.tvDescription)
        tvStartEndDate = mView?.findViewById(R.id.tvStartEndDate)
        rvFeatures = mView?.findViewById(R.id.rvFeatures)
        mErrorBanner = mView?.findViewById(R.id.error_banner)
        switcher = mView?.findViewById(R.id.switcher)
        mExpiryDateTv = mView?.findViewById(R.id.mExpiryDate_tv)
        autoRenewLayout = mView?.findViewById(R.id.autoRenewLayout)
        lineSeparator1 = mView?.findViewById(R.id.lineSeparator1)

    }

    /**
     * Splits the description on literal periods into one row per sentence and strips leading
     * spaces; "Phone support. Remote setup." gives ["Phone support", "Remote setup"], and a null
     * description gives an empty list.
     */
    private fun featureList(featureString: String?): ArrayList<String> {
        val featureList = arrayListOf<String>()
        // Pattern.split drops trailing empty entries
        featureString?.let { Pattern.compile("\\.").split(it) }?.forEach {
            // trimStart removes the space left after each period, so " Remote setup" becomes
            // "Remote setup".
            featureList.add(it.trimStart())
        }
        return featureList
    }

    private fun initObjects() {
        if (arguments != null) {
            // Unchecked cast of the serialized list that newInstance stored.
            mSubscriptionDetailList =
                requireArguments().getSerializable("sub_details") as ArrayList<ContractsDetailModel.DataBean.ContractsBean>
            printLog(
                CLASS_NAME,
                "subscriptionList : ${Gson().toJson(mSubscriptionDetailList)}"
            )

            // getting the first ProSupport contract model from the current list
            for (bean in mSubscriptionDetailList) {
                // The break keeps the first match, so later ProSupport entries are ignored.
                if (bean.type.equals(
                        "ProSupport", ignoreCase = true
                    )
                ) {
                    contractsBean = bean
                    break
                }
            }

            printLog(CLASS_NAME, "contractsBean : ${Gson().toJson(contractsBean)}")
            selectedMethod = requireArguments().getString("selectedType")
            printLog(
                CLASS_NAME,
                "selectedMethod : $selectedMethod"
            )
        } else {
            printLog(CLASS_NAME, "getSubscriptionDetail: args null!")
        }
    }

    private fun populateDataOnUI() {
        // isRenewable is a string compared with "True" ignoring case; a null bean gives a null
        // receiver, which never equals "True", so the block is hidden.
        if (contractsBean?.isRenewable.equals("True", ignoreCase = true)) {
            autoRenewLayout?.visibility = View.VISIBLE
            lineSeparator1?.visibility = View.VISIBLE
        } else {
            autoRenewLayout?.visibility = View.GONE
            lineSeparator1?.visibility = View.GONE
        }

        tvPlanType?.text = contractsBean?.contractName

        if (contractsBean?.planFeatureTitle.isNullOrEmpty()) {
            // Only hides the view here; the else branch relies on the layout's default visibility.
            tvDescription?.visibility = View.GONE
        } else {
            tvDescription?.text = contractsBean?.planFeatureTitle
        }

        // A null date becomes the text "null" through toString before it reaches DateUtils.
        val startDate = DateUtils.getFormattedDate(contractsBean?.dtPurchased.toString())
        val endDate = DateUtils.getFormattedDate(contractsBean?.dtExpires.toString())
        // The renewal date shown on the expiry line is derived from dtExpires by DateUtils,
        // separately from the end date above.
        val expiryDate = DateUtils.getNextDateFormattedForProSupport(contractsBean?.dtExpires.toString())

        // Both dates fill placeholders in the start_end_date string resource.
        tvStartEndDate?.text = getString(R.string.start_end_date, startDate, endDate)
        mExpiryDateTv?.text = getString(R.string.plan_renews_on, expiryDate)


        // The adapter receives one entry per sentence from featureList.
        rvFeatures?.layoutManager = LinearLayoutManager(context)
        val featureAdapter = ProSupportFeatureAdapter(
            context,
            featureList(contractsBean?.description)
        )
        rvFeatures?.adapter = featureAdapter

        printLog(
            CLASS_NAME,
            "populateDataOnUI: checked: ${contractsBean?.isAutoRenew()}"
        )
        // The "renews on" line is shown only while auto-renew is on, matching the switch state set
        // next.
        if (contractsBean?.isAutoRenew().equals("True", ignoreCase = true)) {
            mExpiryDateTv?.visibility = View.VISIBLE
        } else {
            mExpiryDateTv?.visibility = View.GONE
        }
        // The checked state is set before the listener is attached, so this initial value does not
        // start an API call.
        switcher?.isChecked =
            contractsBean?.isAutoRenew().equals("True", ignoreCase = true)
        switcher?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                if (switcher != null && switcher!!.isChecked) {
                    printLog(CLASS_NAME, "populateDataOnUI: toggle On")
                    // Turning on needs no confirmation; the current isAutoRenew text is passed as
                    // the old state, so the switch can be restored on failure, and "null" there
                    // counts as off.
                    callAutoRenewAPI(
                        contractsBean!!,
                        true,
                        contractsBean?.isAutoRenew().toString()
                    )
                    BillingSDKGlassboxManager.getInstance().addAppEvent(
                        "PSHAutoRenewToggleButton",
                        "ToggleOn",
                        null)
                    BillingSDKGlassboxManager.getInstance().addAppEvent(
                        "PSHAutoRenewPopupShown",
                        "no",
                        null)
                } else {
                    printLog(CLASS_NAME, "populateDataOnUI: toggle Off")
                    // Turning off goes through the dialog with checked=false, so Cancel can set
                    // the switch back on.
                    showAutoRenewPopup(
                        requireActivity(), contractsBean?.dtExpires, false, contractsBean!!
                    )
                    BillingSDKGlassboxManager.getInstance().addAppEvent(
                        "PSHAutoRenewToggleButton",
                        "ToggleOff",
                        null
                    )

                }
            }
        }

    }

    override fun onResume() {
        super.onResume()

        if (activity != null) {
            // The header title is set again on each resume, and only while the fragment is
            // attached.
            val headerManager = HeaderManager(null, mView, this)
            headerManager.setTitle(
                requireActivity().resources.getString(R.string.bil_pro_support_title)
            )
        }

        // Ends the "Screen_BillingSubscriptionDetailsProSupport" transition in the shared tracker
        // once the screen is visible.
        NetgearBillingManager.getInstance().transitionTracker
            .end("Screen_BillingSubscriptionDetailsProSupport")
    }

    override fun onBackPressHeader() {
        if (activity != null) {
            activity?.onBackPressed()
        }
    }

    /**
     * Builds the confirmation dialog from the experiment texts; OK sends the chosen state to the
     * API, and Cancel only reverses the switch.
     */
    private fun showAutoRenewPopup(
        activity: Activity, expDate: String?,
        checked: Boolean, bean: ContractsDetailModel.DataBean.ContractsBean
    ) {
        printLog(CLASS_NAME, "showAutoRenewPopup for ProSupport")
        val builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        val dialogView = inflater.inflate(R.layout.bil_dialog_auto_renew, null)
        var msg: String
        // StringUtils.isEmpty is true for both null and "", and both cases fall to the bil_na text
        // below.
        if (!StringUtils.isEmpty(expDate)) {
            msg = proSupportAutoToggleExp.body
            // Hyphens in the expiry date are replaced with slashes before getStringFormatted
            // formats it.
            val date = getStringFormatted(expDate?.replace("-", "/"))
            // If the experiment body has an @EXPIRYDATE token, the date replaces it; otherwise the
            // resource message is formatted with the date.
            msg = if (msg.contains("@EXPIRYDATE")) msg.replace(
                "@EXPIRYDATE",
                date
            ) else {
                activity.getString(R.string.auto_renew_alert_desc_pro_support, date)
            }
        } else {
            msg = activity.resources.getString(
                R.string.auto_renew_alert_desc_pro_support,
                activity.resources.getString(R.string.bil_na)
            )
        }
        builder.setView(dialogView)
        // The !! assertions require bil_dialog_auto_renew to contain all four ids.
        val cta_cancel = dialogView.findViewById<TextView>(R.id.tv_cancel_cta)!!
        val cta_ok = dialogView.findViewById<TextView>(R.id.tv_ok_cta)!!
        val message = dialogView.findViewById<TextView>(R.id.tv_message)!!
        val title = dialogView.findViewById<TextView>(R.id.tv_title)!!
        message.text = msg
        title.text = proSupportAutoToggleExp.title
        cta_ok.text = proSupportAutoToggleExp.primaryCTA
        cta_cancel.text = proSupportAutoToggleExp.secondaryCTA
        val alertDialog = builder.create()
        // A transparent window background lets the dialog layout draw its own shape.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        cta_ok.setOnClickListener {
            printLog(CLASS_NAME, "ProSupport showAutoRenewPopup: Ok clicked")
            alertDialog.dismiss()
            BillingSDKGlassboxManager.getInstance().addAppEvent(
                "PSHAutoRenewPopupInteraction",
                "cta_ok",
                null)
            // Sends checked (false here) as the new state and the bean's current isAutoRenew as
            // the value to restore on failure.
            callAutoRenewAPI(bean, checked, bean.isAutoRenew())
        }
        cta_cancel.setOnClickListener {
            // Sets the switch back to its state before the tap; because nothing is pressed, the
            // listener ignores this change.
            switcher?.isChecked = !checked

            printLog(CLASS_NAME, "ProSupport showAutoRenewPopup: Cancel clicked")
            alertDialog.dismiss()
            BillingSDKGlassboxManager.getInstance().addAppEvent(
                "PSHAutoRenewPopupInteraction",
                "cta_cancel",
                null)
        }
        // The dialog is shown only when it is not already showing and the activity is not
        // finishing; the "shown" event is logged only in that case.
        if (!alertDialog.isShowing && !activity.isFinishing) {
            BillingSDKGlassboxManager.getInstance().addAppEvent(
                "PSHAutoRenewPopupShown",
                "yes",
                null)
            alertDialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            alertDialog.window!!.setGravity(Gravity.CENTER)
            alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            // Back and outside taps are blocked, so the dialog closes only through OK or Cancel,
            // and each of them leaves the switch in a settled state.
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
        }
    }

    /**
     * Shows the progress HUD and sends the auto-renew update; each callback path dismisses the
     * HUD, except a code-200 success, where updatePlanFeatureTitle dismisses it.
     */
    private fun callAutoRenewAPI(
        bean: ContractsDetailModel.DataBean.ContractsBean,
        state: Boolean, oldState: String
    ) {
        ProgressHudManager.getInstance().showProgressHud(activity, "")
        val instance = NetgearBillingManager.getInstance()
        printLog(CLASS_NAME, "callAutoRenewAPI: inside API")
        // The state is sent as "true" or "false", together with the contract's contract_SfId,
        // suppId and the literal "CEP".
        instance.updateAutoRenewStatusForContract(
            instance.getmAccessToken(),
            bean.contract_SfId,
            bean.suppId,
            "CEP",
            state.toString(),
            object :
                RestController.MethodsCallback<BillingUpdateAutoRenewContractModel> {
                override fun failure(error: Throwable?) {
                    printLog(
                        CLASS_NAME,
                        "callAutoRenewAPI: failure"
                    )
                    ProgressHudManager.getInstance().dismissProgressHud()
                    // The banner and error handler are used only while the activity is alive, but
                    // the switch is rolled back in every case.
                    if (activity != null && !activity!!.isFinishing) {
                        NetworkErrorHandler(
                            activity, error
                        )
                        mErrorBanner?.text = NetworkHandler(activity, error)
                        mErrorBanner?.visibility = View.VISIBLE
                        // hideErrorBanner receives the banner right after it is shown.
                        hideErrorBanner(mErrorBanner)
                    }
                    updateToggleState(oldState)
                }

                override fun onError(errorCode: String?, errorMessage: String?) {
                    printLog(
                        CLASS_NAME,
                        "callAutoRenewAPI: errorCode: $errorCode errorMessage: $errorMessage"
                    )
                    // onError puts the server's message in the banner and restores the old state.
                    updateToggleState(oldState)
                    mErrorBanner?.text = errorMessage
                    mErrorBanner?.visibility = View.VISIBLE
                    hideErrorBanner(mErrorBanner)
                    ProgressHudManager.getInstance().dismissProgressHud()
                }

                override fun success(billingUpdateAutoRenewContractModel: BillingUpdateAutoRenewContractModel?) {
                    printLog(
                        CLASS_NAME,
                        "callAutoRenewAPI: success"
                    )
                    printLog(
                        CLASS_NAME,
                        "callAutoRenewAPI: args: " + Gson().toJson(
                            billingUpdateAutoRenewContractModel
                        )
                    )
                    // Only meta code 200 counts as success; a null model or any other code rolls
                    // back and shows the generic error.
                    if (billingUpdateAutoRenewContractModel?.meta?.code == 200) {
                        printLog(
                            CLASS_NAME,
                            "success: state: $state"
                        )
                        // "true" from Boolean.toString matches "True" because the check in
                        // updateToggleState ignores case.
                        updateToggleState(state.toString())
                        // The HUD stays up here, and updatePlanFeatureTitle closes it after the
                        // refresh.
                        updatePlanFeatureTitle()
                    } else {
                        ProgressHudManager.getInstance().dismissProgressHud()
                        printLog(
                            CLASS_NAME,
                            "callAutoRenewAPI: args null or code not 200"
                        )
                        updateToggleState(oldState)
                        if (
                            activity != null && !activity!!.isFinishing
                        ) {
                            mErrorBanner?.text = activity?.resources?.getString(R.string.bil_common_error)
                            mErrorBanner?.visibility = View.VISIBLE
                            hideErrorBanner(mErrorBanner)
                        }
                    }
                }
            })
    }

    /**
     * Any text other than "True", ignoring case, including "null", turns the switch and the
     * renewal line off; setting isChecked here does not call the API, since the listener needs a
     * press.
     */
    private fun updateToggleState(state: String) {
        if (state.equals("True", ignoreCase = true)) {
            mExpiryDateTv?.setVisible(true)
            switcher?.isChecked = true
        } else {
            mExpiryDateTv?.setVisible(false)
            switcher?.isChecked = false
        }
    }
    /**
     * Reloads the ProSupport contracts after a successful update, replaces contractsBean with the
     * first ProSupport entry and refreshes only the description; every branch dismisses the HUD
     * left open by callAutoRenewAPI.
     */
    private fun updatePlanFeatureTitle() {
        printLog(CLASS_NAME, "updatePlanFeatureTitle")
        // Without a network, only the HUD is closed, and the description keeps its old value.
        if (!isNetworkAvailable(activity)) {
            printLog(CLASS_NAME, "updatePlanFeatureTitle no Internet available.")
            ProgressHudManager.getInstance().dismissProgressHud()
        } else {
            getSubscriptionDetail(requireActivity(), "ProSupport",
                object :
                    RestController.MethodsCallback<List<ContractsDetailModel.DataBean.ContractsBean>> {
                    override fun success(subscriptionList: List<ContractsDetailModel.DataBean.ContractsBean>) {
                        ProgressHudManager.getInstance().dismissProgressHud()
                        printLog(CLASS_NAME, "updatePlanFeatureTitle: success")
                        // An empty list, or one without a ProSupport entry, leaves contractsBean
                        // and the view unchanged.
                        if (subscriptionList.isNotEmpty()) {
                            for (bean in subscriptionList) {
                                if (bean.type.equals("ProSupport", ignoreCase = true)) {
                                    contractsBean = bean
                                    printLog(CLASS_NAME, "updatePlanFeatureTitle: contractsBean : ${Gson().toJson(contractsBean)}")
                                    if (contractsBean?.planFeatureTitle.isNullOrEmpty()) {
                                        tvDescription?.visibility = View.GONE
                                    } else {
                                        tvDescription?.text = contractsBean?.planFeatureTitle
                                        // Made visible again because populateDataOnUI may have
                                        // hidden it when the title was empty before.
                                        tvDescription?.visibility = View.VISIBLE
                                    }
                                    break
                                }
                            }
                        }

                    }

                    override fun failure(error: Throwable?) {
                        ProgressHudManager.getInstance().dismissProgressHud()
                        printLog(CLASS_NAME, "updatePlanFeatureTitle: failure")
                    }

                    override fun onError(errorCode: String?, errorMessage: String?) {
                        ProgressHudManager.getInstance().dismissProgressHud()
                        printLog(CLASS_NAME, "updatePlanFeatureTitle: onError")
                    }
                })
        }
    }
}
