/*
 * Holds the lists of products, cases and contracts, and the toolbar views, that the fragments it
 * opens read through its getters. Fragments it opens fill the container view over the two-tab
 * pager, and a back-stack listener hides that container again once the last one is popped.
 * Contract loading in getContracts feeds saveNotificationValuesInPref, which writes each product's
 * days-left and expiring flags and then calls back. The bottom-menu actions act on the fragment on
 * top or on productInView. Create-case and deregister requests run through Retrofit; the
 * create-case answer returns via openThankYouDialog, enableViews and hideProgressDialog.
 */
package netgear.support.com.support_sdk.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.adapters.Sp_LandingPagerAdapter;
import netgear.support.com.support_sdk.asyncTasks.Sp_AsyncProductContract;
import netgear.support.com.support_sdk.beans.Sp_BaseModel;
import netgear.support.com.support_sdk.beans.Sp_ContractModel;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.beans.Sp_ViewTicketModel;
import netgear.support.com.support_sdk.controllers.Sp_BottomMenuHandler;
import netgear.support.com.support_sdk.fragments.Sp_AllCasesFragment;
import netgear.support.com.support_sdk.fragments.Sp_CaseDetailFragment;
import netgear.support.com.support_sdk.fragments.Sp_RegProductDetailFragment;
import netgear.support.com.support_sdk.interfaces.SP_APIInterface;
import netgear.support.com.support_sdk.interfaces.Sp_BottomViewController;
import netgear.support.com.support_sdk.interfaces.Sp_OcApi_responseHandler;
import netgear.support.com.support_sdk.interfaces.Sp_ProcessExecutionCallback;
import netgear.support.com.support_sdk.interfaces.Sp_SeeOffersCallBackListener;
import netgear.support.com.support_sdk.interfaces.Sp_UpdateCaseInfoListener;
import netgear.support.com.support_sdk.qrcode.Sp_ProductRegisterActivity;
import netgear.support.com.support_sdk.response.Sp_DeRegisterResponse;
import netgear.support.com.support_sdk.utils.ButtonWithCircularProgress;
import netgear.support.com.support_sdk.utils.Sp_NetgearRetrofitClient;
import netgear.support.com.support_sdk.utils.Sp_Utility;

/**
 * Start screen of the support SDK: the registered products and the help topics as two tabs, and
 * the product, case and contract screens that its fragments open over them. It holds the lists
 * that those fragments share. Its tasks button opens the bottom menu of the screen on top.
 */
public class Sp_LandingActivity extends Sp_BaseActivity implements Sp_SeeOffersCallBackListener, Sp_UpdateCaseInfoListener, Sp_BottomViewController {

    /** Days before an expiry date from which the product shows a warning. */
    private static final int EXPIRY_WARNING_DAYS = 30;

    /**
     * Set in onCreate and used by the network callbacks for their toasts and result parsing.
     */
    Context context;
    /**
     * Records the flag of the last saveNotificationValuesInPref call.
     */
    public boolean isUpdate;
    public boolean isProductFound;
    public boolean isProdListFragVisible;
    public boolean isProdDetailFragVisible;
    public boolean isDetailFragmentLodedMultipleTime;
    /**
     * Serial number that productInView looks for first; while null or unmatched, the first
     * registered product is used.
     */
    public String serialNumberProdToBeDeRegistered;

    /**
     * Final and handed out by reference through getProductList, so changes made by a fragment or
     * by a deregistration are seen everywhere.
     */
    private final List<Sp_CustomerGetProductModel> productList = new ArrayList<>();
    private final List<Sp_ViewTicketModel> ticketList = new ArrayList<>();
    /**
     * Replaced, not cleared, by setContractDataList and getContracts, so code holding an earlier
     * reference keeps the old list.
     */
    private List<Sp_ContractModel> contractDataList = new ArrayList<>();
    private String deviceSerialNumber = "";
    /**
     * Null until launchPurchase finds a matching product.
     */
    private String seeOffersRegID;
    /**
     * Set only through onCaseCreateFromEntitlements.
     */
    private boolean caseCreated;

    private RelativeLayout toolbar;
    private TextView toolbarTitle;
    private ImageButton ibBack;
    private ImageButton ibTasks;
    private View container;
    private ViewPager pager;
    private Sp_LandingPagerAdapter pagerAdapter;

