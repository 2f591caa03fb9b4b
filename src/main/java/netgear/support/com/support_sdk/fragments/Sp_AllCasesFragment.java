/*
 * Shows the user's support cases in two tabs of a view pager, Open and Closed, after fetching the
 * list from a cases API through Retrofit. onCreateView reads the arguments, binds the views,
 * builds the tab titles, sets up the host toolbar for the launching screen ("source"), starts a
 * fetch and installs the pager adapter. onResume either re-splits the tickets already held or
 * fetches again. Every fetched or cached list goes through updateCases, which keeps tickets whose
 * registration ID matches the filter selection or the default product IDs, sorts them and splits
 * them by status into the lists the tab pages read through the getters. The filter dialog sends
 * its selection back through getSelectedProductId and the Apply button, which then re-splits the
 * tickets and notifies the adapter.
 */
package netgear.support.com.support_sdk.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.activities.Sp_CommunityDiscussionActivity;
import netgear.support.com.support_sdk.activities.Sp_LandingActivity;
import netgear.support.com.support_sdk.activities.Sp_OpenSearchlistActivity;
import netgear.support.com.support_sdk.activities.Sp_SupportPageActivity;
import netgear.support.com.support_sdk.adapters.Sp_AllCasesFilterAdapter;
import netgear.support.com.support_sdk.adapters.Sp_AllCasesViewPagerAdapter;
import netgear.support.com.support_sdk.beans.Sp_CaseCustomer;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.beans.Sp_ViewTicketModel;
import netgear.support.com.support_sdk.custom_views.CustomFontTextView;
import netgear.support.com.support_sdk.interfaces.SP_APIInterface;
import netgear.support.com.support_sdk.interfaces.SP_AllCasesFilterLisetener;
import netgear.support.com.support_sdk.interfaces.Sp_OcApi_responseHandler;
import netgear.support.com.support_sdk.interfaces.Sp_OkCancelCallbackInterface;
import netgear.support.com.support_sdk.interfaces.Sp_UpdateCaseInfoListener;
import netgear.support.com.support_sdk.response.Sp_GetCasesListResponse;
import netgear.support.com.support_sdk.utils.Sp_NetgearRetrofitClient;
import netgear.support.com.support_sdk.utils.Sp_Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The unchecked-warning suppression covers the cast of the "productList" Serializable argument in
 * getIntentData.
 */
