/*
 * Shows the contracts for one product of the hosting Sp_LandingActivity, keeping only contracts
 * whose registration ID matches the product's and whose expiry date passes
 * Sp_Utility.validateDateWithCurrentDate. The contracts come from the activity's cached list when
 * the tab becomes visible, or else from Sp_AsyncProductContract, whose full result is cached back
 * into the activity. After the first load, an "expiring soon" dialog may be shown; it is throttled
 * by a timestamp kept in SharedPreferences under the product's registration ID. In onResume the
 * fragment registers with Sp_SupportSDKInit to receive billing results, and those results trigger
 * reloads. The context field is only set during onCreateView, so the visibility and billing
 * callbacks do nothing before the view exists.
 */
package netgear.support.com.support_sdk.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.activities.Sp_LandingActivity;
import netgear.support.com.support_sdk.adapters.Sp_ContractsAdapter;
import netgear.support.com.support_sdk.asyncTasks.Sp_AsyncProductContract;
import netgear.support.com.support_sdk.asyncTasks.Sp_ICallBackResult;
import netgear.support.com.support_sdk.beans.Sp_BaseModel;
import netgear.support.com.support_sdk.beans.Sp_ContractModel;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.custom_views.CustomFontTextView;
import netgear.support.com.support_sdk.interfaces.Sp_OcApi_responseHandler;
import netgear.support.com.support_sdk.interfaces.Sp_OkCancelCallbackInterface;
import netgear.support.com.support_sdk.interfaces.Sp_OnRecevingContractsResponseFromBilling;
import netgear.support.com.support_sdk.interfaces.Sp_SeeOffersCallBackListener;
import netgear.support.com.support_sdk.utils.Sp_Constants;
import netgear.support.com.support_sdk.utils.Sp_Utility;