    // the create-case form
    ButtonWithCircularProgress bt_send;
    /**
     * These create-case form views are bound anew each time onClickCreateCase opens the form, so
     * enableViews and disableViews need that method to have run first.
     */
    ImageView removeImage;
    private EditText etSubject;
    private EditText etMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sp_activity_landing);
        context = this;
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.title);
        ibBack = findViewById(R.id.image_bt_back);
        ibTasks = findViewById(R.id.image_bt_cases);
        container = findViewById(R.id.container);
        ibBack.setOnClickListener(v -> onBackPressed());
        // Passes the simple class name of the fragment on top (or the current tab) so the bottom
        // menu can fit its items to that screen, with this activity handling the clicks.
        ibTasks.setOnClickListener(v -> Sp_BottomMenuHandler.getInstance().showBottomMenuDialog(this, topScreen().getClass().getSimpleName(), this));

        ArrayList<String> tabs = new ArrayList<>();
        tabs.add(getString(R.string.sp_product));
        tabs.add(getString(R.string.sp_support));
        pager = findViewById(R.id.sp_landing_pager);
        // Tab 0 is the products tab and tab 1 the support tab; onClickMyProducts relies on this
        // order.
        pagerAdapter = new Sp_LandingPagerAdapter(getSupportFragmentManager(), tabs);
        pager.setAdapter(pagerAdapter);
        ((TabLayout) findViewById(R.id.sp_landing_tabs)).setupWithViewPager(pager);

        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            // Only an empty back stack hides the container, so the tabs show again and the toolbar
            // gets the support title.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                container.setVisibility(View.GONE);
                setChangeTitle(false);
            }
        });
    }

    @Override
    public void attachFragment(Fragment fragment, String tag, boolean addToBackStack) {
        // The container is made visible before the replace so the new fragment appears over the
        // tabs.
        container.setVisibility(View.VISIBLE);
        super.attachFragment(fragment, tag, addToBackStack);
    }

    public RelativeLayout getToolbar() {
        return toolbar;
    }

    public TextView getToolbarTitle() {
        return toolbarTitle;
    }

    public ImageButton getIbBack() {
        return ibBack;
    }

    public ImageButton getIbTasks() {
        return ibTasks;
    }

    /** Titles the toolbar for a product screen (true) or for the landing tabs (false). */
    public void setChangeTitle(boolean isProductScreen) {
        toolbarTitle.setText(isProductScreen ? R.string.sp_product : R.string.sp_support);
    }

    public List<Sp_CustomerGetProductModel> getProductList() {
        return productList;
    }

    public List<Sp_ViewTicketModel> getTicketList() {
        return ticketList;
    }

    public List<Sp_ContractModel> getContractDataList() {
        return contractDataList;
    }

    public void setContractDataList(List<Sp_ContractModel> contractDataList) {
        this.contractDataList = contractDataList;
    }

    public String getDeviceSerialNumber() {
        return deviceSerialNumber;
    }

    public void setDeviceSerialNumber(String deviceSerialNumber) {
        this.deviceSerialNumber = deviceSerialNumber;
    }

    /** The registration id of the product whose offers were opened last. */
    public String getSeeOffersRegID() {
        return seeOffersRegID;
    }

    /** Whether a case was created since the case lists were loaded. */
    public boolean isCaseCreated() {
        return caseCreated;
    }

    @Override
    public void onCaseCreateFromEntitlements(boolean caseCreate) {
        caseCreated = caseCreate;
    }

    /** Opens the offers (contract purchase) page of the product with that serial number. */
    public void launchPurchase(String serialNumber) {
        // Takes the first product whose serial matches; a null serial or no match starts nothing
        // and leaves seeOffersRegID unchanged.
        for (Sp_CustomerGetProductModel product : productList) {
            if (serialNumber != null && serialNumber.equals(product.getSerial_Number())) {
                seeOffersRegID = product.getRegistration_ID();
                Intent intent = new Intent(this, Sp_SeeOffersWebPageActivity.class);
                intent.putExtra("serialNumber", serialNumber);
                intent.putExtra("registrationId", product.getRegistration_ID());
                intent.putExtra("seeOffersURL", product.getSeeOffersURL());
                // The list is copied, so the opened screen gets a snapshot of the products at this
                // moment.
                intent.putExtra("productList", (Serializable) new ArrayList<>(productList));
                startActivity(intent);
                return;
            }
        }
    }

    @Override
    public void onClickSeeOffersCallback(String url, int categoryType) {
        // Unlike launchPurchase, this passes no serial or registration id and leaves
        // seeOffersRegID as it was.
        Intent intent = new Intent(this, Sp_SeeOffersWebPageActivity.class);
        intent.putExtra("seeOffersURL", url);
        intent.putExtra("productList", (Serializable) new ArrayList<>(productList));
        startActivity(intent);
    }

    /** Days left of the product's phone and chat support, whichever ends first. */
    public int calculateChatNPhoneDateDifference(Sp_CustomerGetProductModel product) {
        // For example, chat 20 days and phone 5 days give 5.
        return Math.min(Sp_Utility.validateDateWithCurrentDateAndGetDiff(product.getSWChatExpiry()),
                Sp_Utility.validateDateWithCurrentDateAndGetDiff(product.getSWPhoneExpiry()));
    }

    /**
     * Loads the account's contracts; when they arrive, the products' expiry values are updated
     * and the callback (if any) is told.
     */
    public void getContracts(Sp_ProcessExecutionCallback callback, boolean showProgress, boolean isUpdate) {
        // Offline, nothing is loaded and the callback is not called at all.
        if (!Sp_Utility.isConnectingToInternet(this)) {
            return;
        }
        if (showProgress) {
            Sp_Utility.showProgressDialog(this, getString(R.string.sp_dialog_fetch_info), false);
        }
        Sp_AsyncProductContract task = new Sp_AsyncProductContract();
        task.setListener(result -> {
            Sp_Utility.hideProgressDialog();
            @SuppressWarnings("unchecked")
            List<Sp_ContractModel> contracts = ((Sp_BaseModel<List<Sp_ContractModel>>) result).getData();
            // A null data list keeps the contracts already held; the expiry values are recomputed
            // either way.
            if (contracts != null) {
                contractDataList = contracts;
            }
            saveNotificationValuesInPref(callback, isUpdate);
        });
        task.execute();
    }

    /**
     * Works out, for each product, the days left of its support and hardware warranty, which of
     * them expire soon and how long its contracts still run; then tells the callback (if any).
     */
    public void saveNotificationValuesInPref(Sp_ProcessExecutionCallback callback, boolean isUpdate) {
        // Each product gets four raw day counts and a flag per count; the entitlement flag covers
        // chat, phone and OTS only, not hardware. For example chat 12, phone 45, OTS -3 and
        // hardware 0 mark only chat as expiring, and the entitlement flag is set because of chat.
        this.isUpdate = isUpdate;
        for (Sp_CustomerGetProductModel product : productList) {
            int chat = Sp_Utility.validateDateWithCurrentDateAndGetDiff(product.getSWChatExpiry());
            int phone = Sp_Utility.validateDateWithCurrentDateAndGetDiff(product.getSWPhoneExpiry());
            int ots = Sp_Utility.validateDateWithCurrentDateAndGetDiff(product.getSWOTSExpiry());
            int hw = Sp_Utility.validateDateWithCurrentDateAndGetDiff(product.getHwExpiry());
            product.setChatDateDifference(chat);
            product.setPhoneSwDateDifference(phone);
            product.setOtsSwDateDifference(ots);
            product.setHwDateDifference(hw);
            product.setChatSupportExpiring(expiresSoon(chat));
            product.setPhoneSupportExpriring(expiresSoon(phone));
            product.setOtSSupportExpiring(expiresSoon(ots));
            product.setHwExpiring(expiresSoon(hw));
            product.setEntitlementExpiring(expiresSoon(chat) || expiresSoon(phone) || expiresSoon(ots));

            // Integer.MIN_VALUE marks that no matching contract with an expiry date was found.
            int contractDays = Integer.MIN_VALUE;
            for (Sp_ContractModel contract : contractDataList) {
                // Contracts match a product by registration id, ignoring case; contracts without
                // an expiry date are skipped.
                if (contract.getRegistration_ID_New() != null
                        && contract.getRegistration_ID_New().equalsIgnoreCase(product.getRegistration_ID())
                        && contract.getExpriyDate() != null && !contract.getExpriyDate().isEmpty()) {
                    // The latest-ending contract counts: contracts with 10 and 40 days left give
                    // 40, which is not expiring soon.
                    contractDays = Math.max(contractDays, Sp_Utility.validateDateWithCurrentDateAndGetDiff(contract.getExpriyDate()));
                }
            }
            // Without a matching contract the product gets 0 days and is never flagged as
            // expiring.
            product.setDatsLeftForContractsExpiry(contractDays == Integer.MIN_VALUE ? 0 : contractDays);
            product.setContractsExpiring(contractDays != Integer.MIN_VALUE && expiresSoon(contractDays));
        }
        if (callback != null) {
            callback.onProcessExecuted();
        }
    }

    private static boolean expiresSoon(int daysLeft) {
        // Counts only days 1 to 30: 30 warns, 31 does not, and 0 or negative values (already
        // expired) do not.
        return daysLeft > 0 && daysLeft <= EXPIRY_WARNING_DAYS;
    }

    /** The fragment opened over the tabs, else the tab in view. */
    private Fragment topScreen() {
        Fragment top = getSupportFragmentManager().findFragmentById(R.id.container);
        // With nothing opened over the tabs, the pager adapter's item for the current page is
        // used.
        return top != null ? top : pagerAdapter.getItem(pager.getCurrentItem());
    }

    /** The product opened last, else the first registered one; null without products. */
    private Sp_CustomerGetProductModel productInView() {
        for (Sp_CustomerGetProductModel product : productList) {
            // A null serial on a product never matches, and neither does any product while the
            // target serial is null.
            if (product.getSerial_Number() != null && product.getSerial_Number().equals(serialNumberProdToBeDeRegistered)) {
                return product;
            }
        }
        return productList.isEmpty() ? null : productList.get(0);
    }

    @Override
    public void onClickUserGuidance() {
        startActivity(new Intent(this, Sp_GuidedAssistanceWebpageActivity.class).putExtra("productList", (Serializable) new ArrayList<>(productList)));
    }

    @Override
    public void onClickRegisterDevice() {
        startActivity(new Intent(this, Sp_ProductRegisterActivity.class).putExtra("productList", (Serializable) new ArrayList<>(productList)));
    }

    @Override
    public void onClickAllCases() {
        Fragment cases = new Sp_AllCasesFragment();
        Bundle arguments = new Bundle();
        // The fragment is put on the back stack, so pressing back returns to the screen beneath
        // it.
        arguments.putInt("source", 1); // all the account's cases, from the landing screen's lists
        cases.setArguments(arguments);
        attachFragment(cases, Sp_AllCasesFragment.TAG, true);
    }

    @Override
    public void onClickMyProducts() {
        // Popping every entry empties the back stack, so the listener set in onCreate hides the
        // container before the products tab is chosen.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        pager.setCurrentItem(0);
    }

    @Override
    public void onClickFilters() {
        // Does nothing unless the cases list is the screen on top.
        if (topScreen() instanceof Sp_AllCasesFragment) {
            ((Sp_AllCasesFragment) topScreen()).openFilterDialog();
        }
    }

    @Override
    public void onClickCloseCase() {
        // Does nothing unless a case detail is the screen on top.
        if (topScreen() instanceof Sp_CaseDetailFragment) {
            ((Sp_CaseDetailFragment) topScreen()).hitCloseCaseAPI();
        }
    }

    /** Deregisters the product in view; on success it leaves the list and the products tab shows. */
    @Override
    public void onClickRemoveDevice() {
        final Sp_CustomerGetProductModel product = productInView();
        // Without any registered product the request is not sent.
        if (product == null) {
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("registrationId", product.getRegistration_ID());
        Sp_NetgearRetrofitClient.getClient().create(SP_APIInterface.class)
                .deRegisterProduct(body, Sp_SupportSDKInit.getInstance().getOcToken())
                .enqueue(new Callback<Sp_DeRegisterResponse>() {
                    @Override
                    public void onResponse(Call<Sp_DeRegisterResponse> call, Response<Sp_DeRegisterResponse> response) {
                        // A missing body or meta block is shown as a generic error without being
                        // parsed.
                        if (response.body() == null || response.body().getMeta() == null) {
                            Sp_Utility.createToast(context, getString(R.string.sp_something_wrong_error_msg));
                            return;
                        }
                        Sp_Utility.parseApiResult(context, response.body().getMeta(), new Sp_OcApi_responseHandler() {
                            @Override
                            public void onSuccess(String message) {
                                // Removes the same product object picked before the request, even
                                // if productInView would now pick another.
                                productList.remove(product);
                                onClickMyProducts();
                            }

                            @Override
                            public void onError(String message) {
                                Sp_Utility.createToast(context, message);
                            }

                            @Override
                            public void onTokenExpire(String errorMessage) {
                                // An expired token is only reported to the integrating app when it
                                // has set a callback listener; otherwise it is dropped.
                                if (Sp_SupportSDKInit.getInstance().getCallbackListener() != null) {
                                    Sp_SupportSDKInit.getInstance().getCallbackListener().invalidTokenCallback(errorMessage);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<Sp_DeRegisterResponse> call, Throwable t) {
                        // Transport failures such as no network get the message built by
                        // networkErrorHandler.
                        Sp_Utility.createToast(context, Sp_Utility.networkErrorHandler(context, t));
                    }
                });
    }

    /**
     * Opens the create-case form for the product in view; the cloud's answer comes back to
     * Sp_LandingActivityCreateCaseCallback.
     */
    @Override
    public void onClickCreateCase() {
        final Sp_CustomerGetProductModel product = productInView();
        // Without any registered product the form is not opened and a toast says so.
        if (product == null) {
            Sp_Utility.createToast(context, getString(R.string.sp_registered_product_inaccount));
            return;
        }
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.sp_layout_create_new_case);
        ((TextView) dialog.findViewById(R.id.tv_case_dialog_title)).setText(R.string.sp_create_a_case);
        ((TextView) dialog.findViewById(R.id.case_create_desc)).setText(getString(R.string.sp_describe_your_question_we_will_resolve, product.getProduct()));
        etSubject = dialog.findViewById(R.id.et_subject);
        etMessage = dialog.findViewById(R.id.et_message);
        removeImage = dialog.findViewById(R.id.remove_image);
        bt_send = dialog.findViewById(R.id.bt_send);
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        bt_send.setOnClickListener(v -> {
            String subject = etSubject.getText().toString().trim();
            String message = etMessage.getText().toString().trim();
            // Both fields are trimmed first; when both are empty, only the subject message is
            // shown.
            if (subject.isEmpty() || message.isEmpty()) {
                Sp_Utility.createToast(context, getString(subject.isEmpty() ? R.string.sp_subject_empty_velidation : R.string.sp_message_empty_velidation));
                return;
            }
            // Inputs are locked and the progress shown before the request is sent, so the form
            // cannot be sent twice while it runs.
            disableViews();
            bt_send.showProgress(true);
            JsonObject body = new JsonObject();
            body.addProperty("registration_id", product.getRegistration_ID());
            // The message text goes in "summary" and the subject in "problem".
            body.addProperty("summary", message);
            body.addProperty("problem", subject);
            body.addProperty("source_tag", "App-Support-v3");
            // For example, an integrating app name of "Home" gives "HomeApp".
            body.addProperty("orignating_source", Sp_SupportSDKInit.getInstance().getIntegratingAppName() + "App");
            body.addProperty("serial_number", product.getSerial_Number());
            body.addProperty("source", "Phone");
            Sp_NetgearRetrofitClient.getClient().create(SP_APIInterface.class)
                    .createCase(body, Sp_SupportSDKInit.getInstance().getOcToken())
                    .enqueue(new Sp_LandingActivityCreateCaseCallback(this, dialog, subject));
        });
        dialog.show();
    }

    public void enableViews() {
        etSubject.setEnabled(true);
        etMessage.setEnabled(true);
        bt_send.setEnabled(true);
        // Undoes disableViews, restoring the send button's normal alpha.
        Sp_Utility.removeButtonAlpha(bt_send);
    }

    public void disableViews() {
        etSubject.setEnabled(false);
        etMessage.setEnabled(false);
        bt_send.setEnabled(false);
        Sp_Utility.setButtonAlpha(bt_send);
    }

    final void hideProgressDialog() {
        // Skipped while the activity is finishing, since onDestroy hides the dialog anyway.
        if (!isFinishing()) {
            Sp_Utility.hideProgressDialog();
        }
    }

    /** Tells that the case was submitted; closing it reloads the cases of the screen on top. */
    final void openThankYouDialog(String subject) {
        // No dialog is shown on a finishing activity.
        if (isFinishing()) {
            return;
        }
        // Not cancelable, so only the close and done buttons dismiss it and reload the cases.
        final Dialog thankYou = new AlertDialog.Builder(this).setView(R.layout.sp_layout_thank_you_dialog).setCancelable(false).create();
        thankYou.show();
        ((TextView) thankYou.findViewById(R.id.tv_message)).setText(String.format("%s \"%s\" %s", getString(R.string.sp_cases_for_string), subject, getString(R.string.sp_has_been_submitted)));
        View.OnClickListener close = v -> {
            thankYou.dismiss();
            // The list fragment reloads its cases and the product detail tells its case list to
            // update; any other top screen just closes the dialog.
            if (topScreen() instanceof Sp_AllCasesFragment) {
                ((Sp_AllCasesFragment) topScreen()).getCases();
            } else if (topScreen() instanceof Sp_RegProductDetailFragment) {
                ((Sp_RegProductDetailFragment) topScreen()).notifyAllCasesForUpdate();
            }
        };
        thankYou.findViewById(R.id.ib_close).setOnClickListener(close);
        thankYou.findViewById(R.id.bt_done).setOnClickListener(close);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides any progress dialog left by getContracts or the create-case flow so it does not
        // outlive the activity.
        Sp_Utility.hideProgressDialog();
    }
}