@SuppressWarnings("unchecked")
public class Sp_AllCasesFragment extends Fragment implements SP_AllCasesFilterLisetener {
    /**
     * Used as the log tag for the error logs written by updateCases and
     * handleToolbarFunctionalityCheck.
     */
    public static String TAG = "netgear.support.com.support_sdk.fragments.Sp_AllCasesFragment";
    private Context mContext;
    /**
     * Kept across onCreateView calls, so a view that still exists from an earlier call is detached
     * from its parent before a new one replaces it.
     */
    private View view;
    private SwipeRefreshLayout swipe_refresh;
    private TabLayout tabLayoutAllCases;
    private ViewPager viewPagerAllCases;
    private ProgressDialog dialog;
    private Sp_AllCasesViewPagerAdapter viewPagerAdapter;
    private Sp_AllCasesFilterAdapter allCasesFilterAdapter;
    /**
     * Holds two titles, Open first and Closed second. This order fixes the tab positions handed to
     * the pager adapter.
     */
    private ArrayList<String> titleArrayList;
    /**
     * Read from the "registration_id" argument. When it is non-empty, getIds shrinks the layout,
     * and for source 2 it becomes the only default product ID.
     */
    private String regId = null;
    /**
     * Gates pull-to-refresh: onRefresh calls getCases only while this is false, and otherwise just
     * stops the spinner.
     */
    private boolean isApiHitting = false;
    /**
     * Assigned in onAttach only when the host implements Sp_UpdateCaseInfoListener; otherwise it
     * stays null and the success path skips the notification.
     */
    private Sp_UpdateCaseInfoListener mUpdateCaseInfoCallBack;
    /**
     * Read from the "isFromGuidedAssitance" argument. For source 6, true leaves the host toolbar
     * untouched.
     */
    private boolean isFromGuidedAssitance = false;
    /**
     * Set when the filter dialog opens with products to offer, or when the filter adapter reports
     * a selection. Apply only acts while this is true, and then resets it.
     */
    public boolean isFilterUpdate = false;
    private boolean isApplyBtnPressed = false;
    /**
     * This and productModelNumber are filled only for source 2, from the landing activity's
     * product at the "item" index.
     */
    @Nullable
    private String serial_Number = "";
    @Nullable
    private String productModelNumber = "";
    /**
     * Default registration IDs used for matching when no filter is selected. onResume loads them
     * through Sp_Utility.fetchProductIdsFromSP; for source 2 they are replaced by regId alone.
     */
    private List<String> productRegIdList;
    /**
     * IDs chosen in the filter dialog. When non-empty they take precedence over any other ID list
     * in updateCases, and they are passed to the filter adapter so earlier choices carry into the
     * dialog.
     */
    private List<String> selectedProductsForFiler;
    /**
     * The full, unfiltered list from the last successful fetch, or the landing activity's tickets
     * for sources 1 and 2 when nothing has been fetched yet.
     */
    private List<Sp_ViewTicketModel> ticketList;
    /**
     * This list and openTicketList are cleared and refilled in place by updateCases, so a
     * reference obtained through the getters reflects each new split until a setter swaps the
     * object.
     */
    private List<Sp_ViewTicketModel> closeTicketList;
    private List<Sp_ViewTicketModel> openTicketList;
    /**
     * A new list on every updateCases call, holding the matched tickets after sorting.
     */
    private List<Sp_ViewTicketModel> tempCasesList;
    /**
     * Products offered in the filter dialog. For sources 1 and 2 they come from the landing
     * activity; otherwise from the "productList" argument.
     */
    private List<Sp_CustomerGetProductModel> productList;
    /**
     * Built from the case customer's first and last name on a successful fetch. updateCases makes
     * it an empty builder if it is still null.
     */
    public StringBuilder customerName;
    private Sp_CaseCustomer caseCustomer;
    /**
     * Identifies the launching screen. It picks the host type cast in
     * handleToolbarFunctionalityCheck and decides whether getIntentData and onResume use
     * Sp_LandingActivity. It stays 0 when the argument is absent.
     */
    private int source = 0;
    /**
     * Set to true by updateCases whenever a non-empty filter selection was used for matching.
     */
    public boolean filterApplied = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view kept from an earlier onCreateView (for example after a back-stack return) may
        // still be attached, so it is removed from its old parent before a new one is inflated.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        view = inflater.inflate(R.layout.sp_all_cases_fragment, container, false);

        // The host activity, which later code casts to the host type for the current source.
        mContext = getActivity();