public class Sp_MyProductContractsFragment extends Fragment implements Sp_OnRecevingContractsResponseFromBilling {
    private String TAG = Sp_MyProductContractsFragment.class.getName();
    private View view;
    private RecyclerView contractsRecyclerView;
    private TextView noRecords;
    private LinearLayout llMain;
    /**
     * Set to the host activity in getIds rather than in onAttach. Every use checks it for null and
     * casts it to Sp_LandingActivity, so the host must be that activity.
     */
    @Nullable
    private Context context;
    /**
     * The filtered list the adapter displays. It is created in getIds, then cleared and refilled
     * on each load so entries never pile up across reloads.
     */
    private List<Sp_ContractModel> contractsList;
    private Sp_ContractsAdapter spContractsAdapter;
    /**
     * Guards checkAndShowPurchaseDialog. Every call site checks that this is false and sets it
     * true first, and it is never reset here, so the expiry check runs at most once per fragment
     * instance.
     */
    private boolean isContractsExpiryCheckExecuted = false;
    /**
     * Last dialog time read from preferences, as a string of epoch milliseconds.
     */
    private String contractsTimeStamp = "";
    /**
     * Stays null unless the host context implements Sp_SeeOffersCallBackListener.
     */
    private Sp_SeeOffersCallBackListener mSeeOffersCallBackListener = null;
    /**
     * Entry at index itemSelected of the activity's product list, looked up once in onCreateView.
     */
    private Sp_CustomerGetProductModel productItem;
    /**
     * Index read from the arguments under SP_ITEM_KEY_STRING. It stays 0 when there are no
     * arguments, and getInt also yields 0 when the key is absent.
     */
    private int itemSelected;
    /**
     * Last error code passed in by the billing callback. The success path of getContract compares
     * it to "1017" to decide whether to notify the parent fragment.
     */
    private String contractErrorCode = "";
    private TextView purchaseContracts;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Acts only once the fragment is added and onCreateView has set context. A non-empty
        // cached list from the activity is filtered locally; otherwise the fragment either prompts
        // about connectivity or fetches from the network.
        if (isVisibleToUser && isAdded()) {
            if (context != null) {
                List<Sp_ContractModel> contractDataList = ((Sp_LandingActivity) context).getContractDataList();
                if (contractDataList != null && !contractDataList.isEmpty()) {
                    // Filtering needs a product with a registration ID. Without one the screen is
                    // left as it was.
                    if (productItem != null && productItem.getRegistration_ID() != null) {
                        int contractListSize = contractDataList.size();
                        contractsList.clear();
                        for (int i = 0; i < contractListSize; i++) {
                            Sp_ContractModel contractBean = contractDataList.get(i);

                            // The registration IDs are compared without regard to case, so a
                            // contract tagged "ab12" matches a product whose ID is "AB12".
                            if (contractBean != null && contractBean.getRegistration_ID_New() != null &&
                                    contractDataList.get(i).getRegistration_ID_New().equalsIgnoreCase(productItem.getRegistration_ID())) {

                                String expiryDate = contractBean.getExpriyDate();
                                // Contracts with a null or empty expiry date are dropped, as are
                                // those rejected by validateDateWithCurrentDate.
                                if (expiryDate != null && !expiryDate.isEmpty() && Sp_Utility.validateDateWithCurrentDate(expiryDate)) {
                                    contractsList.add(contractBean);
                                }
                            }

                        }
                        // The adapter is always rebuilt, but it is only attached to the
                        // RecyclerView when at least one contract survived the filter.
                        spContractsAdapter = new Sp_ContractsAdapter(context, contractsList);
                        if (contractsList != null && !contractsList.isEmpty()) {
                            contractsRecyclerView.setAdapter(spContractsAdapter);

                        } else {
                            llMain.setVisibility(View.GONE);
                            noRecords.setVisibility(View.VISIBLE);
                        }

                        // When the down-time config shows a red dot for contracts, the expiry
                        // check runs here. Setting the flag first makes the later check in this
                        // method only log.
                        if (Sp_SupportSDKInit.getInstance().getCheckDownTime().isRedDotVisible() &&
                                Sp_SupportSDKInit.getInstance().getCheckDownTime().isShowRedDotForContracts() &&
                                !isContractsExpiryCheckExecuted) {

                            isContractsExpiryCheckExecuted = true;
                            checkAndShowPurchaseDialog();
                        }


                    }

                } else {
                    // No cached contracts exist yet, so the data must come from the network.
                    if (!Sp_Utility.isConnectingToInternet(context)) {
                        noInternetAction();
                        noRecords.setVisibility(View.VISIBLE);
                    } else {
                        // Passing true shows a progress dialog while the fetch runs.
                        getContract(true);
                    }
                }

                // This also runs right after an asynchronous fetch has started. The decision
                // therefore depends on productItem's own expiry flag and not on the contracts
                // being fetched.
                if (!isContractsExpiryCheckExecuted) {
                    isContractsExpiryCheckExecuted = true;
                    checkAndShowPurchaseDialog();
                } else {
                    Sp_Utility.showErrorLog(TAG, "setUserVisibleHint: isContractsExpiryCheck");
                }

            }
        }
    }

    /**
     * Shows the expiry dialog at most once per interval for each registration ID. The stored value
     * is a JSON map with key "contractTimeStamp". With no stored entry, or an empty timestamp, the
     * dialog is shown and the current time is saved. Otherwise the dialog is shown only when the
     * difference reported by validateDateWithCurrentDateAndGetDiffUsingTimeStamp exceeds
     * getDialogToBeVisible(). For example, with a limit of 3, a difference of 4 shows the dialog
     * and refreshes the time, while 3 only logs.
     */
    private void checkAndShowPurchaseDialog() {
        try {
            if (context != null) {
                // Nothing happens unless the product reports expiring contracts.
                if (productItem != null && productItem.getContractsExpiring()) {
                    try {
                        if (context != null) {
                            String registrationId = productItem.getRegistration_ID();
                            if (productItem.getContractsExpiring() && registrationId != null && !registrationId.isEmpty()) {
                                SharedPreferences mSharedPreferences = context.getSharedPreferences(
                                        Sp_Constants.sp_key_shared_preferences, Context.MODE_PRIVATE);

                                // The preference key is the registration ID itself, and the value
                                // is a JSON string-to-string map.
                                String storedLastUpdatedDate = mSharedPreferences.getString(registrationId, null);
                                // The anonymous TypeToken subclass captures HashMap<String,
                                // String> so that Gson can rebuild the generic map.
                                Type type = new TypeToken<HashMap<String, String>>() {

                                }.getType();
                                Gson gson = new Gson();
                                if (storedLastUpdatedDate != null) {

                                    Map<String, String> defaultMap = gson.fromJson(storedLastUpdatedDate, type);
                                    // If Gson yields no map, a fresh map holding the current time
                                    // is written, without showing the dialog.
                                    if (defaultMap != null) {
                                        contractsTimeStamp = defaultMap.get("contractTimeStamp");
                                        if (contractsTimeStamp == null || contractsTimeStamp.trim().isEmpty()) {
                                            showProductExpiryDialog();
                                            // Saving the time now makes the next check measure
                                            // from this showing.
                                            defaultMap.put("contractTimeStamp", String.valueOf(System.currentTimeMillis()));
                                        } else {
                                            int count = Sp_SupportSDKInit.getInstance().getCheckDownTime().getDialogToBeVisible();
                                            // A stored value that is not numeric makes
                                            // Long.valueOf throw. The inner catch swallows it, so
                                            // no dialog is shown and nothing is written.
                                            Date lastUpdatedDate = Sp_Utility.getDate(Long.valueOf(contractsTimeStamp));
                                            int diff = Sp_Utility.validateDateWithCurrentDateAndGetDiffUsingTimeStamp(lastUpdatedDate);
                                            if (diff > count) {
                                                showProductExpiryDialog();
                                                defaultMap.put("contractTimeStamp", String.valueOf(System.currentTimeMillis()));
                                            } else {
                                                Sp_Utility.showErrorLog(TAG, "Entitlement expiry dialog is already displayed");
                                            }
                                        }
                                        // The map is written back whether or not the dialog was
                                        // shown. If it was not shown, the same timestamp is stored
                                        // again.
                                        String json = gson.toJson(defaultMap);
                                        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
                                        mEditor.putString(registrationId, json);
                                        mEditor.apply();
                                    } else {
                                        Map<String, String> emptyMap = new HashMap<>();
                                        emptyMap.put("contractTimeStamp", String.valueOf(System.currentTimeMillis()));
                                        String json = gson.toJson(emptyMap);
                                        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
                                        mEditor.putString(registrationId, json);
                                        mEditor.apply();
                                    }
                                    String json = gson.toJson(defaultMap);
                                    SharedPreferences.Editor mEditor = mSharedPreferences.edit();
                                    mEditor.putString(registrationId, json);
                                    mEditor.apply();
                                } else {
                                    // This is the first check for this registration ID, so the
                                    // dialog is shown and its time recorded.
                                    showProductExpiryDialog();
                                    Map<String, String> map = new HashMap<>();
                                    map.put("contractTimeStamp", String.valueOf(System.currentTimeMillis()));
                                    String json = gson.toJson(map);
                                    SharedPreferences.Editor mEditor = mSharedPreferences.edit();
                                    mEditor.putString(registrationId, json);
                                    mEditor.apply();
                                }
                            } else {
                                Sp_Utility.showErrorLog(TAG, "Entitlement is not about to expire");
                            }
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a title-less dialog from sp_layout_product_expiry_dialog, with a message that
     * includes productItem.getDaysLeftForContractsExpiry(). The only caller reaches this with a
     * non-null productItem. OK closes the dialog; "see offers" closes it and asks the activity to
     * start a purchase for the product's serial number.
     */
    private void showProductExpiryDialog() {
        if (context != null) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                // With a transparent window background, only the layout's own background is drawn.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setContentView(R.layout.sp_layout_product_expiry_dialog);
            // The dialog is not cancelable, so back presses and outside touches leave it open; a
            // button must be tapped.
            dialog.setCancelable(false);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog.show();
            CustomFontTextView descriptionText = (CustomFontTextView) dialog.findViewById(R.id.description_expiry_content);
            CustomFontTextView titleText = (CustomFontTextView) dialog.findViewById(R.id.title_contract_expiring_soon);
            titleText.setText(context.getResources().getString(R.string.sp_your_contract_expiring_soon));
            // The message joins four strings with single spaces, for example "<about to expire> 5
            // <days> <please upgrade>".
            descriptionText.setText(context.getString(R.string.sp_desc_contracts_about_to_expire) + " " + productItem.getDaysLeftForContractsExpiry() + " " + context.getResources().getString(R.string.sp_days) + " " + context.getResources().getString(R.string.sp_text_please_upgrade_now_to_continue_service));
            CustomFontTextView okButton = (CustomFontTextView) dialog.findViewById(R.id.btn_ok_expiry_alert_dialog);
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            CustomFontTextView seeMyOffers = (CustomFontTextView) dialog.findViewById(R.id.btn_see_offers_product_expiry);
            seeMyOffers.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // The purchase flow goes through getActivity(), which is cast to
                    // Sp_LandingActivity.
                    if (context != null && productItem != null) {
                        ((Sp_LandingActivity)getActivity()).launchPurchase(productItem.getSerial_Number());
                    }
                }
            });

        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener is accepted; the field just stays null.
        if (context instanceof Sp_SeeOffersCallBackListener) {
            mSeeOffersCallBackListener = (Sp_SeeOffersCallBackListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in a field and reused. On re-creation it is removed from its
        // old parent first, because a view attached elsewhere cannot be returned as a new fragment
        // view.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        // View lookups, list creation, layout setup and the product lookup happen only on the
        // first inflation.
        if (view == null) {
            view = inflater.inflate(R.layout.sp_layout_contracts_fragment, container, false);
            // getIds must run first, because it sets context, the list and the RecyclerView that
            // the following steps use.
            getIds();
            initAdapter();
            if (getArguments() != null) {
                if (context != null) {
                    itemSelected = getArguments().getInt(Sp_Constants.SP_ITEM_KEY_STRING);
                }
            }
            // itemSelected must be a valid index into the activity's product list, or get throws
            // IndexOutOfBoundsException.
            if (context != null && ((Sp_LandingActivity) context).getProductList() != null && !((Sp_LandingActivity) context).getProductList().isEmpty())
                productItem = ((Sp_LandingActivity) context).getProductList().get(itemSelected);
        }
        return view;
    }


    /**
     * Only the layout manager is set here. The adapter is attached later, once filtered data
     * exists.
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        contractsRecyclerView.setLayoutManager(linearLayoutManager);
    }


    /**
     * Besides finding the views, this assigns context and creates the empty contractsList. Both
     * must exist before any load or filter.
     */
    private void getIds() {
        context = this.getActivity();
        noRecords = (TextView) view.findViewById(R.id.noRecords);
        llMain = (LinearLayout) view.findViewById(R.id.ll_main);
        contractsList = new ArrayList<>();
        contractsRecyclerView = (RecyclerView) view.findViewById(R.id.rcViewContracts);

    }

    @Override
    public void onResume() {
        super.onResume();
        if (context != null && productItem != null && ((Sp_LandingActivity) context).getSeeOffersRegID() != null) {
            ((Sp_LandingActivity) context).getSeeOffersRegID().equals(productItem.getRegistration_ID());
        }
        // The previously registered receiver is cleared before this fragment registers, so the
        // most recently resumed fragment receives billing results.
        if (Sp_SupportSDKInit.getInstance().getContractsResponseFromBilling() != null) {
            Sp_SupportSDKInit.getInstance().setContractsResponseFromBilling(null);
        }
        Sp_SupportSDKInit.getInstance().setContractsResponseFromBilling(this);
    }

    /**
     * Posts to the UI thread, then checks connectivity, optionally shows a progress dialog and
     * runs Sp_AsyncProductContract. Its result is routed by Sp_Utility.parseApiResult to
     * onSuccess, onError or onTokenExpire, and each of these updates noRecords and llMain. Without
     * a connection, it shows the empty state and the retry prompt from noInternetAction.
     */
    public void getContract(final boolean isShowDialog) {

        // A "Started" event is recorded even when context is null and nothing else happens.
        Sp_Utility.addGlassBoxEvents("Sp_Contracts", "Started", null);
        if (context != null) {

            ((Sp_LandingActivity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    try {
                        if (Sp_Utility.isConnectingToInternet(context)) {
                            noRecords.setVisibility(View.GONE);
                            // isShowDialog only controls the progress dialog; the fetch itself
                            // runs either way.
                            if (isShowDialog) {
                                showDialog(context.getResources().getString(R.string.sp_dialog_fetch_info));
                            }
                            Sp_AsyncProductContract asyncProductContractSpsdk = new Sp_AsyncProductContract();
                            asyncProductContractSpsdk.setListener(new Sp_ICallBackResult.AsyncTaskListener() {
                                @Override
                                public void onPostExecuteConcluded(@Nullable Object result) {
                                    // Only a non-null result is handed to the meta-parsing step.
                                    if (result != null) {
                                        final Sp_BaseModel response = (Sp_BaseModel) result;

                                        Sp_Utility.parseApiResult(context, response.getMetaSpsdk(), new Sp_OcApi_responseHandler() {
                                            @Override
                                            public void onSuccess(String s) {

                                                if (response != null) {

                                                    // The payload is cast unchecked to
                                                    // List<Sp_ContractModel>, so the response data is
                                                    // assumed to have that type.
                                                    if (response.getData() != null && !((List<Sp_ContractModel>) response.getData()).isEmpty()) {

                                                        int contractListSize = ((List<Sp_ContractModel>) response.getData()).size();
                                                        contractsList.clear();
                                                        if (productItem != null && productItem.getRegistration_ID() != null) {
                                                            ((Sp_LandingActivity) context).setContractDataList(((List<Sp_ContractModel>) response.getData()));
                                                            for (int i = 0; i < contractListSize; i++) {
                                                                Sp_ContractModel contractBean = ((List<Sp_ContractModel>) response.getData()).get(i);

                                                                if (contractBean != null && contractBean.getRegistration_ID_New() != null &&
                                                                        contractBean.getRegistration_ID_New().equalsIgnoreCase(productItem.getRegistration_ID())) {

                                                                    String expiryDate = contractBean.getExpriyDate();
                                                                    if (expiryDate != null && !expiryDate.isEmpty() && Sp_Utility.validateDateWithCurrentDate(expiryDate)) {
                                                                        contractsList.add(contractBean);
                                                                    }
                                                                }
                                                            }
                                                            // When the last billing code was "1017", the parent
                                                            // fragment is told to update its notification. The
                                                            // cast requires that parent to be a
                                                            // Sp_RegProductDetailBottomFragment.
                                                            if (context != null && !contractErrorCode.isEmpty() && contractErrorCode.equals("1017") && getParentFragment() != null)
                                                                ((Sp_RegProductDetailBottomFragment) getParentFragment()).updateNotification();
                                                            if (contractsList.isEmpty()) {
                                                                llMain.setVisibility(View.GONE);
                                                                noRecords.setVisibility(View.VISIBLE);
                                                            } else {
                                                                llMain.setVisibility(View.VISIBLE);
                                                                noRecords.setVisibility(View.GONE);
                                                                spContractsAdapter = new Sp_ContractsAdapter(context, contractsList);
                                                                contractsRecyclerView.setAdapter(spContractsAdapter);

                                                            }

                                                        } else {
                                                            llMain.setVisibility(View.GONE);
                                                            noRecords.setVisibility(View.VISIBLE);
                                                        }

                                                    } else {
                                                        llMain.setVisibility(View.GONE);
                                                        noRecords.setVisibility(View.VISIBLE);
                                                    }

                                                    // The first successful load runs the expiry check if
                                                    // no earlier path has run it.
                                                    if (!isContractsExpiryCheckExecuted) {
                                                        isContractsExpiryCheckExecuted = true;
                                                        checkAndShowPurchaseDialog();
                                                    }

                                                } else {

                                                    llMain.setVisibility(View.GONE);
                                                    noRecords.setVisibility(View.VISIBLE);
                                                }

                                                Sp_Utility.hideProgressDialog();

                                            }

                                            @Override
                                            public void onError(String s) {
                                                noRecords.setVisibility(View.VISIBLE);
                                                llMain.setVisibility(View.GONE);
                                                if (getActivity() != null && !getActivity().isFinishing()) {

                                                    Sp_Utility.hideProgressDialog();
                                                }

                                            }

                                            @Override
                                            public void onTokenExpire(String s) {

                                                if (getActivity() != null && !getActivity().isFinishing()) {

                                                    Sp_Utility.hideProgressDialog();

                                                    // The host callback receives the meta error, but
                                                    // only for a non-empty message and when a callback
                                                    // listener is registered.
                                                    if (s != null && !s.isEmpty()) {

                                                        if (Sp_SupportSDKInit.getInstance().getCallbackListener() != null) {
                                                            Sp_SupportSDKInit.getInstance().getCallbackListener().invalidTokenCallback(response.getMetaSpsdk().getError());
                                                        }
                                                    }

                                                }
                                            }
                                        });

                                    }
                                    // The listener is detached after the single result has been
                                    // handled.
                                    asyncProductContractSpsdk.setListener(null);
                                }
                            });
                            asyncProductContractSpsdk.execute();
                        } else {

                            // Offline path: records the failure, shows the empty state and offers
                            // a retry.
                            Sp_Utility.addGlassBoxEvents("Sp_Contracts", "Failure", "No Internet");
                            noRecords.setVisibility(View.VISIBLE);
                            llMain.setVisibility(View.GONE);
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                Sp_Utility.hideProgressDialog();
                            }

                            noInternetAction();
                        }

                    } catch (Exception e) {
                        Sp_Utility.addGlassBoxEvents("Sp_Contracts", "Started", e.getMessage());
                        e.printStackTrace();
                        noRecords.setVisibility(View.VISIBLE);
                        llMain.setVisibility(View.GONE);
                        Sp_Utility.hideProgressDialog();
                    }
                }
            });

        }
    }

    /**
     * Shows the connection-failed OK/Cancel dialog. OK dismisses it and calls getContract(true),
     * which brings this dialog back if the device is still offline, so the user can keep retrying.
     * Cancel only dismisses.
     */
    private void noInternetAction() {
        if (context != null) {
            String headding = getString(R.string.sp_connection_failed);
            String message = getString(R.string.sp_connection_failed_desc);
            Sp_Utility.showOkCancelDialog(context, headding, message, true, "", "", new Sp_OkCancelCallbackInterface() {
                @Override
                public void onOkClick(Dialog okCancelDialog) {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        if (okCancelDialog.isShowing()) {
                            okCancelDialog.dismiss();
                        }
                    }
                    getContract(true);

                }

                @Override
                public void onCancelClick(Dialog okCancelDialog) {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        if (okCancelDialog.isShowing()) {
                            okCancelDialog.dismiss();
                        }
                    }
                }
            });
        }
    }


    /**
     * Does nothing while the activity is missing or finishing. An empty message falls back to
     * sp_dialog_fetch_info.
     */
    private void showDialog(String message) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (message.equalsIgnoreCase("")) {
                Sp_Utility.showProgressDialog(getActivity(), getString(R.string.sp_dialog_fetch_info), false);
            } else {
                Sp_Utility.showProgressDialog(getActivity(), message, false);
            }
        }

    }


    /**
     * Reached through the receiver registered in onResume. The error code is stored for
     * getContract's success path before the UI-thread work is posted.
     */
    @Override
    public void onReceivingContractsFromBilling(final String contractsErrorMessage, final String contractErrorCode, final boolean isContractUpdated) {

        if (context != null) {
            this.contractErrorCode = contractErrorCode;
            ((Sp_LandingActivity) context).runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    // Reloads only when the code is "1017" and the contract was updated; any other
                    // result records a failure event and hides the progress dialog.
                    if (contractErrorCode.equalsIgnoreCase("1017") && isContractUpdated) {

                        Sp_Utility.addGlassBoxEvents("Sp_OpenBillingSDK", "Success", null);

                        showDialog(context.getResources().getString(R.string.sp_dialog_fetch_info));

                        if (getFragmentManager() != null) {

                            // Loops over every fragment in the manager, and each branch calls this
                            // fragment's own getContract, not the found fragment's. For example,
                            // with an entitlements fragment, this fragment and one other fragment
                            // in the manager, getProductList runs once, getContract(true) once and
                            // getContract(false) once.
                            for (int i = 0; i < getFragmentManager().getFragments().size(); i++) {

                                Fragment fragment = getFragmentManager().getFragments().get(i);
                                if (fragment instanceof Sp_MyProductEntitlementsFragment) {

                                    ((Sp_MyProductEntitlementsFragment) fragment).getProductList();

                                } else if (fragment instanceof Sp_MyProductContractsFragment) {
                                    getContract(true);
                                } else {
                                    getContract(false);
                                }

                            }
                        } else {
                            // Without a fragment manager, one reload runs without its own progress
                            // dialog.
                            getContract(false);
                        }
                    } else {
                        Sp_Utility.addGlassBoxEvents("Sp_OpenBillingSDK", "Failure", contractsErrorMessage);
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            Sp_Utility.hideProgressDialog();
                        }
                    }

                }
            });
        }
    }
}
