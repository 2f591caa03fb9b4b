/*
 * Shows the details of a user's subscription contracts for one product type, which newInstance
 * packs into the fragment arguments. onCreateView inflates the layout, binds the views, reads the
 * arguments, wires the adapter and the Buy Now button, then orders the contracts and hands them to
 * the adapter. onResume sets the header title for the type and ends the screen event that the
 * transition tracker was timing. Auto-renew switch taps from the adapter come back through the
 * toggle and alert callbacks, which either show a confirmation popup (texts from an Optimizely
 * experiment) or call the auto-renew update, putting the old switch state back when the update
 * fails.
 */
package com.torvilor.commonbillingsdk.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvilor.commonbillingsdk.NetgearBillingManager;
import com.torvilor.commonbillingsdk.R;
import com.torvilor.commonbillingsdk.activity.BillingErrorActivity;
import com.torvilor.commonbillingsdk.adapter.SubscriptionDetailAdapter;
import com.torvilor.commonbillingsdk.billingcommonutils.AutoRenewAlertClick;
import com.torvilor.commonbillingsdk.billingcommonutils.AutoRenewToggleClick;
import com.torvilor.commonbillingsdk.billingcommonutils.BillingUtils;
import com.torvilor.commonbillingsdk.billingcommonutils.HeaderManager;
import com.torvilor.commonbillingsdk.billingcommonutils.ProgressHudManager;
import com.torvilor.commonbillingsdk.billinginterface.HeaderController;
import com.torvilor.commonbillingsdk.model.ArmorAutoToggleModel;
import com.torvilor.commonbillingsdk.model.BillingUpdateAutoRenewContractModel;
import com.torvilor.commonbillingsdk.model.ContractsDetailModel.DataBean.ContractsBean;
import com.torvilor.commonbillingsdk.optimizely.BillingOptimizelyManager;
import com.torvilor.commonbillingsdk.optimizely.OptimizelyExp;
import com.torvilor.commonbillingsdk.restcontroller.RestController;
import com.torvilor.commonbillingsdk.util.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class BillingPlanDetailFragment extends Fragment implements HeaderController, Serializable, AutoRenewToggleClick, AutoRenewAlertClick {
    private View mView = null;
    private RecyclerView mFeaturesList = null;
    private SubscriptionDetailAdapter mSubscriptionDetailAdapter = null;
    /**
     * Set only in onAttach, and only when the host context implements the callback; while null, a
     * successful Buy Now check does nothing further.
     */
    private UserSubscriptionsHandler mUserSubscriptionsHandler = null;
    /**
     * Replaced by the "sub_details" argument in initObjects, so it can become null when the
     * arguments hold no such list; populateDataOnUI checks for that.
     */
    private ArrayList<ContractsBean> mSubscriptionDetailList = new ArrayList<>();
    private Button mBuyNowBtn;
    /**
     * Starts as an empty string so the equalsIgnoreCase checks in initObjects and onResume still
     * work when the fragment has no arguments at all.
     */
    private String selectedMethod = "";
    private TextView mErrorBanner, titleView, parentalControlTitle;
    private ImageView spcImageView;
    private View lineSeparator;
    /**
     * Built on first use by getArmorAutoToggleExp and then reused for every later popup shown by
     * this fragment instance.
     */
    private ArmorAutoToggleExp armorAutoToggleExp;

    /**
     * Creates a new instance of this fragment
     *
     * @param list Data list
     * @param type Selected type
     * @return returns the instance of this class
     */
    public static BillingPlanDetailFragment newInstance(ArrayList<ContractsBean> list, String type) {
        // The keys "sub_details" and "selectedType" must match the ones read back in initObjects;
        // the list goes in as Serializable, so it comes back as a plain ArrayList.
        BillingPlanDetailFragment fragment = new BillingPlanDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("sub_details", list);
        bundle.putString("selectedType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The three calls below must keep this order: initObjects uses the views found by
        // initViews, and populateDataOnUI needs the adapter and the list that initObjects sets up.
        mView = inflater.inflate(R.layout.bil_subscription_panel_layout, container, false);
        initViews();
        initObjects();
        populateDataOnUI();
        return mView;
    }

    private void initObjects() {
        if (getArguments() != null) {
            // Unchecked cast of the serialized argument back to the list type put in by
            // newInstance.
            mSubscriptionDetailList = (ArrayList<ContractsBean>) getArguments().getSerializable("sub_details");
            selectedMethod = getArguments().getString("selectedType");
        }

        // The adapter starts without data; populateDataOnUI pushes the filtered contracts into it
        // afterwards through updateFeatures.
        mSubscriptionDetailAdapter = new SubscriptionDetailAdapter(selectedMethod, getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mFeaturesList.setLayoutManager(layoutManager);
        mFeaturesList.setItemAnimator(new DefaultItemAnimator());
        mFeaturesList.setAdapter(mSubscriptionDetailAdapter);

        // ProSupport never offers Buy Now. Any other type shows it only for exactly one contract
        // whose plan type is Trial, in any letter case: [Trial] shows the button, while [Trial,
        // Paid] or [Paid] hides it.
        if (selectedMethod.equalsIgnoreCase("ProSupport")) {
            mBuyNowBtn.setVisibility(View.GONE);
        } else {

            if (mSubscriptionDetailList != null && mSubscriptionDetailList.size() == 1 && mSubscriptionDetailList.get(0).getPlanType() != null && (mSubscriptionDetailList.get(0).getPlanType().equalsIgnoreCase("Trial"))) {
                mBuyNowBtn.setVisibility(View.VISIBLE);
            } else {
                mBuyNowBtn.setVisibility(View.GONE);
            }
        }

        mBuyNowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tracker is begun here before any network work; onResume of the screen shown
                // next is where a matching end call can happen.
                NetgearBillingManager.getInstance().getTransitionTracker().begin();
                if (BillingUtils.isNetworkAvailable(getActivity())) {
                    ProgressHudManager.getInstance().showProgressHud(getActivity(), "");
                    // The response body is ignored; reaching success only means the API answered,
                    // after which control passes to the host activity with the current type as
                    // source and no payment step required.
                    NetgearBillingManager.getInstance().BLSDKCheckOCAPIReachability(new RestController.MethodsCallback<Response<ResponseBody>>() {
                        @Override
                        public void failure(Throwable error) {
                            ProgressHudManager.getInstance().dismissProgressHud();
                            // The localized text comes from mapping the throwable through
                            // NetworkHandler, while the raw exception message travels as the
                            // unlocalized error.
                            startSDKError(BillingUtils.NetworkHandler(getActivity(), error), false, error.getMessage());
                        }

                        @Override
                        public void success(Response<ResponseBody> data) {
                            ProgressHudManager.getInstance().dismissProgressHud();
                            if (mUserSubscriptionsHandler != null) {
                                mUserSubscriptionsHandler.onNoSubscriptionsFound(selectedMethod, false);
                            }
                        }

                        @Override
                        public void onError(String error, String message) {
                            ProgressHudManager.getInstance().dismissProgressHud();
                            startSDKError(message, false, "Something went wrong. Try again.");
                        }
                    }, "BLSDK-internet check Buy Now button");
                } else {
                    // Offline path: no progress HUD was shown, so there is nothing to dismiss
                    // before opening the error screen.
                    startSDKError(getResources().getString(R.string.bil_no_internet_connection), false, "No Internet Connection");
                }
            }
        });
        // Registers this fragment as the adapter's listener, so auto-renew events from the rows
        // arrive in onAutoRenewFlagClick and onAutoRenewDialog below.
        mSubscriptionDetailAdapter.setOnItemClickListener(this);
        // DumaOS gets the gaming header text and every other type the parental control one, though
        // onResume makes these views visible only for SPC and DumaOS.
        parentalControlTitle.setText(selectedMethod.equalsIgnoreCase("DumaOS") ?
                getResources().getString(R.string.bil_gaming_control_header_title) :
                getResources().getString(R.string.bil_parental_control_header_title));
        // getContext is checked because the drawable lookups need a context.
        if (getContext() != null) {
            spcImageView.setImageDrawable(selectedMethod.equalsIgnoreCase("DumaOS") ?
                    getContext().getResources().getDrawable(R.drawable.bil_netduma_heading_img) :
                    getResources().getDrawable(R.drawable.spc_image));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sets the shared BillingUtils flag each time this fragment pauses.
        BillingUtils.isErrorBannerVisible = true;
    }

    /**
     * Init the views
     */
    private void initViews() {
        // Must run after mView is inflated; every later method reads these fields.
        mFeaturesList = (RecyclerView) mView.findViewById(R.id.mFeaturesList);
        mBuyNowBtn = (Button) mView.findViewById(R.id.mBuyNowBtn);
        mErrorBanner = (TextView) mView.findViewById(R.id.error_banner);
        titleView = (TextView) mView.findViewById(R.id.titleView);
        parentalControlTitle = mView.findViewById(R.id.parentalControlTitle);
        spcImageView = mView.findViewById(R.id.spcImageView);
        lineSeparator = mView.findViewById(R.id.lineSeparator);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stays null for a type none of the branches below match, which also skips the tracker end
        // call.
        String event = null;
        if (getActivity() != null) {
            if (selectedMethod.equalsIgnoreCase("ProSupport")) {
                new HeaderManager(null, mView, this).setTitle(getActivity().getResources().getString(R.string.bil_pro_support_title));
                event = "Screen_BillingSubscriptionDetailsProSupport";
            } else if (selectedMethod.equalsIgnoreCase("Armor")) {
                HeaderManager headerManager = new HeaderManager(null, mView, this);
                if (getActivity() != null) {
                    headerManager.setTitle(getActivity().getResources().getString(R.string.bil_security_title));
                }
                event = "Screen_BillingSubscriptionSecurity";
            } else if (selectedMethod.equalsIgnoreCase("SPC") || selectedMethod.equalsIgnoreCase("DumaOS")) {
                // SPC and DumaOS swap the plain title and its separator for the image header
                // prepared in initObjects.
                titleView.setVisibility(View.GONE);
                lineSeparator.setVisibility(View.GONE);
                parentalControlTitle.setVisibility(View.VISIBLE);
                spcImageView.setVisibility(View.VISIBLE);
                HeaderManager headerManager = new HeaderManager(null, mView, this);
                if (getActivity() != null) {
                    // The same SPC check picks both the title here and the analytics event below;
                    // any other type reaching this branch is DumaOS.
                    headerManager.setTitle(selectedMethod.equalsIgnoreCase("SPC") ?
                            getActivity().getResources().getString(R.string.bil_smart_parental_control_title) :
                            getActivity().getResources().getString(R.string.bil_gaming_control_title));
                    event = selectedMethod.equalsIgnoreCase("SPC") ?
                            "Screen_BillingSubscriptionParentalControls" :
                            "Screen_BillingSubscriptionGameBooster";
                }
            } else if (selectedMethod.equalsIgnoreCase("VPN")) {
                HeaderManager headerManager = new HeaderManager(null, mView, this);
                if (getActivity() != null) {
                    headerManager.setTitle(getActivity().getResources().getString(R.string.bil_vpn_title));
                }
                event = "Screen_BillingSubscriptionVPN";
            } else if (selectedMethod.equalsIgnoreCase("NetgearPlus")) {
                HeaderManager headerManager = new HeaderManager(null, mView, this);
                if (getActivity() != null) {
                    // The NetgearPlus title comes from the manager's cached Redis data rather than
                    // a string resource.
                    headerManager.setTitle(NetgearBillingManager.getInstance().
                            getBillingRedisCacheData().getNetgearPlusTitle());
                }
                event = "Screen_BillingSubscriptionNetgearPlus";
            }
        }

        // Ends the timing started by a Buy Now tap or elsewhere, tagged with this screen's event
        // name.
        if (event != null)
            NetgearBillingManager.getInstance().getTransitionTracker().end(event);
    }

    @Override
    public void onBackPressHeader() {
        // Header back arrow behaves like the system back button of the hosting activity.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof UserSubscriptionsHandler) {
            mUserSubscriptionsHandler = (UserSubscriptionsHandler) context;
        }
    }

    /**
     * Method to populate the data on UI
     */

    private void populateDataOnUI() {
        // Stays an empty bean unless some contract is Paid (exact case) and not from COSTCO; with
        // several such contracts the last one in the list wins.
        ContractsBean activeContract = new ContractsBean();

        boolean isCostco = false;
        boolean isMorethanOneSourceAvailable = false;

        ArrayList<ContractsBean> filteredContracts = new ArrayList<>();
        String expiresDate = "";
        if (mSubscriptionDetailList != null && !mSubscriptionDetailList.isEmpty()) {
            // One pass sets three things: whether any COSTCO contract exists, the active paid
            // contract, and expiresDate, taken from the last COSTCO or Trial contract in list
            // order.
            for (ContractsBean contract : mSubscriptionDetailList) {
                if (contract.getSource().equalsIgnoreCase("COSTCO")) {
                    isCostco = true;
                }

                if (contract.getPlanType().equals("Paid") && !contract.getSource().equalsIgnoreCase("COSTCO")) {
                    activeContract = contract;
                }
                if (contract.getSource().equalsIgnoreCase("COSTCO") || contract.getPlanType().equalsIgnoreCase("Trial")) {
                    expiresDate = DateUtils.convertDateToLongForm(contract.getDtExpires());
                }

            }

            // With COSTCO present and several contracts, all of them are listed and each COSTCO
            // one is inserted at index 0. Example: [Paid A, COSTCO B, COSTCO C] becomes [A], then
            // [B, A], then [C, B, A], so COSTCO contracts lead in reverse order of appearance.
            if (isCostco) {
                //if more than 1 source available then only check for COSTCO contracts
                if (mSubscriptionDetailList.size() > 1) {
                    for (ContractsBean contract : mSubscriptionDetailList) {
                        //always add costco contract at top
                        if ("COSTCO".equalsIgnoreCase(contract.getSource())) {
                            filteredContracts.add(0, contract);
                        } else {
                            filteredContracts.add(contract);
                        }
                    }
                    isMorethanOneSourceAvailable = true;
                } else {
                    // A single contract is passed on as the same list object, not a copy.
                    filteredContracts = mSubscriptionDetailList;
                }
                mSubscriptionDetailAdapter.updateFeatures(filteredContracts, isMorethanOneSourceAvailable, expiresDate);
            } else {
                //if more than 1 source available
                if (mSubscriptionDetailList.size() > 1) {
                    //add active ones to top
                    filteredContracts.add(activeContract);
                    // Without COSTCO, several contracts collapse to just the active one. Example:
                    // [Trial T, Paid P] shows only P, while expiresDate still comes from T.
                    isMorethanOneSourceAvailable = true;

                } else {
                    // A lone contract is shown whatever its plan type or source.
                    filteredContracts.add(mSubscriptionDetailList.get(0));
                }
                mSubscriptionDetailAdapter.updateFeatures(filteredContracts, isMorethanOneSourceAvailable, expiresDate);
            }
            // Skipped along with the rest when the list is null or empty, so the adapter keeps
            // showing no rows.
            mSubscriptionDetailAdapter.notifyDataSetChanged();

        }


    }

    @Override
    public void onOkClick(int position, @NonNull String autoRenewFlag, @NonNull ContractsBean contractsBean, @NonNull String oldIsAutoSubscription) {
        // The popup's OK path ends in the same update call as a direct toggle tap.
        callAutoRenewAPI(contractsBean, autoRenewFlag, position, oldIsAutoSubscription);
    }

    /**
     * Method To go To Error Screen When APIs Getting Failed
     *
     * @param error - error
     */
    private void startSDKError(String error, boolean billing_initiate_way, String unLocalizedError) {
        // CLEAR_TOP with NEW_TASK opens the error activity on top of, or in place of, existing
        // screens; the three extras carry the display text, the unlocalized text and the
        // billing_initiate_way flag.
        Intent intent = new Intent(getActivity(), BillingErrorActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("error_key", error);
        intent.putExtra("unLocalizedError", unLocalizedError);
        intent.putExtra("billing_initiate_way", billing_initiate_way);
        startActivity(intent);
    }

    @Override
    public void onAutoRenewFlagClick(int position, @NonNull String autoRenewFlag, @NonNull ContractsBean contractsBean, @NonNull String oldIsAutoSubscription) {
        // Direct toggle without a popup: goes straight to the auto-renew update.
        callAutoRenewAPI(contractsBean, autoRenewFlag, position, oldIsAutoSubscription);
    }

    @Override
    public void onAutoRenewDialog(@Nullable String isSelected, int adapterPosition, String oldAutoRenewState, @NonNull ContractsBean subscriptionDetails, @NonNull String subscriptionItem) {
        if (getActivity() != null) {
            // The experiment supplies the popup texts, and this fragment is passed as the alert
            // listener so the OK choice comes back through onOkClick.
            BillingUtils.showAutoRenewPopup(getActivity(), isSelected, adapterPosition, oldAutoRenewState, subscriptionDetails, subscriptionItem, getArmorAutoToggleExp(), this);

        }
    }

    /**
     * Method to call the auto renewal service for a contract
     *
     * @param contractsBean     item details on which click performed
     * @param isSelected        new auto renew state
     * @param position          position of the item whose switch state is updated
     * @param oldAutoRenewState auto renew state restored when the update fails
     */
    private void callAutoRenewAPI(ContractsBean contractsBean, String isSelected, int position, String oldAutoRenewState) {
        // The HUD shown here is dismissed in each of the three callbacks below, whatever the
        // outcome.
        ProgressHudManager.getInstance().showProgressHud(getActivity(), "");
        NetgearBillingManager netgearBillingManager = NetgearBillingManager.getInstance();
        // Sends the current access token, the contract's SfId and supp id, the fixed channel value
        // "CEP" and the new auto-renew state.
        netgearBillingManager.updateAutoRenewStatusForContract(netgearBillingManager.getmAccessToken(), contractsBean.getContract_SfId(),
                contractsBean.getSuppId(),
                "CEP",
                isSelected,
                new RestController.MethodsCallback<BillingUpdateAutoRenewContractModel>() {
                    @Override
                    public void failure(Throwable throwable) {
                        // The switch at the given position goes back to oldAutoRenewState, and the
                        // banner is only touched while the activity is alive and not finishing.
                        ProgressHudManager.getInstance().dismissProgressHud();
                        if (mSubscriptionDetailAdapter != null)
                            mSubscriptionDetailAdapter.notifyDataInList(oldAutoRenewState, position);
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            BillingUtils.NetworkErrorHandler(getActivity(), throwable);
                            mErrorBanner.setText(BillingUtils.NetworkHandler(getActivity(), throwable));
                            mErrorBanner.setVisibility(View.VISIBLE);
                            BillingUtils.hideErrorBanner(mErrorBanner);
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorString) {
                        // The server's error text is shown in the banner as given, then the switch
                        // is reverted to its old state.
                        mErrorBanner.setText(errorString);
                        mErrorBanner.setVisibility(View.VISIBLE);
                        BillingUtils.hideErrorBanner(mErrorBanner);
                        ProgressHudManager.getInstance().dismissProgressHud();
                        if (mSubscriptionDetailAdapter != null)
                            mSubscriptionDetailAdapter.notifyDataInList(oldAutoRenewState, position);
                    }

                    @Override
                    public void success(BillingUpdateAutoRenewContractModel updateAutoRenewContract) {
                        ProgressHudManager.getInstance().dismissProgressHud();
                        // Only a response whose meta code is 200 keeps the new state; a null body,
                        // missing meta or any other code reverts the switch and shows the common
                        // error text.
                        if (updateAutoRenewContract != null && updateAutoRenewContract.getMeta() != null && updateAutoRenewContract.getMeta().getCode() == 200) {
                            if (mSubscriptionDetailAdapter != null)
                                mSubscriptionDetailAdapter.notifyDataInList(isSelected, position);
                        } else {
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                mErrorBanner.setText(getActivity().getResources().getString(R.string.bil_common_error));
                                mErrorBanner.setVisibility(View.VISIBLE);
                                BillingUtils.hideErrorBanner(mErrorBanner);

                            }
                            if (mSubscriptionDetailAdapter != null)
                                mSubscriptionDetailAdapter.notifyDataInList(oldAutoRenewState, position);
                        }
                    }
                });
    }


    /**
     * Callback To Communicate With Parent Activity
     */
    public interface UserSubscriptionsHandler {
        /**
         * Implemented by the host activity and picked up in onAttach; the boolean tells it whether
         * a payment step must be added.
         */
        void onNoSubscriptionsFound(String source, boolean isAddPaymentRequired);
    }

    /**
     * Lazily creates the Optimizely experiment holding the AR toggle popup texts
     */
    private ArmorAutoToggleExp getArmorAutoToggleExp() {
        // Created once per fragment instance with the experiment key and the manager's cloud id;
        // later calls return the same object and texts.
        if (armorAutoToggleExp == null) {
            armorAutoToggleExp = new ArmorAutoToggleExp("app_armor_ar_toggle_popup", NetgearBillingManager.getInstance().getxCloudId());
        }

        return armorAutoToggleExp;
    }

    /**
     * Optimizely experiment providing the texts of the Armor auto renewal toggle popup
     */
    public class ArmorAutoToggleExp extends OptimizelyExp {
        /**
         * Inner class: its field defaults call the fragment's getString, so it can only be built
         * while the fragment is attached to a context.
         */
        private Boolean isFeatureEnabled;
        /**
         * The string resources are the texts used when the feature is off, when the JSON model is
         * null, or as the fallback passed to updateValue.
         */
        protected String title = getString(R.string.auto_renew_alert_title);
        protected String body = getString(R.string.auto_renew_alert_desc);
        protected String primaryCTA = getString(R.string.billing_ok);
        protected String secondaryCTA = getString(R.string.billing_cancel);

        public ArmorAutoToggleExp(@NonNull String key, @NonNull String cloudId) {
            super(key, cloudId);
            // The experiment JSON is read only when the Armor auto-renewal alert feature is
            // enabled for this cloud id.
            isFeatureEnabled = BillingOptimizelyManager.isArmorAutoRenewalAlertEnabled(cloudId);
            if (isFeatureEnabled) {
                ArmorAutoToggleModel armorToggleModel = getArmorToggleModel(getFeatureVariableJSON("Popup_Text_Control"));

                if (armorToggleModel != null) {
                    // Each text is replaced by what updateValue returns for the experiment value
                    // and the current resource default.
                    title = updateValue(armorToggleModel.getTitle(), title);
                    body = updateValue(armorToggleModel.getBody(), body);
                    primaryCTA = updateValue(armorToggleModel.getPrimaryCTA(), primaryCTA);
                    secondaryCTA = updateValue(armorToggleModel.getSecondaryCTA(), secondaryCTA);
                }
            }
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getPrimaryCTA() {
            return primaryCTA;
        }

        public String getSecondaryCTA() {
            return secondaryCTA;
        }
    }
}