        // The order matters: getIntentData sets source and regId for getIds and the toolbar setup,
        // getIds creates the lists those steps fill, and the titles must exist before
        // setUpViewPager builds the adapter.
        getIntentData();
        getIds();
        setTitleArrayList();
        handleToolbarFunctionalityCheck();
        // The request is asynchronous, so its response usually arrives after setUpViewPager. The
        // success path then notifies the adapter if one exists.
        getCases();
        setUpViewPager();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            if (context instanceof Sp_UpdateCaseInfoListener) {
                mUpdateCaseInfoCallBack = (Sp_UpdateCaseInfoListener) context;
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the views and allocates new empty lists. Each onCreateView therefore drops earlier
     * tickets and leaves the default IDs empty until onResume reloads them.
     */
    private void getIds() {
        swipe_refresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        tabLayoutAllCases = view.findViewById(R.id.tabLayout_all_cases);
        viewPagerAllCases = view.findViewById(R.id.view_pager_all_cases);
        ticketList = new ArrayList<>();
        closeTicketList = new ArrayList<>();
        openTicketList = new ArrayList<>();
        productRegIdList = new ArrayList<>();
        selectedProductsForFiler = new ArrayList<>();
        // A non-empty registration ID means a single product is shown, which uses the shorter
        // layout height.
        if (regId != null && !regId.isEmpty()) {
            setLayoutHeight();
        }

        swipe_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // While a call is flagged as running, a pull only stops the spinner instead of
                // starting a second request.
                if (!isApiHitting) {
                    getCases();
                } else {
                    if (swipe_refresh.isRefreshing()) {
                        swipe_refresh.setRefreshing(false);
                    }
                }
            }
        });
    }

    /**
     * Replaces the parentLayout params with full width and a height from the
     * sp_bottom_fragment_height dimension. Both the cast and the params type assume a
     * RelativeLayout.
     */
    private void setLayoutHeight() {
        if (view != null && mContext != null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, mContext.getResources().getDimensionPixelSize(R.dimen.sp_bottom_fragment_height));
            RelativeLayout rlLayout = (RelativeLayout) view.findViewById(R.id.parentLayout);
            rlLayout.setLayoutParams(params);
        }
    }

    /**
     * Converts dp to pixels by rounding dp times the display density; for example, 16 dp at
     * density 2.75 gives 44 px. Returns -1 when the fragment has no activity.
     */
    private int dpToPx(int dp) {
        if (getActivity() != null) {
            float density = getActivity().getResources().getDisplayMetrics().density;
            return Math.round((float) dp * density);
        }
        return -1;
    }

    /**
     * When mContext is null, the list stays empty and the adapter receives no titles.
     */
    private void setTitleArrayList() {
        titleArrayList = new ArrayList<>();
        if (mContext != null) {
            titleArrayList.add(mContext.getResources().getString(R.string.sp_open_in_caps));
            titleArrayList.add(mContext.getResources().getString(R.string.sp_closed_in_caps));
        }
    }

    /**
     * Only runs while the activity is alive and the fragment is added, because
     * getChildFragmentManager needs an attached fragment.
     */
    private void setUpViewPager() {
        if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
            viewPagerAdapter = new Sp_AllCasesViewPagerAdapter(getChildFragmentManager(), titleArrayList);
            viewPagerAllCases.setAdapter(viewPagerAdapter);
            // A limit of 2 keeps the pages on both sides of the current one in memory, which
            // covers both tabs, so switching tabs does not recreate them.
            viewPagerAllCases.setOffscreenPageLimit(2);

            // The second argument is autoRefresh, so the tabs re-read their titles whenever the
            // adapter reports a data change.
            tabLayoutAllCases.setupWithViewPager(viewPagerAllCases, true);

            viewPagerAllCases.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Moves the tab indicator along with the drag offset.
                    tabLayoutAllCases.setScrollPosition(position, positionOffset, true);
                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // Disables pull-to-refresh while the pager is being dragged or settling, so a
                    // horizontal swipe is not taken as a pull, and re-enables it once the pager is
                    // idle. A refresh already in progress is left alone.
                    if (swipe_refresh != null && !swipe_refresh.isRefreshing()) {
                        toggleRefreshing(state == ViewPager.SCROLL_STATE_IDLE);
                    }
                }
            });
        }
    }

    /**
     * Posts the cases request with an optional xCloudId and the SDK's OC token. The callbacks then
     * fill ticketList and re-split it. Without a connection it logs a failure, stops the spinner
     * and offers a retry dialog instead.
     */
    public void getCases() {
        try {
            if (mContext != null && Sp_Utility.isConnectingToInternet(mContext)) {

                swipe_refresh.setRefreshing(true);
                isApiHitting = false;

                // A non-cancelable progress dialog covers the request, and the swipe spinner
                // started above is stopped right after, leaving the dialog as the only indicator
                // while the call runs.
                showDialog(mContext.getResources().getString(R.string.sp_dialog_fetch_info));
                if (swipe_refresh != null && swipe_refresh.isRefreshing()) {
                    swipe_refresh.setRefreshing(false);
                }

                final JsonObject jsonObject = new JsonObject();
                try {
                    // xCloudId is added only when it is non-empty; otherwise the body is an empty
                    // JSON object. An exception here is printed and the request is still sent.
                    if (Sp_SupportSDKInit.getInstance().getxCloudId() != null && !Sp_SupportSDKInit.getInstance().getxCloudId().isEmpty()) {
                        jsonObject.addProperty("xCloudId", Sp_SupportSDKInit.getInstance().getxCloudId());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final SP_APIInterface apiInterface;
                apiInterface = Sp_NetgearRetrofitClient.getClient().create(SP_APIInterface.class);
                // The token travels as a separate argument from the JSON body.
                Call<Sp_GetCasesListResponse> call = apiInterface.getCasesList(jsonObject, Sp_SupportSDKInit.getInstance().getOcToken());
                call.enqueue(new Callback<Sp_GetCasesListResponse>() {
                    @Override
                    public void onResponse(Call<Sp_GetCasesListResponse> call, Response<Sp_GetCasesListResponse> response) {
                        // Without a body or meta, the dialog is hidden and nothing else changes:
                        // no toast, and the lists are untouched.
                        if (response != null && response.body() != null && response.body().getMeta() != null) {
                            // parseApiResult examines the meta block and calls exactly one of the
                            // three handlers below.
                            Sp_Utility.parseApiResult(mContext, response.body().getMeta(), new Sp_OcApi_responseHandler() {
                                @Override
                                public void onSuccess(String productObject) {
                                    Sp_Utility.addGlassBoxEvents("Sp_AllCases", "Success", null);
                                    // Clearing first makes a refresh replace the held cases rather
                                    // than append duplicates.
                                    ticketList.clear();
                                    ticketList.addAll(response.body().getData().getCases());
                                    // The first name is used only if it is non-blank after
                                    // trimming, and the last name follows a space. For example,
                                    // "Ann" and "Lee" give "Ann Lee", while a blank first name
                                    // with "Lee" gives " Lee".
                                    caseCustomer = response.body().getData().getCustomer();
                                    if (caseCustomer != null) {
                                        customerName = new StringBuilder();
                                        if (caseCustomer != null) {
                                            if (caseCustomer.getFirstName() != null && !caseCustomer.getFirstName().trim().isEmpty()) {
                                                customerName.append(caseCustomer.getFirstName());
                                            }
                                            if (caseCustomer.getLastName() != null && !caseCustomer.getLastName().isEmpty()) {
                                                customerName.append(" ").append(caseCustomer.getLastName());
                                            }
                                        }
                                    }
                                    if (mUpdateCaseInfoCallBack != null) {
                                        // Tells the host the cases were reloaded, passing false
                                        // for creation from entitlements.
                                        mUpdateCaseInfoCallBack.onCaseCreateFromEntitlements(false);
                                    }
                                    // Re-splits using the default IDs. Inside updateCases a
                                    // non-empty filter selection still takes precedence over them.
                                    updateCases(productRegIdList);
                                    if (viewPagerAdapter != null) {
                                        // Makes the pager rebuild its pages so both tabs show the
                                        // new open and closed lists.
                                        viewPagerAdapter.notifyDataSetChanged();
                                    }
                                    // The progress dialog is hidden on success whenever the
                                    // activity is still running, even if no cases were loaded.
                                    if (getActivity() != null && !getActivity().isFinishing()) {
                                        Sp_Utility.hideProgressDialog();
                                    }
                                }

                                @Override
                                public void onError(String errorString) {
                                    // Logs the meta-derived reason, hides the dialog and shows the
                                    // server's error text as a toast. The held ticket lists are
                                    // left as they were.
                                    Sp_Utility.addGlassBoxEvents("Sp_AllCases", "Failure", Sp_Utility.parseApiResultForAppsee(mContext, response.body().getMeta()));
                                    if (getActivity() != null && !getActivity().isFinishing()) {
                                        Sp_Utility.hideProgressDialog();
                                    }
                                    Sp_Utility.createToast(mContext, errorString);

                                }

                                @Override
                                public void onTokenExpire(String errorString) {
                                    // Forwards the expiry message to the SDK's registered callback
                                    // listener, but only while the activity is alive, the message
                                    // is non-empty and a listener is set.
                                    Sp_Utility.addGlassBoxEvents("Sp_AllCases", "Failure", Sp_Utility.getLocalizedResources("sp_error_9025", mContext));
                                    if (getActivity() != null && !getActivity().isFinishing()) {
                                        Sp_Utility.hideProgressDialog();
                                        if (errorString != null && !errorString.isEmpty() && Sp_SupportSDKInit.getInstance().getCallbackListener() != null)
                                            Sp_SupportSDKInit.getInstance().getCallbackListener().invalidTokenCallback(errorString);
                                    }
                                }
                            });
                        } else {
                            // A malformed response hides the progress dialog silently.
                            Sp_Utility.hideProgressDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<Sp_GetCasesListResponse> call, Throwable t) {
                        // For network-level failures, the toast text comes from
                        // Sp_Utility.networkErrorHandler.
                        Sp_Utility.addGlassBoxEvents("Sp_AllCases", "Failure", t.getMessage());
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            Sp_Utility.hideProgressDialog();
                        }

                        if (mContext != null)
                            Sp_Utility.createToast(mContext, Sp_Utility.networkErrorHandler(mContext, t));

                    }
                });
            } else {
                Sp_Utility.addGlassBoxEvents("Sp_AllCases", "Failure", "No Internet");
                if (swipe_refresh != null && swipe_refresh.isRefreshing()) {
                    swipe_refresh.setRefreshing(false);
                }
                noInternetAction();
            }
        } catch (Exception e) {
            // Any exception while building or sending the request is logged and the dialog is
            // hidden, so the screen is not left blocked.
            Sp_Utility.addGlassBoxEvents("Sp_AllCases", "Failure", e.getMessage());
            e.printStackTrace();
            if (getActivity() != null && !getActivity().isFinishing()) {
                Sp_Utility.hideProgressDialog();
            }
        }
    }

    /**
     * OK dismisses the dialog and calls getCases again, which shows this dialog once more if there
     * is still no connection. Cancel only hides the progress dialog.
     */
    private void noInternetAction() {
        if (mContext != null) {
            Sp_Utility.showOkCancelDialog(mContext, getString(R.string.sp_connection_failed), getString(R.string.sp_connection_failed_desc), true, "", "", new Sp_OkCancelCallbackInterface() {
                @Override
                public void onOkClick(Dialog dialog) {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                    getCases();
                }

                @Override
                public void onCancelClick(Dialog dialog) {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        Sp_Utility.hideProgressDialog();
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        // Each resume reloads the default IDs, re-reads the arguments and redoes the toolbar
        // before choosing between a local re-split and a new fetch.
        super.onResume();
        if (mContext != null) {
            productRegIdList = Sp_Utility.fetchProductIdsFromSP(mContext);
        }
        getIntentData();
        handleToolbarFunctionalityCheck();
        if (source == 1 || source == 2) {
            // For landing sources, held tickets are re-split locally unless the landing activity
            // reports a newly created case, which forces a fetch. A null context also takes the
            // updateCases branch, which then does nothing.
            if (mContext == null || ((ticketList != null && !ticketList.isEmpty()) && !((Sp_LandingActivity) mContext).isCaseCreated())) {
                updateCases(productRegIdList);
            } else {
                getCases();
            }

        } else {
            // Other sources fetch only when no tickets are held.
            if (ticketList != null && !ticketList.isEmpty()) {
                updateCases(productRegIdList);
            } else {
                getCases();
            }
        }

    }

    /**
     * Returns the same list object that updateCases clears and refills.
     */
    public List<Sp_ViewTicketModel> getCloseTicketList() {
        return closeTicketList;
    }

    public void setCloseTicketList(List<Sp_ViewTicketModel> closeTicketList) {
        this.closeTicketList = closeTicketList;
    }

    /**
     * Returns the same list object that updateCases clears and refills.
     */
    public List<Sp_ViewTicketModel> getOpenTicketList() {
        return openTicketList;
    }

    public void setOpenTicketList(List<Sp_ViewTicketModel> openTicketList) {
        this.openTicketList = openTicketList;
    }

    /**
     * Fills regId, source, productList and isFromGuidedAssitance from the arguments. An exception,
     * such as a cast to the wrong host type, is printed, and the fields not yet assigned keep
     * their earlier values.
     */
    private void getIntentData() {
        if (getArguments() != null) {
            try {
                regId = getArguments().getString("registration_id");
                // getInt yields 0 when "source" is absent, which later falls to the default
                // toolbar branch.
                source = getArguments().getInt("source");
                if (source == 1 || source == 2) {
                    if (mContext != null) {
                        productList = ((Sp_LandingActivity) mContext).getProductList();
                    }
                } else {
                    productList = (List<Sp_CustomerGetProductModel>) getArguments().getSerializable("productList");
                }
                isFromGuidedAssitance = getArguments().getBoolean("isFromGuidedAssitance", false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Matches held tickets against an ID list by trimmed, case-insensitive registration ID. For
     * example, " ABC1" matches "abc1". It then sorts the matches and splits them into open and
     * closed. The parameter is used only when no filter selection exists, and an ID listed twice
     * adds its tickets twice.
     */
    private void updateCases(List<String> productRegIds) {
        tempCasesList = new ArrayList<>();
        List<String> productIds = new ArrayList<>();
        productIds.addAll(selectedProductsForFiler);
        // When the fragment is not visible, nothing changes, including the open and closed lists.
        if (isVisible()) {
            openTicketList.clear();
            closeTicketList.clear();
            if (mContext != null && ticketList != null && !ticketList.isEmpty()) {
                // A copy of the filter selection is checked first, so it takes precedence over the
                // productRegIds argument.
                if (!productIds.isEmpty()) {
                    filterApplied = true;
                    for (int i = 0; i < productIds.size(); i++) {
                        for (int j = 0; j < ticketList.size(); j++) {
                            if (ticketList.get(j) != null && ticketList.get(j).getRegistrationID() != null && productIds.get(i).trim().equalsIgnoreCase(ticketList.get(j).getRegistrationID().trim())) {
                                tempCasesList.add(ticketList.get(j));
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < productRegIds.size(); i++) {
                        for (int j = 0; j < ticketList.size(); j++) {
                            if (ticketList != null && ticketList.get(j) != null && ticketList.get(j).getRegistrationID() != null && productRegIds.get(i).trim().equalsIgnoreCase(ticketList.get(j).getRegistrationID().trim())) {
                                tempCasesList.add(ticketList.get(j));
                            }
                        }
                    }
                }
                // Sorting before the split means both tabs keep the tickets' natural order.
                SortTicketList(tempCasesList);
                // Guarantees a non-null customer name for callers, even when the fetch returned no
                // customer.
                if (customerName == null) {
                    customerName = new StringBuilder();
                }
                if (tempCasesList != null && !tempCasesList.isEmpty()) {
                    for (int i = 0; i < tempCasesList.size(); i++) {
                        // Tickets with a null or empty status go to neither tab. Any status
                        // containing "close" in any case, such as "Closed", goes to closed; any
                        // other, such as "Open", goes to open.
                        if (tempCasesList.get(i) != null && tempCasesList.get(i).getStatus() != null && !tempCasesList.get(i).getStatus().isEmpty()) {
                            if (!tempCasesList.get(i).getStatus().toLowerCase().contains("close")) {
                                openTicketList.add(tempCasesList.get(i));
                            } else {
                                closeTicketList.add(tempCasesList.get(i));
                            }
                        }
                    }
                } else {
                    Sp_Utility.showErrorLog(TAG, "updateCases: ticket list is empty");
                }
            }
        }
    }

    /**
     * Sorts in place using the Comparable ordering of Sp_ViewTicketModel.
     */
    private void SortTicketList(@NonNull List<Sp_ViewTicketModel> sp_viewTicketModels) {
        Collections.sort(sp_viewTicketModels);
    }

    /**
     * Sets up the host toolbar according to "source". Sources 1 and 2 also fill an empty
     * ticketList with the landing activity's tickets. Every branch casts mContext to the host type expected for
     * that source.
     */
    private void handleToolbarFunctionalityCheck() {
        // A host of the wrong type throws a ClassCastException, which is caught below, leaving the
        // toolbar as it was.
        try {
            switch (source) {
                case 1:
                    if (mContext != null) {
                        // Landing tickets are copied only into an empty list, so tickets already
                        // fetched are not overwritten.
                        if (ticketList.isEmpty()) {
                            ticketList.addAll(((Sp_LandingActivity) mContext).getTicketList());
                        }
                        ((Sp_LandingActivity) mContext).getToolbarTitle().setText(getString(R.string.sp_all_cases_title_string));
                        ((Sp_LandingActivity) mContext).getIbTasks().setVisibility(View.VISIBLE);
                        ((Sp_LandingActivity) mContext).getIbTasks().setImageDrawable(getResources().getDrawable(R.drawable.sp_option_menu_img));
                    }
                    break;
                case 2:
                    // Source 2 narrows the default IDs to this single registration ID, replacing
                    // the list onResume loaded.
                    productRegIdList.clear();
                    if (mContext != null) {
                        if (ticketList.isEmpty()) {
                            ticketList.addAll(((Sp_LandingActivity) mContext).getTicketList());
                        }
                        if (getArguments() != null) {
                            regId = getArguments().getString("registration_id");
                        }
                        if (regId != null && !regId.isEmpty()) {
                            productRegIdList.add(regId);
                        }
                        if (((Sp_LandingActivity) mContext).getProductList() != null && !((Sp_LandingActivity) mContext).getProductList().isEmpty()) {
                            // The product is picked by the "item" argument index. An index outside
                            // the list throws, and the exception is caught below.
                            serial_Number = ((Sp_LandingActivity) mContext).getProductList().get(getArguments().getInt("item")).getSerial_Number();
                            productModelNumber = ((Sp_LandingActivity) mContext).getProductList().get(getArguments().getInt("item")).getFamilyGroup();
                        }
                    }
                    break;
                // Source 3 is hosted by the search list activity, which exposes its button as
                // getIbCases.
                case 3:
                    if (mContext != null) {
                        ((Sp_OpenSearchlistActivity) mContext).getToolBarTitle().setText(getString(R.string.sp_all_cases_title_string));
                        ((Sp_OpenSearchlistActivity) mContext).getIbCases().setVisibility(View.VISIBLE);
                        ((Sp_OpenSearchlistActivity) mContext).getIbCases().setImageDrawable(getResources().getDrawable(R.drawable.sp_option_menu_img));
                    }
                    break;
                case 5:
                    if (mContext != null) {
                        ((Sp_SupportPageActivity) mContext).getToolbarTitle().setText(getString(R.string.sp_all_cases_title_string));
                        ((Sp_SupportPageActivity) mContext).getIbTasks().setVisibility(View.VISIBLE);
                        ((Sp_SupportPageActivity) mContext).getIbTasks().setImageDrawable(getResources().getDrawable(R.drawable.sp_option_menu_img));
                    }
                    break;
                case 6:
                    // Source 6 checks the host type before casting and skips the toolbar when
                    // launched from guided assistance.
                    if (mContext != null && !isFromGuidedAssitance) {
                        if (mContext instanceof Sp_CommunityDiscussionActivity) {
                            ((Sp_CommunityDiscussionActivity) mContext).getToolbarTitle().setText(getString(R.string.sp_all_cases_title_string));
                            ((Sp_CommunityDiscussionActivity) mContext).getCasesButton().setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                // Source 0, source 4 and any unlisted value only write an error log.
                default:
                    if (mContext != null) {
                        Sp_Utility.showErrorLog(TAG, "No Cases Found");
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getSource() {
        return source;
    }


    /**
     * Builds a non-cancelable dialog that lists productList through an adapter seeded with the
     * current selection. isFilterUpdate is set up front when products exist, so Apply works even
     * if the user changes nothing.
     */
    public void openFilterDialog() {
        if (mContext != null && getActivity() != null && !getActivity().isFinishing() && isAdded()) {
            if (productList != null && !productList.isEmpty()) {
                isFilterUpdate = true;
            }
            final Dialog filterDialog = new Dialog(mContext);
            filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = filterDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            filterDialog.setContentView(R.layout.sp_layout_filter_all_cases);
            filterDialog.setCancelable(false);
            if (filterDialog.isShowing()) {
                filterDialog.dismiss();
            }
            filterDialog.show();
            CustomFontTextView filterTitle = (CustomFontTextView) filterDialog.findViewById(R.id.filter_dialog_title);
            filterTitle.setText(R.string.sp_all_cases_filter_title);
            RecyclerView filterRecyclerView = (RecyclerView) filterDialog.findViewById(R.id.filter_recycler_view_all_cases);
            filterRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // Passing this as the listener makes the adapter report changes through
            // getSelectedProductId.
            allCasesFilterAdapter = new Sp_AllCasesFilterAdapter(mContext, productList, selectedProductsForFiler, this);
            filterRecyclerView.setAdapter(allCasesFilterAdapter);
            ImageButton closeBtn = (ImageButton) filterDialog.findViewById(R.id.ib_close);
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing clears the adapter's list and dismisses the dialog without
                    // re-splitting the tickets.
                    Sp_Utility.addGlassBoxEvents("Sp_CasesFilter", "Failure", "User is not interested in filtering cases");
                    allCasesFilterAdapter.clearList();
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        if (filterDialog != null && filterDialog.isShowing()) {
                            filterDialog.dismiss();
                        }
                    }
                }
            });

            Button applyButton = (Button) filterDialog.findViewById(R.id.apply_txt);
            applyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The adapter's applied filter replaces the selection. If no update is
                    // pending, a toast asks the user to choose first and the dialog stays open.
                    selectedProductsForFiler = allCasesFilterAdapter.getAppliedFilter();
                    if (isFilterUpdate) {
                        Sp_Utility.addGlassBoxEvents("Sp_CasesFilter", "Success", null);
                        isApplyBtnPressed = true;
                        isFilterUpdate = false;
                        // Both branches end in updateCases, which uses the selection when it is
                        // non-empty and otherwise the default IDs, so an empty selection restores
                        // the unfiltered product set.
                        if (selectedProductsForFiler != null && !selectedProductsForFiler.isEmpty()) {
                            updateCases(selectedProductsForFiler);
                            viewPagerAdapter.notifyDataSetChanged();
                            filterDialog.dismiss();
                        } else {
                            updateCases(productRegIdList);
                            viewPagerAdapter.notifyDataSetChanged();
                            filterDialog.dismiss();
                        }
                    } else {
                        Sp_Utility.createToast(mContext, getString(R.string.sp_apply_filter_first_string));
                    }
                }
            });
        }
    }

    @Override
    public void getSelectedProductId(List<String> selectedProductIds) {
        selectedProductsForFiler = selectedProductIds;
        isFilterUpdate = true;
    }

    /**
     * Turns pull-to-refresh on or off without touching a spinner that is already running.
     */
    private void toggleRefreshing(boolean enable) {
        if (swipe_refresh != null) {
            swipe_refresh.setEnabled(enable);
        }
    }

    /**
     * An empty message falls back to the fetch-info string. The dialog is non-cancelable and is
     * skipped when the activity is finishing.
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
     * Returns the last matched and sorted list, or null before updateCases first runs.
     */
    public List<Sp_ViewTicketModel> getTempCasesList() {
        return tempCasesList;
    }
}
