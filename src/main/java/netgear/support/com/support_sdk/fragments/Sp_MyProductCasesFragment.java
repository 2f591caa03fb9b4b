/*
 * Shows a host activity's support cases for the user's registered products, filters them by
 * registration id, and lets the user open a new case through a chain of dialogs. The integer
 * "source" argument decides which host activity the context is cast to, which toolbar button
 * becomes a filter icon in handleToolbarFunctionalityCheck, and how onStop restores that button.
 * Cases load through getCases. Its success path refills ticketList and calls updateCasesAdapter,
 * passing the filter selection when one exists and otherwise productRegIdList. Creating a case
 * runs openCreateCaseDialog, then validateData, then createCase, then openThankYouDialog, which
 * calls getCases again. The async callbacks share ticketList, the registration-id lists,
 * customerName and the isPulled guard.
 */
package netgear.support.com.support_sdk.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.activities.Sp_BaseActivity;
import netgear.support.com.support_sdk.activities.Sp_CommunityDiscussionActivity;
import netgear.support.com.support_sdk.activities.Sp_LandingActivity;
import netgear.support.com.support_sdk.activities.Sp_OpenSearchlistActivity;
import netgear.support.com.support_sdk.activities.Sp_SupportPageActivity;
import netgear.support.com.support_sdk.adapters.Sp_AllCasesFilterAdapter;
import netgear.support.com.support_sdk.adapters.Sp_ProductCasesAdapter;
import netgear.support.com.support_sdk.adapters.Sp_ProductListForCreateACaseAdapter;
import netgear.support.com.support_sdk.asyncTasks.Sp_AsyncCreateCase;
import netgear.support.com.support_sdk.asyncTasks.Sp_AsyncGetCase;
import netgear.support.com.support_sdk.asyncTasks.Sp_ICallBackResult;
import netgear.support.com.support_sdk.beans.Sp_BaseModel;
import netgear.support.com.support_sdk.beans.Sp_CaseCustomer;
import netgear.support.com.support_sdk.beans.Sp_CaseData;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.beans.Sp_Meta;
import netgear.support.com.support_sdk.beans.Sp_ViewTicketModel;
import netgear.support.com.support_sdk.custom_views.CustomFontTextView;
import netgear.support.com.support_sdk.interfaces.SP_AllCasesFilterLisetener;
import netgear.support.com.support_sdk.interfaces.Sp_ListItemClick;
import netgear.support.com.support_sdk.interfaces.Sp_OcApi_responseHandler;
import netgear.support.com.support_sdk.interfaces.Sp_OkCancelCallbackInterface;
import netgear.support.com.support_sdk.interfaces.Sp_OnClickCasesCallBackListener;
import netgear.support.com.support_sdk.interfaces.Sp_UpdateCaseInfoListener;
import netgear.support.com.support_sdk.qrcode.Sp_ProductRegisterActivity;
import netgear.support.com.support_sdk.utils.ButtonWithCircularProgress;
import netgear.support.com.support_sdk.utils.Sp_Constants;
import netgear.support.com.support_sdk.utils.Sp_SharedPreff;
import netgear.support.com.support_sdk.utils.Sp_Utility;

import org.json.JSONObject;

/**
 * Serves as the filter-selection listener for the filter adapter, the case-click listener for the
 * cases adapter, and the product-click listener for the product picker dialog. Each adapter gets
 * "this" as its callback.
 */
public class Sp_MyProductCasesFragment extends Fragment implements SP_AllCasesFilterLisetener, Sp_OnClickCasesCallBackListener, Sp_ListItemClick {
    private static final String TAG = Sp_MyProductCasesFragment.class.getName();
    /**
     * Argument key that getIntentData reads into the source field.
     */
    private final String SOURCE_KEY_STRING = "source";
    /**
     * Kept between onCreateView calls so the layout is inflated and wired only once, while the
     * toolbar setup still runs on every call.
     */
    private View view;
    private Button btCreateCase;
    private RecyclerView rcCases;
    private SwipeRefreshLayout swipeRefresh;
    private EditText etSubject;
    private EditText etMessage;
    /**
     * Assigned from getActivity() in getIds, so it stays null until onCreateView has run. Most
     * methods check it before casting it to a host activity.
     */
    @Nullable
    private Context context;
    private TextInputLayout tilMessage;
    private TextInputLayout tilSubject;
    /**
     * Holds the full case list from the last fetch, or the landing activity's copy for sources 1
     * and 2. updateCasesAdapter sorts it in place. It is created in getIds and only cleared and
     * refilled after that, never replaced.
     */
    private List<Sp_ViewTicketModel> ticketList;
    private TextView tvCaseDialogTitle, noRecords;
    /**
     * Built as "first last" from the customer object of the last successful fetch and passed to
     * every new cases adapter and to the case detail screen.
     */
    private StringBuilder customerName;
    /**
     * Stays 0 until getIntentData reads the arguments. Values 1 to 6 each map to a host activity
     * type in the switch blocks, and any other value takes the default branches.
     */
    private int source = 0;
    private List<Sp_CustomerGetProductModel> productList;
    /**
     * For source 2 only, handleToolbarFunctionalityCheck fills these from the product at the
     * "item" index. The create button and getCreateCaseRequest read them.
     */
    @Nullable
    private String registration_ID = "", serial_Number = "";
    @Nullable
    private String productModelNumber = "";
    /**
     * Kept as a field so onProductClick can dismiss the picker after a product is chosen.
     */
    private Dialog productListDialog;
    /**
     * Boxed Booleans must start non-null, which the initializer block guarantees, because
     * onRefresh unboxes isPulled.
     */
    @NonNull
    private Boolean isPulled, isCreateCaseButtonPressed;
    /**
     * Registration ids that define "all my products". onResume reloads them from shared
     * preferences, and for source 2 they are cut down to the single product shown on this page.
     */
    private List<String> productRegIdList;
    private CustomFontTextView createCaseDesc;
    /**
     * Set in onAttach only when the host implements the listener, otherwise left null. Both fetch
     * and create callbacks check it for null.
     */
    private Sp_UpdateCaseInfoListener mUpdateCaseInfoCallBack;
    /**
     * Current filter selection. When non-empty it takes priority over productRegIdList in
     * onResume, getCases and the apply button. getSelectedProductId replaces the reference with
     * the adapter's list.
     */
    private List<String> selectedRegistrationIdList;
    /**
     * Tells the apply button that a selection exists or was changed. Without it, apply only shows
     * a toast.
     */
    private boolean isFilterUpdate = false;
    /**
     * Becomes true after the first filter apply and is not reset afterwards. From then on an empty
     * filter result keeps the filter button enabled so the user can pick again.
     */
    private boolean isFromFilter;

    {
        // Instance initializer that runs before any lifecycle method, so both flags are false
        // rather than null when first unboxed.
        isPulled = false;
        isCreateCaseButtonPressed = false;
    }

    /**
     * Pager visibility hook, used only for source 2, where each page shows one product's cases. It
     * rebuilds productRegIdList from the page's product, then refetches, reuses the cache, or
     * fetches when nothing is cached.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // isAdded and getActivity guard against calls made before attach or after detach, since
        // the body reads arguments and the host activity.
        if (isVisibleToUser && isAdded() && getActivity() != null) {
            getIntentData();
            if (source == 2) {
                productRegIdList.clear();
                String registrationID = null;
                if (context != null && getArguments() != null) {
                    // getInt("item") returns 0 when the key is absent, so a missing index falls
                    // back to the first product in the landing activity's list.
                    registrationID = ((Sp_LandingActivity) context).getProductList().get(getArguments().getInt("item")).getRegistration_ID();
                }
                if (registrationID != null && !registrationID.isEmpty()) {
                    productRegIdList.add(registrationID);
                }
                // The landing activity's case-created flag forces a fresh fetch so a newly created
                // ticket appears. This is checked before the cached list is considered.
                if (context != null && ((Sp_LandingActivity) context).isCaseCreated()) {
                    //for update cases list when created a ticket
                    getCases(true);
                } else if (ticketList != null && !ticketList.isEmpty()) {
                    // With a non-empty cache only the view is refiltered, and no network call is
                    // made.
                    updateCasesAdapter(productRegIdList);
                } else {
                    getCases(true);
                }
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    //method to get the intent data
    private void getIntentData() {
        // Runs from onCreateView, onResume and setUserVisibleHint, so source and productList are
        // re-read each time and always reflect the current arguments and host state.
        try {
            if (getArguments() != null) {
                // getInt returns 0 when the key is missing, which sends execution to the else
                // branch and the serialized "productList" argument.
                source = getArguments().getInt(SOURCE_KEY_STRING);
                // Sources 1 and 2 share the landing activity's live product list. Every other
                // source expects the list to be passed in the arguments.
                if (source == 1 || source == 2) {
                    if (context != null) {
                        productList = ((Sp_LandingActivity) context).getProductList();
                    }
                } else {
                    // Unchecked cast of the serialized argument. If the argument is absent,
                    // productList becomes null, and the picker and filter adapters then receive
                    // null.
                    productList = (List<Sp_CustomerGetProductModel>) getArguments().getSerializable("productList");
                }

            }
        } catch (Exception e) {
            // Any failure is only printed, so source and productList keep whatever values they
            // held before.
            e.printStackTrace();
        }
    }

    /**
     * Attaches the host as the case-update listener when it implements that interface.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface causes a caught ClassCastException, and
            // the callback field stays null.
            mUpdateCaseInfoCallBack = (Sp_UpdateCaseInfoListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes state each time the fragment returns to the foreground. Cached cases are reused
     * when present, and a fetch runs only when the cache is empty.
     */
    @Override
    public void onResume() {
        super.onResume();
        // context is only non-null after onCreateView has run getIds, so a resume before view
        // creation does nothing.
        if (context != null && getArguments() != null) {
            getIntentData();
            if (context != null) {
                // Must run before handleToolbarFunctionalityCheck, because case 2 there clears
                // this list and replaces it with the single page product's id.
                productRegIdList = Sp_Utility.fetchProductIdsFromSP(context);
            }
            handleToolbarFunctionalityCheck();
            // Source 2 is left to setUserVisibleHint, which knows which page is actually visible.
            if (source != 2) {
                if (ticketList != null && !ticketList.isEmpty()) {
                    if (selectedRegistrationIdList != null && !selectedRegistrationIdList.isEmpty()) {
                        updateCasesAdapter(selectedRegistrationIdList);
                    } else {
                        updateCasesAdapter(productRegIdList);
                    }
                } else {
                    // An empty cache, such as on first display for sources 3 to 6, triggers a
                    // network fetch with the progress dialog.
                    getCases(true);
                }
            }
        }
    }

    //function to set the functionality of toolbar
    private void handleToolbarFunctionalityCheck() {
        // Each case casts context to a specific host activity, so the source argument must match
        // the activity hosting the fragment, or the cast throws ClassCastException.
        switch (source) {
            case 1:
                // Seeds the fragment list from the landing activity's shared list so onResume can
                // show cases without refetching.
                ticketList.clear();
                if (context != null) {
                    ticketList.addAll(((Sp_LandingActivity) context).getTicketList());
                    ((Sp_LandingActivity) context).getToolbarTitle().setText(getString(R.string.sp_all_cases_title_string));
                    ((Sp_LandingActivity) context).getIbTasks().setVisibility(View.VISIBLE);
                    ((Sp_LandingActivity) context).getIbTasks().setImageDrawable(getResources().getDrawable(R.drawable.ic_action_filter));
                }
                break;
            case 2:
                // Resets both lists so the page shows only its own product, even when onResume has
                // just loaded every id from preferences.
                productRegIdList.clear();
                ticketList.clear();
                if (context != null) {
                    ticketList.addAll(((Sp_LandingActivity) context).getTicketList());
                    // The same "item" index used in setUserVisibleHint picks the product, and its
                    // registration id becomes the create-case target.
                    registration_ID = ((Sp_LandingActivity) context).getProductList().get(getArguments().getInt("item")).getRegistration_ID();
                    if (registration_ID != null && !registration_ID.isEmpty()) {
                        productRegIdList.add(registration_ID);
                        // registration ids for creating the case.
                    }
                    // Serial number and family group are read only when the product list is
                    // non-empty. The family group later fills the create dialog's description.
                    if (((Sp_LandingActivity) context).getProductList() != null && !((Sp_LandingActivity) context).getProductList().isEmpty()) {
                        serial_Number = ((Sp_LandingActivity) context).getProductList().get(getArguments().getInt("item")).getSerial_Number();
                        productModelNumber = ((Sp_LandingActivity) context).getProductList().get(getArguments().getInt("item")).getFamilyGroup();
                    }
                    // A shared-preference flag decides whether cases can be created online. When
                    // it is false, the button is made unclickable and greyed.
                    if (Sp_SharedPreff.getBooleanSharedPreference(context, "is_online_case_entitlements")) {
                        btCreateCase.setClickable(true);
                        btCreateCase.setTextColor(getResources().getColor(R.color.sp_white));
                    } else {
                        btCreateCase.setClickable(false);
                        btCreateCase.setTextColor(getResources().getColor(R.color.sp_brandGrayDark));
                    }
                }
                break;
            case 3:
                if (context != null) {
                    ((Sp_OpenSearchlistActivity) context).getToolBarTitle().setText(getString(R.string.sp_all_cases_title_string));
                    ((Sp_OpenSearchlistActivity) context).getIbCases().setVisibility(View.VISIBLE);
                    ((Sp_OpenSearchlistActivity) context).getIbCases().setImageDrawable(getResources().getDrawable(R.drawable.ic_action_filter));
                }
                break;
            case 4:
                if (context != null) {
                    ((Sp_ProductRegisterActivity) context).getIc_cases().setVisibility(View.VISIBLE);
                    ((Sp_ProductRegisterActivity) context).getIc_cases().setImageDrawable(getResources().getDrawable(R.drawable.ic_action_filter));
                    // Source 4 also recolors the whole header per theme. onStop reverses this
                    // through setToolbarColor.
                    setToolbarAccToTheme();
                }
                break;
            case 5:
                if (context != null) {
                    ((Sp_SupportPageActivity) context).getToolbarTitle().setText(getString(R.string.sp_all_cases_title_string));
                    ((Sp_SupportPageActivity) context).getIbTasks().setVisibility(View.VISIBLE);
                    ((Sp_SupportPageActivity) context).getIbTasks().setImageDrawable(getResources().getDrawable(R.drawable.ic_action_filter));
                }
                break;
            case 6:
                if (context != null) {
                    ((Sp_CommunityDiscussionActivity) context).getToolbarTitle().setText(getString(R.string.sp_all_cases_title_string));
                    ((Sp_CommunityDiscussionActivity) context).getCasesButton().setVisibility(View.VISIBLE);
                    ((Sp_CommunityDiscussionActivity) context).getCasesButton().setImageDrawable(getResources().getDrawable(R.drawable.ic_action_filter));
                }
                break;
            default:
                // An unknown source only shows a "no cases" toast. No toolbar button is changed.
                if (context != null)
                    Sp_Utility.createToast(context, getString(R.string.sp_no_cases_found_string));

                break;
        }
    }

    /**
     * Runs a fetch only when the "showLoader" argument is true. A missing bundle or key counts as
     * false.
     */
    private void getBundleDataFromWebActivity() {
        boolean isShowProgressDialog = getArguments() != null ? getArguments().getBoolean("showLoader") : false;
        if (isShowProgressDialog) {
            getCases(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A retained view from an earlier onCreateView is returned as is, so its listeners and
        // lists are not recreated.
        if (view == null) {
            view = inflater.inflate(R.layout.sp_open_cases_layout, container, false);
            getIds();
            getIntentData();
            // Pull-to-refresh refetches cases. The platform spinner is stopped at once because
            // getCases shows its own progress dialog.
            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }

                    // isPulled blocks a second pull while a fetch is in flight. getCases clears it
                    // when the response arrives or when there is no connection.
                    if (!isPulled) {
                        isPulled = true;
                        getCases(true);
                    }

                }
            });
            btCreateCase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Source 2 already knows its product, so the create dialog opens directly.
                    // Other sources first ask the user to pick a product.
                    if (source == 2) {

                        // If any of registration id, serial number or model value is null or
                        // empty, the tap is ignored silently.
                        if (!(registration_ID != null && !registration_ID.isEmpty() && serial_Number != null && !serial_Number.isEmpty() && productModelNumber != null && !productModelNumber.isEmpty())) {
                            return;
                        }
                        openCreateCaseDialog(registration_ID, serial_Number, productModelNumber);
                    } else {
                        openRegisterProductListDialog();
                    }
                }
            });
        }

        // Runs on every view creation, because onStop replaced the toolbar's filter icon with the
        // options icon.
        handleToolbarFunctionalityCheck();


        return view;
    }

    //method to open the product list dialog for creating a case
    private void openRegisterProductListDialog() {
        // Builds a dialog that cannot be cancelled and lists productList. Picking a row calls
        // onProductClick, which closes this dialog and opens the create dialog.
        if (context != null && getActivity() != null && !getActivity().isFinishing()) {
            productListDialog = new Dialog(context);
            productListDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = productListDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            productListDialog.setContentView(R.layout.sp_layout_list_create_a_case);
            productListDialog.setCancelable(false);
            if (productListDialog != null && !productListDialog.isShowing()) {
                productListDialog.show();
            }
            CustomFontTextView dialogTitle = productListDialog.findViewById(R.id.create_case_title);
            dialogTitle.setText(R.string.sp_select_your_product);
            CustomFontTextView desc = productListDialog.findViewById(R.id.create_case_list_dialog_desc);
            desc.setText(context.getResources().getString(R.string.sp_which_product_would_you_like_to_create_a_case_for));
            RecyclerView rcProductlist = productListDialog.findViewById(R.id.product_list_for_cases);
            rcProductlist.setLayoutManager(new LinearLayoutManager(context));
            // The fragment is passed as the Sp_ListItemClick callback, which routes product taps
            // to onProductClick.
            Sp_ProductListForCreateACaseAdapter createACaseAdapter = new Sp_ProductListForCreateACaseAdapter(context, productList, this);
            rcProductlist.setAdapter(createACaseAdapter);

            ImageButton imgClose = productListDialog.findViewById(R.id.ib_close);
            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        if (productListDialog != null && productListDialog.isShowing()) {
                            productListDialog.dismiss();
                        }
                    }
                }
            });

        }
    }

    //method to set theme on All Product Activity according to module
    private void setToolbarAccToTheme() {

        // Compares the integrating app's name from the SDK singleton against four theme names. Two
        // themes get a white header with tinted icons and a black title, two get gradient headers
        // with white icons and title, and any other name leaves the toolbar unchanged.
        String themeType = Sp_SupportSDKInit.getInstance().getIntegratingAppName();

        // Unlike setColorOnTheme, the name is not trimmed here, so surrounding spaces stop a
        // match.
        if (themeType != null && context != null) {
            if (themeType.equalsIgnoreCase("Orbi")) {
                ((Sp_ProductRegisterActivity) context).getHeaderLayout().setBackgroundColor(getResources().getColor(R.color.sp_white));
                ((Sp_ProductRegisterActivity) context).getBackButtonImage().setColorFilter(getResources().getColor(R.color.sp_orbi_blue));
                ((Sp_ProductRegisterActivity) context).getIc_cases().setColorFilter(getResources().getColor(R.color.sp_orbi_blue));
                ((Sp_ProductRegisterActivity) context).getToolBarTitle().setTextColor(getResources().getColor(R.color.sp_black));
            } else if (themeType.equalsIgnoreCase("Up")) {
                ((Sp_ProductRegisterActivity) context).getHeaderLayout().setBackgroundColor(getResources().getColor(R.color.sp_white));
                ((Sp_ProductRegisterActivity) context).getBackButtonImage().setColorFilter(getResources().getColor(R.color.sp_color_purple));
                ((Sp_ProductRegisterActivity) context).getIc_cases().setColorFilter(getResources().getColor(R.color.sp_color_purple));
                ((Sp_ProductRegisterActivity) context).getToolBarTitle().setTextColor(getResources().getColor(R.color.sp_black));
            } else if (themeType.equalsIgnoreCase("Insight")) {
                ((Sp_ProductRegisterActivity) context).getHeaderLayout().setBackground(getResources().getDrawable(R.drawable.sp_up_gradient));
                ((Sp_ProductRegisterActivity) context).getBackButtonImage().setColorFilter(getResources().getColor(R.color.sp_white));
                ((Sp_ProductRegisterActivity) context).getIc_cases().setColorFilter(getResources().getColor(R.color.sp_white));
                ((Sp_ProductRegisterActivity) context).getToolBarTitle().setTextColor(getResources().getColor(R.color.sp_white));
            } else if (themeType.equalsIgnoreCase("Meural")) {
                ((Sp_ProductRegisterActivity) context).getHeaderLayout().setBackground(getResources().getDrawable(R.drawable.sp_meural_gradient));
                ((Sp_ProductRegisterActivity) context).getBackButtonImage().setColorFilter(getResources().getColor(R.color.sp_white));
                ((Sp_ProductRegisterActivity) context).getIc_cases().setColorFilter(getResources().getColor(R.color.sp_white));
                ((Sp_ProductRegisterActivity) context).getToolBarTitle().setTextColor(getResources().getColor(R.color.sp_white));
            }
        }
    }

    //function to call aPI 'getCAses'
    private void getCases(boolean hideLoader) {

        // Fetches cases asynchronously. The progress dialog is shown first. The listener hides it,
        // then hands the response meta to Sp_Utility.parseApiResult, which dispatches to
        // onSuccess, onError or onTokenExpire. Without a connection, a retry dialog opens instead.
        try {
            if (context != null) {
                // The offline branch avoids starting the task. It shows the retry dialog, updates
                // the empty view, and releases the pull guard.
                if (Sp_Utility.isConnectingToInternet(context)) {
                    // get products Open Cases
                    showDialog("");


                    // A new task object is created for every fetch, so repeated refreshes never
                    // reuse a task instance.
                    final Sp_AsyncGetCase asyncGetCases = new Sp_AsyncGetCase();
                    asyncGetCases.setListener(new Sp_ICallBackResult.AsyncTaskListener() {
                        @Override
                        public void onPostExecuteConcluded(@Nullable Object responseData) {
                            // The dialog is hidden before parsing, so every result, including
                            // success, error or token expiry, ends with the loader dismissed.
                            Sp_Utility.hideProgressDialog();
                            if (isPulled) {
                                isPulled = false;
                            }
                            // A null response skips all handling. The view keeps whatever it was
                            // showing, with the loader already hidden.
                            if (responseData != null) {
                                final Sp_BaseModel response = (Sp_BaseModel) responseData;
                                // parseApiResult receives the response meta and chooses which
                                // handler method runs.
                                Sp_Utility.parseApiResult(context, response.getMetaSpsdk(), new Sp_OcApi_responseHandler() {
                                    @Override
                                    public void onSuccess(String message) {
                                        // The data payload is cast to Sp_CaseData. A missing case
                                        // list leaves ticketList and the view unchanged.
                                        if (response != null && response.getData() != null && ((Sp_CaseData) response.getData()).getCases() != null) {
                                            // The fetched cases replace the previous list
                                            // completely, so deleted or closed server cases
                                            // disappear from the cache.
                                            ticketList.clear();
                                            ticketList.addAll(((Sp_CaseData) response.getData()).getCases());
                                            Sp_CaseCustomer customer = ((Sp_CaseData) response.getData()).getCustomer();
                                            if (customer != null) {

                                                // First and last names are joined with a space. With
                                                // a blank first name and a last name "Lee", the
                                                // result is " Lee" with a leading space. With both
                                                // missing it is empty. The first name is trimmed for
                                                // the blank check but the last name is not.
                                                customerName = new StringBuilder();
                                                if (customer.getFirstName() != null && !customer.getFirstName().trim().isEmpty()) {

                                                    customerName.append(customer.getFirstName());
                                                }
                                                if (customer.getLastName() != null && !customer.getLastName().isEmpty()) {

                                                    customerName.append(" ").append(customer.getLastName());
                                                }
                                            }


                                            // For landing-hosted sources, the landing activity's
                                            // shared ticket list is overwritten so other pages and
                                            // the cache checks see the new cases.
                                            if (source == 1 || source == 2) {
                                                if (context != null && ((Sp_LandingActivity) context).getTicketList() != null) {
                                                    ((Sp_LandingActivity) context).getTicketList().clear();
                                                    ((Sp_LandingActivity) context).getTicketList().addAll(ticketList);
                                                }
                                                // Reports false to the host after a successful
                                                // fetch. createCase reports true before its own
                                                // result is parsed.
                                                if (mUpdateCaseInfoCallBack != null) {
                                                    mUpdateCaseInfoCallBack.onCaseCreateFromEntitlements(false);
                                                }
                                            }
                                            //call method to update adapted of tickets with product registration ids.
                                            if (selectedRegistrationIdList != null && !selectedRegistrationIdList.isEmpty()) {
                                                // An active filter selection wins over the full
                                                // product-id list, so a refresh keeps the user's
                                                // filter.
                                                updateCasesAdapter(selectedRegistrationIdList);
                                            } else {
                                                updateCasesAdapter(productRegIdList);
                                            }
                                        }

                                    }

                                    @Override
                                    public void onError(String message) {
                                        // On an API error, showItems decides between list and
                                        // empty view. Then the host's filter button is made
                                        // unclickable and tinted grey. Source 2 has no filter
                                        // button.
                                        showItems();
                                        switch (source) {
                                            case 1:
                                                ((Sp_LandingActivity) context).getIbTasks().setClickable(false);
                                                DrawableCompat.setTint(((Sp_LandingActivity) context).getIbTasks().getDrawable(), ContextCompat.getColor(context, R.color.sp_brandGray));
                                                break;
                                            case 2:
                                                break;
                                            case 3:
                                                ((Sp_OpenSearchlistActivity) context).getIbCases().setClickable(false);
                                                DrawableCompat.setTint(((Sp_OpenSearchlistActivity) context).getIbCases().getDrawable(), ContextCompat.getColor(context, R.color.sp_brandGray));
                                                break;
                                            case 4:
                                                ((Sp_ProductRegisterActivity) context).getIc_cases().setClickable(false);
                                                DrawableCompat.setTint(((Sp_ProductRegisterActivity) context).getIc_cases().getDrawable(), ContextCompat.getColor(context, R.color.sp_brandGray));
                                                break;
                                            case 5:
                                                ((Sp_SupportPageActivity) context).getIbTasks().setClickable(false);
                                                DrawableCompat.setTint(((Sp_SupportPageActivity) context).getIbTasks().getDrawable(), ContextCompat.getColor(context, R.color.sp_brandGray));
                                                break;
                                            case 6:
                                                ((Sp_CommunityDiscussionActivity) context).getCasesButton().setClickable(false);
                                                DrawableCompat.setTint(((Sp_CommunityDiscussionActivity) context).getCasesButton().getDrawable(), ContextCompat.getColor(context, R.color.sp_brandGray));
                                                break;
                                            default:
                                                break;
                                        }
                                        if (context != null && message != null && !message.isEmpty())
                                            Sp_Utility.createToast(context, message);
                                    }

                                    @Override
                                    public void onTokenExpire(String message) {
                                        if (getActivity() != null && !getActivity().isFinishing()) {
                                            Sp_Utility.hideProgressDialog();
                                            if (message != null && !message.isEmpty()) {
                                                if (Sp_SupportSDKInit.getInstance().getCallbackListener() != null) {

                                                    Sp_SupportSDKInit.getInstance().getCallbackListener().invalidTokenCallback(message);
                                                }
                                            }
                                        }
                                        // On token expiry the list is hidden and the empty view
                                        // shown regardless of activity state. The SDK callback is
                                        // told only when a message is present.
                                        rcCases.setVisibility(View.GONE);
                                        noRecords.setVisibility(View.VISIBLE);
                                    }
                                });
                            }
                            // The listener is cleared after delivery so the task holds no
                            // reference to this fragment.
                            asyncGetCases.setListener(null);
                        }
                    });
                    // Runs the task asynchronously. Everything after this line happens before the
                    // response arrives.
                    asyncGetCases.execute();
                } else {
                    // Passing 1 makes the retry dialog's OK button call getCases again.
                    noInternetAction(1);
                    //method to check whether to show a list/"no case view" .
                    if (context != null) {
                        showItems();
                    }
                    if (isPulled) {
                        isPulled = false;
                    }
                }
            }
            // Stops any remaining pull spinner. It runs once the task has started or the offline
            // branch has finished, not when the response arrives.
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }

        } catch (Exception e) {
            // Any exception while starting the fetch hides the progress dialog so the screen is
            // not left blocked.
            Sp_Utility.hideProgressDialog();
            e.printStackTrace();
        }
    }

    //method to check whether to show a list/"no case view" .
    private void showItems() {
        // Sources 1 and 2 check the landing activity's shared list when context is set, otherwise
        // the fragment's own list. All other sources always show the empty view and disable the
        // filter.
        if (source == 1 || source == 2) {
            if (context != null) {
                // An empty or missing list shows the "no records" view.
                if ((((Sp_LandingActivity) context).getTicketList() == null || ((Sp_LandingActivity) context).getTicketList().isEmpty())) {
                    rcCases.setVisibility(View.GONE);
                    noRecords.setVisibility(View.VISIBLE);
                } else if (rcCases.getVisibility() == View.VISIBLE) {
                    rcCases.setVisibility(View.VISIBLE);
                    noRecords.setVisibility(View.GONE);
                } else {
                    rcCases.setVisibility(View.GONE);
                    noRecords.setVisibility(View.VISIBLE);
                }
            } else {
                if ((ticketList == null || ticketList.isEmpty())) {
                    rcCases.setVisibility(View.GONE);
                    noRecords.setVisibility(View.VISIBLE);
                } else if (rcCases.getVisibility() == View.VISIBLE) {
                    rcCases.setVisibility(View.VISIBLE);
                    noRecords.setVisibility(View.GONE);
                } else {
                    rcCases.setVisibility(View.GONE);
                    noRecords.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // For sources other than 1 and 2 this method runs only on error or when offline, so it
            // always shows the empty state.
            rcCases.setVisibility(View.GONE);
            noRecords.setVisibility(View.VISIBLE);
            disableFilter();
        }
    }

    /**
     * update method for adapter
     *
     * @param regIdList- list
     */
    private void updateCasesAdapter(@Nullable List<String> regIdList) {

        // Filters ticketList down to tickets whose registration id matches any id in regIdList,
        // trimmed and compared case-insensitively. A new adapter is then built. For ids ["A", "b"]
        // and tickets with ids "a", "C", "B", the first and third tickets are kept.
        List<Sp_ViewTicketModel> selectedTicketList = new ArrayList<>();
        // sorting the ticket list
        SortTicketList(ticketList);

        // While the fragment is not visible, only the in-place sort happens and the view is left
        // alone.
        if (isVisible()) {
            // An empty id list means no registered products or selection, so the empty view shows
            // and the filter is disabled.
            if (regIdList != null && !regIdList.isEmpty()) {

                // The outer loop runs over ids, so results are grouped by id order. A duplicated
                // id in regIdList adds the same ticket twice.
                for (int i = 0; i < regIdList.size(); i++) {

                    for (int j = 0; j < ticketList.size(); j++) {

                        // Tickets with a null registration id never match.
                        if (ticketList != null && ticketList.get(j) != null && ticketList.get(j).getRegistrationID() != null && regIdList.get(i).trim().equalsIgnoreCase(ticketList.get(j).getRegistrationID().trim())) {
                            selectedTicketList.add(ticketList.get(j));
                        }
                    }
                }
                // The list is sorted again because grouping by id breaks the order from the first
                // sort.
                SortTicketList(selectedTicketList);
                if (!selectedTicketList.isEmpty()) {
                    rcCases.setVisibility(View.VISIBLE);
                    // customerName is still null when cases came from the landing activity cache
                    // and no fetch has run yet.
                    if (customerName == null)
                        customerName = new StringBuilder();
                    // A fresh adapter replaces the old one on every update, so scroll position and
                    // adapter state are not kept.
                    Sp_ProductCasesAdapter adapter = new Sp_ProductCasesAdapter(context, selectedTicketList, Sp_MyProductCasesFragment.this, customerName.toString());
                    rcCases.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    noRecords.setVisibility(View.GONE);
                    swipeRefresh.setVisibility(View.VISIBLE);
                } else {
                    // Source 2 leaves the recycler's visibility as it is, while other sources hide
                    // it. In both cases the empty view is shown.
                    if (source == 2) {
                        swipeRefresh.setVisibility(View.VISIBLE);
                    } else {
                        swipeRefresh.setVisibility(View.VISIBLE);
                        rcCases.setVisibility(View.GONE);
                    }
                    noRecords.setVisibility(View.VISIBLE);
                    // if condition if false corresponding filter icon should be disable
                    if (!isFromFilter) {
                        // This runs only before the first filter apply, so once a filter has been
                        // used an empty result still leaves the filter button usable.
                        disableFilter();
                    }
                }
            } else {
                // The swipe container's visibility is not touched here, so whatever the previous
                // update set remains.
                noRecords.setVisibility(View.VISIBLE);
                disableFilter();
            }
        }
    }

    //method to disable the filter image from toolbar
    private void disableFilter() {

        // Greys out the host's filter button with a color filter and makes it unclickable. onStop
        // makes it clickable again with the options icon. Source 2 has no filter button to change.
        switch (source) {
            case 1:
                if (context != null) {

                    ((Sp_LandingActivity) context).getIbTasks().setClickable(false);
                    ((Sp_LandingActivity) context).getIbTasks().setColorFilter(getResources().getColor(R.color.sp_brandGray));
                }
                break;
            case 2:
                break;
            case 3:
                if (context != null) {

                    ((Sp_OpenSearchlistActivity) context).getIbCases().setClickable(false);
                    ((Sp_OpenSearchlistActivity) context).getIbCases().setColorFilter(getResources().getColor(R.color.sp_brandGray));
                }
                break;
            case 4:
                if (context != null) {

                    ((Sp_ProductRegisterActivity) context).getIc_cases().setClickable(false);
                    ((Sp_ProductRegisterActivity) context).getIc_cases().setColorFilter(getResources().getColor(R.color.sp_brandGray));
                }
                break;
            case 5:
                if (context != null) {

                    ((Sp_SupportPageActivity) context).getIbTasks().setClickable(false);
                    ((Sp_SupportPageActivity) context).getIbTasks().setColorFilter(getResources().getColor(R.color.sp_brandGray));
                }
                break;
            case 6:
                if (context != null) {

                    ((Sp_CommunityDiscussionActivity) context).getCasesButton().setClickable(false);
                    ((Sp_CommunityDiscussionActivity) context).getCasesButton().setColorFilter(getResources().getColor(R.color.sp_brandGray));
                }
                break;
            default:
                break;
        }
    }

    // method to sort ticket list
    private void SortTicketList(@NonNull List<Sp_ViewTicketModel> ticketList) {

        // Sorts in place by the natural ordering of Sp_ViewTicketModel, so the model must
        // implement Comparable. The caller's list is changed.
        Collections.sort(ticketList);
    }

    /**
     *  method to open create case dialog
     * @param regId
     * @param serialNumber
     * @param modelNumber
     *
     *
     */

    private void openCreateCaseDialog(final String regId, final String serialNumber, String modelNumber) {

        // Builds a create-case dialog that cannot be cancelled. Its subject and message views are
        // stored in fields so validateData and the send handler read the latest dialog. regId and
        // serialNumber travel to createCase.
        View closeIcon;
        ButtonWithCircularProgress btSend;
        if (context != null) {
            // Each call makes a new dialog, and the fields are repointed to its views. An older
            // dialog's views are no longer read by validateData.
            final Dialog caseDialog = new Dialog(context);
            caseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = caseDialog.getWindow();

            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            caseDialog.setContentView(R.layout.sp_layout_create_new_case);
            // Because the dialog cannot be cancelled, it closes only through the close icon or a
            // successful create.
            caseDialog.setCancelable(false);
            caseDialog.show();
            closeIcon = caseDialog.findViewById(R.id.iv_close);
            etMessage = caseDialog.findViewById(R.id.et_message);
            tilMessage = caseDialog.findViewById(R.id.til_message);
            tilMessage.setHintAnimationEnabled(false);
            // The subject is limited to 50 characters and passed through the emoji filter from
            // Sp_Utility.
            etSubject = caseDialog.findViewById(R.id.et_subject);
            // set the filter in EditText
            etSubject.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), Sp_Utility.EMOJI_FILTER});
            tilSubject = caseDialog.findViewById(R.id.til_subject);
            tilSubject.setHintAnimationEnabled(false);
            tvCaseDialogTitle = caseDialog.findViewById(R.id.tv_case_dialog_title);
            tvCaseDialogTitle.setText(R.string.sp_create_a_case);
            btSend = caseDialog.findViewById(R.id.bt_send);
            btSend.setText(R.string.sp_send);
            createCaseDesc = caseDialog.findViewById(R.id.case_create_desc);

            String desc = context.getResources().getString(R.string.sp_describe_your_question_and_n_we_ll_do_our_best_to_help);
            String desc1 = context.getResources().getString(R.string.sp_and_n_we_ll_do_our_best_to_help);
            // The description is formatted with modelNumber, which for source 2 is the product's
            // family group.
            desc = context.getResources().getString(R.string.sp_describe_your_question_we_will_resolve, modelNumber);
            etSubject.setShowSoftInputOnFocus(true);
            createCaseDesc.setText(desc);

            // Re-checks the message after every edit to show an empty-field error, a
            // maximum-length error, or clear the error.
            etMessage.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if (editable.toString().length() == 0) {
                        tilMessage.setError(getString(R.string.sp_message_empty_velidation));
                    } else if (editable.toString().length() == 1000) {
                        // The max-length error appears only when the text is exactly 1000
                        // characters.
                        tilMessage.setError(getString(R.string.sp_case_message_max_length));
                    } else {
                        // An empty error text hides the error indicator of TextInputLayout.
                        tilMessage.setError("");

                    }
                }
            });

            etSubject.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    // With the 50-character filter, typing the 50th character shows the max-length
                    // message, and deleting back to 49 clears it.
                    if (editable.toString().length() == 0) {
                        tilSubject.setError(getString(R.string.sp_subject_empty_velidation));
                    } else if (editable.toString().length() == 50) {
                        tilSubject.setError(getString(R.string.sp_subject_max_length_msg));
                    } else {
                        tilSubject.setError("");

                    }
                }
            });

            closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Closing drops the dialog without sending. The subject and message fields
                    // still point at its views.
                    isCreateCaseButtonPressed = false;
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        if (caseDialog != null && caseDialog.isShowing()) {
                            caseDialog.dismiss();
                        }
                    }
                }
            });
            // Send hides the keyboard, validates both fields, checks the ids and the network, then
            // calls createCase with trimmed text. The dialog stays open until the server confirms.
            btSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //  hiding the keyboard
                    if (context != null) {
                        // The soft keyboard is hidden using the subject field's window token,
                        // which belongs to the dialog window.
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null)
                            imm.hideSoftInputFromWindow(etSubject.getWindowToken(), 0);
                    }

                    isCreateCaseButtonPressed = false;
                    // Validation errors are shown on the fields themselves, and nothing is sent.
                    if (validateData()) {
                        // Missing ids show a generic error toast instead of sending a request.
                        if (regId != null && !regId.isEmpty() && serialNumber != null && !serialNumber.isEmpty()) {

                            // This check uses isNetworkAvailable. createCase then checks again
                            // with isConnectingToInternet.
                            if (context != null && Sp_Utility.isNetworkAvailable(context))
                                createCase(caseDialog, etSubject.getText().toString().trim(), etMessage.getText().toString().trim(), regId, serialNumber);
                            else
                                Sp_Utility.createToast(context, getString(R.string.sp_internet_check_msg));
                        } else {

                            Sp_Utility.createToast(context, getString(R.string.sp_something_wrong_error_msg));
                        }
                    }
                }
            });

        }
    }

    // method to validate data
    private boolean validateData() {
        // Both fields are checked before returning, so both errors can appear together.
        // Whitespace-only text counts as empty because the text is trimmed.
        boolean isValid = true;
        if (etSubject.getText().toString().trim().isEmpty()) {
            tilSubject.setError(getString(R.string.sp_subject_empty_velidation));
            isValid = false;
        }
        if (etMessage.getText().toString().trim().isEmpty()) {
            tilMessage.setError(getString(R.string.sp_message_empty_velidation));
            isValid = false;
        }
        return isValid;
    }

    /**
     * @param caseSubject - case details subject
     * @param caseMessage - case details message
     * @return - returns json object
     */
    private JSONObject getCreateCaseRequest(String caseSubject, String caseMessage) {
        // Builds a JSON body from the registration_ID and serial_Number fields, not from the
        // dialog arguments. The message goes to "summary" and the subject to "problem". Other keys
        // get fixed values.
        JSONObject caseJSON = null;
        try {
            caseJSON = new JSONObject();
            // Using the fields means the body reflects the page product set by
            // handleToolbarFunctionalityCheck, not a product picked in the list dialog.
            caseJSON.put("registration_id", registration_ID);
            caseJSON.put("summary", caseMessage);
            caseJSON.put("problem", caseSubject);
            caseJSON.put("cause", "");
            caseJSON.put("notes", "N/A");
            caseJSON.put("assign_to", "Online");
            caseJSON.put("queue_id", "");
            caseJSON.put("source_tag", "App-Support-v3");
            caseJSON.put("orignating_source", "");
            caseJSON.put("serial_number", serial_Number);
            caseJSON.put("source", "Online");
            // The full request body is written to the error log.
            Sp_Utility.showErrorLog("input", "-" + caseJSON);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The exception path leaves an incomplete object, and null is returned only if the
        // constructor itself failed.
        return caseJSON;

    }

    /**
     * Undoes the filter setup from handleToolbarFunctionalityCheck. The host's button gets the
     * options icon back, becomes clickable, and is recolored for the theme. Source 4 also resets
     * the header colors.
     */
    @Override
    public void onStop() {
        super.onStop();

        // The same source-to-host mapping as elsewhere applies, so a mismatched host throws
        // ClassCastException here as well.
        switch (source) {
            case 1:
                if (context != null) {

                    ((Sp_LandingActivity) context).getIbTasks().setVisibility(View.VISIBLE);
                    ((Sp_LandingActivity) context).getIbTasks().setImageDrawable(getResources().getDrawable(R.drawable.sp_option_menu_img));
                    ((Sp_LandingActivity) context).getIbTasks().setClickable(true);
                    setColorOnTheme(((Sp_LandingActivity) context).getIbTasks());
                }
                break;
            case 2:
                if (context != null) {

                    ((Sp_LandingActivity) context).getIbTasks().setVisibility(View.VISIBLE);
                    ((Sp_LandingActivity) context).getIbTasks().setImageDrawable(getResources().getDrawable(R.drawable.sp_option_menu_img));
                    ((Sp_LandingActivity) context).getIbTasks().setClickable(true);
                    setColorOnTheme(((Sp_LandingActivity) context).getIbTasks());
                }
                break;
            case 3:
                if (context != null) {

                    ((Sp_OpenSearchlistActivity) context).getIbCases().setVisibility(View.VISIBLE);
                    ((Sp_OpenSearchlistActivity) context).getIbCases().setImageDrawable(getResources().getDrawable(R.drawable.sp_option_menu_img));
                    ((Sp_OpenSearchlistActivity) context).getIbCases().setClickable(true);
                    setColorOnTheme(((Sp_OpenSearchlistActivity) context).getIbCases());
                }
                break;
            case 4:
                if (context != null) {

                    ((Sp_ProductRegisterActivity) context).getIc_cases().setVisibility(View.VISIBLE);
                    ((Sp_ProductRegisterActivity) context).getIc_cases().setImageDrawable(getResources().getDrawable(R.drawable.sp_option_menu_img));
                    ((Sp_ProductRegisterActivity) context).getIc_cases().setClickable(true);
                    // Source 4 resets the whole header, because setToolbarAccToTheme recolored
                    // more than the button.
                    setToolbarColor();
                }
                break;
            case 5:
                if (context != null) {

                    ((Sp_SupportPageActivity) context).getIbTasks().setVisibility(View.VISIBLE);
                    ((Sp_SupportPageActivity) context).getIbTasks().setImageDrawable(getResources().getDrawable(R.drawable.sp_option_menu_img));
                    ((Sp_SupportPageActivity) context).getIbTasks().setClickable(true);
                    setColorOnTheme(((Sp_SupportPageActivity) context).getIbTasks());
                }
                break;
            case 6:
                if (context != null) {

                    ((Sp_CommunityDiscussionActivity) context).getCasesButton().setVisibility(View.VISIBLE);
                    ((Sp_CommunityDiscussionActivity) context).getCasesButton().setImageDrawable(getResources().getDrawable(R.drawable.sp_option_menu_img));
                    ((Sp_CommunityDiscussionActivity) context).getCasesButton().setClickable(true);
                    setColorOnTheme(((Sp_CommunityDiscussionActivity) context).getCasesButton());
                }
                break;
            default:
                // An unknown source shows the "no cases" toast again on every stop.
                if (context != null) {

                    Sp_Utility.createToast(context, getString(R.string.sp_no_cases_found_string));
                }
                break;
        }

    }

    //method to set toolbar colour
    private void setToolbarColor() {
        // Returns the register activity's header to a transparent background with white icons and
        // title.
        if (context != null) {
            ((Sp_ProductRegisterActivity) context).getIc_cases().setColorFilter(getResources().getColor(R.color.sp_white));
            ((Sp_ProductRegisterActivity) context).getHeaderLayout().setBackgroundColor(getResources().getColor(R.color.sp_transparent));
            ((Sp_ProductRegisterActivity) context).getBackButtonImage().setColorFilter(getResources().getColor(R.color.sp_white));
            ((Sp_ProductRegisterActivity) context).getToolBarTitle().setTextColor(getResources().getColor(R.color.sp_white));

        }
    }

    //function to set the left image of toolbar according to theme
    private void setColorOnTheme(ImageButton imageView) {
        // Tints the button by the trimmed, case-insensitive integrating app name. Five names map
        // to three colors, two of them sharing purple. Null, empty or unknown names leave the
        // current tint.
        if (context != null) {
            String themeType = Sp_SupportSDKInit.getInstance().getIntegratingAppName();
            if (themeType != null && !themeType.isEmpty()) {
                if (themeType.trim().equalsIgnoreCase("Orbi")) {
                    imageView.setColorFilter(getResources().getColor(R.color.sp_orbi_blue));
                } else if (themeType.trim().equalsIgnoreCase("Up") || themeType.trim().equalsIgnoreCase("NightHawk")) {
                    imageView.setColorFilter(getResources().getColor(R.color.sp_color_purple));
                } else if (themeType.trim().equalsIgnoreCase("Insight")) {
                    imageView.setColorFilter(getResources().getColor(R.color.sp_white));
                } else if (themeType.trim().equalsIgnoreCase("Meural")) {
                    imageView.setColorFilter(getResources().getColor(R.color.sp_white));
                }
            }
        }
    }

    // method to call API "createCase"
    private void createCase(@NonNull final Dialog mdialog, final String caseSubject, final String caseMessage, final String registarationId, final String serialNumber) {

        // Creates a case asynchronously. The host is notified as soon as any response arrives. The
        // result is a map holding meta and a case id, and only a positive id closes the dialog and
        // opens the thank-you dialog.
        try {
            if (context != null) {
                // Offline, the task is not started and noInternetAction(2) shows a dialog whose OK
                // does not retry.
                if (Sp_Utility.isConnectingToInternet(context)) {
                    showDialog("");

                    // Both of the final two constructor arguments are the fixed value "Online".
                    final Sp_AsyncCreateCase createCase = new Sp_AsyncCreateCase(registarationId, caseSubject, caseMessage, serialNumber, "Online", "Online");

                    createCase.setListener(new Sp_ICallBackResult.AsyncTaskListener() {
                        @Override
                        public void onPostExecuteConcluded(@Nullable Object responseData) {
                            // The host is told true before the result is parsed, so it is notified
                            // even when creation fails.
                            if (mUpdateCaseInfoCallBack != null) {
                                mUpdateCaseInfoCallBack.onCaseCreateFromEntitlements(true);
                            }
                            // The loader is hidden before parsing, so error and token-expiry paths
                            // also end with it dismissed.
                            Sp_Utility.hideProgressDialog();

                            if (responseData != null) {
                                // Defaults to 0 so a response without an id never passes the
                                // positive-id check in onSuccess.
                                Integer finalCaseID = 0;
                                Sp_Meta metaSpsdk = new Sp_Meta();
                                // The response is expected to be a Map of String to Object. Any
                                // other type throws here, and the outer catch hides the loader.
                                Map<String, Object> responseMap = (Map<String, Object>) responseData;

                                // Without a meta entry, the empty Sp_Meta created above is passed
                                // to parseApiResult.
                                if (responseMap.containsKey(Sp_Constants.SP_META_STRING)) {
                                    metaSpsdk = (Sp_Meta) responseMap.get(Sp_Constants.SP_META_STRING);
                                }
                                if (responseMap.containsKey(Sp_Constants.SP_META_STRING)) {
                                    finalCaseID = (Integer) responseMap.get(Sp_Constants.SP_CASEID_STRING);
                                }
                                // finalCaseId can be null when the map has the meta key but no
                                // case-id entry, because Map.get then returns null. onSuccess
                                // checks for null.
                                final Integer finalCaseId = finalCaseID;
                                // The final copy lets the anonymous handler below read the id.
                                Sp_Utility.parseApiResult(context, metaSpsdk, new Sp_OcApi_responseHandler() {
                                    @Override
                                    public void onSuccess(String message) {
                                        // A success without a positive case id does nothing, and
                                        // the create dialog stays open.
                                        if (finalCaseId != null && finalCaseId > 0) {
                                            if (getActivity() != null && !getActivity().isFinishing()) {
                                                if (mdialog != null && mdialog.isShowing()) {
                                                    mdialog.dismiss();
                                                }
                                            }
                                            // The thank-you dialog needs getString and resources,
                                            // so it opens only while the fragment is attached.
                                            if (isAdded()) {
                                                openThankYouDialog(caseSubject);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(String message) {
                                        // On error only a toast appears. The create dialog stays
                                        // open with the user's text for another try.
                                        if (message != null && !message.isEmpty())
                                            Sp_Utility.createToast(context, message);
                                    }

                                    @Override
                                    public void onTokenExpire(String message) {
                                        // Token expiry is forwarded to the SDK's callback listener
                                        // when one is registered and a message is present.
                                        if (getActivity() != null && !getActivity().isFinishing()) {
                                            Sp_Utility.hideProgressDialog();
                                            if (message != null && !message.isEmpty()) {
                                                if (Sp_SupportSDKInit.getInstance().getCallbackListener() != null)
                                                    Sp_SupportSDKInit.getInstance().getCallbackListener().invalidTokenCallback(message);
                                            }
                                        }
                                    }
                                });
                            }
                            // The listener is cleared after delivery so the task keeps no
                            // reference to the fragment or dialog.
                            createCase.setListener(null);
                        }
                    });
                    createCase.execute();
                } else {

                    // Passing 2 makes the retry dialog's OK only close the dialog, with no
                    // automatic resend.
                    noInternetAction(2);
                }
            }
        } catch (Exception e) {
            // A failure while starting the request, including a bad response cast, hides the
            // loader.
            Sp_Utility.hideProgressDialog();
            e.printStackTrace();
        }

    }

    //method to open thank you dialog on success of case creation
    private void openThankYouDialog(String caseSubject) {
        // Shows a confirmation dialog that cannot be cancelled, containing the subject. Both the
        // close and done buttons dismiss it and refetch cases so the new ticket appears.
        Button btDone;
        CustomFontTextView tvMessage;
        ImageButton ibClose;
        if (context != null) {
            final Dialog thankYouDialog = new Dialog(context);
            thankYouDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            thankYouDialog.setContentView(R.layout.sp_layout_thank_you_dialog);
            thankYouDialog.setCancelable(false);
            thankYouDialog.show();
            ImageView thankyouImage = (ImageView) thankYouDialog.findViewById(R.id.thank_you_image);
            // The image is themed only when the layout has it and the app name is non-empty.
            // Otherwise the image stays as the layout defines it.
            if (thankyouImage != null) {
                String themeType = Sp_SupportSDKInit.getInstance().getIntegratingAppName();
                if (themeType != null && !themeType.isEmpty()) {
                    // For the four named themes, the image is tinted with the activity theme's
                    // colorPrimary using SRC_ATOP.
                    if (getActivity() != null && (themeType.equalsIgnoreCase("Insight") || themeType.equalsIgnoreCase("Up") || themeType.equalsIgnoreCase("Orbi") || themeType.equalsIgnoreCase("Meural"))) {
                        TypedValue typedValue = new TypedValue();
                        getActivity().getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
                        thankyouImage.setColorFilter(typedValue.data, PorterDuff.Mode.SRC_ATOP);
                    } else {
                        // Any other non-empty app name swaps in the default thank-you drawable.
                        thankyouImage.setImageDrawable(getResources().getDrawable(R.drawable.sp_thank_you));
                    }
                }
            }

            ibClose = (ImageButton) thankYouDialog.findViewById(R.id.ib_close);
            ibClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        if (thankYouDialog != null && thankYouDialog.isShowing()) {
                            thankYouDialog.dismiss();
                        }
                    }
                    // Refetching after close makes the new case appear in the list.
                    getCases(true);
                }
            });

            tvMessage = (CustomFontTextView) thankYouDialog.findViewById(R.id.tv_message);
            // The message is the prefix string, the subject in double quotes, then the suffix
            // string, each part separated by a space.
            tvMessage.setText(String.format("%s \"%s\" %s", getString(R.string.sp_cases_for_string), caseSubject, getString(R.string.sp_has_been_submitted)));

            btDone = (Button) thankYouDialog.findViewById(R.id.bt_done);
            btDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        if (thankYouDialog != null && thankYouDialog.isShowing()) {
                            thankYouDialog.dismiss();
                        }
                    }
                    // Done refetches in the same way as close.
                    getCases(true);
                }
            });

        }
    }

    /**
     * Binds the layout views and creates the lists. Other methods assume ticketList,
     * selectedRegistrationIdList and productRegIdList are non-null once this has run.
     */
    private void getIds() {
        // The only place context is assigned, so nothing that checks context runs before
        // onCreateView.
        context = getActivity();
        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        noRecords = view.findViewById(R.id.noRecords);
        noRecords.setVisibility(View.GONE);
        rcCases = view.findViewById(R.id.rc_cases);
        rcCases.setLayoutManager(new LinearLayoutManager(context));
        btCreateCase = view.findViewById(R.id.bt_create_case);
        // Lists are created once per inflated view, because onCreateView calls this only when view
        // is null.
        ticketList = new ArrayList<>();
        selectedRegistrationIdList = new ArrayList<>();
        productRegIdList = new ArrayList<>();
    }

    /**
     * method to display Alert box on no internet
     *
     * @param value:identify source for retry
     */
    private void noInternetAction(final int value) {
        // Shows a connection-failed dialog. value 1 makes OK retry the fetch, and any other value
        // only dismisses. Cancel hides the progress dialog.
        if (context != null) {

            // The two empty strings are passed as button labels to Sp_Utility.showOkCancelDialog.
            Sp_Utility.showOkCancelDialog(context, getString(R.string.sp_connection_failed), getString(R.string.sp_connection_failed_desc), true, "", "",

                    new Sp_OkCancelCallbackInterface() {
                        @Override
                        public void onOkClick(@NonNull Dialog dialog) {
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }

                            // Only the fetch is retried automatically. A failed create needs the
                            // user to press send again.
                            if (value == 1) {
                                getCases(true);
                            }
                        }

                        @Override
                        public void onCancelClick(@NonNull Dialog dialog) {
                            // Cancel does not dismiss the dialog itself and only hides the
                            // progress loader.
                            Sp_Utility.hideProgressDialog();
                        }
                    });
        }

    }

    /**
     * Interface's callback method to get filtered Registration Id
     *
     * @param registrationIds
     */

    @Override
    public void getSelectedProductId(List<String> registrationIds) {
        // Keeps the adapter's list reference, so later changes the adapter makes to that list also
        // appear here.
        selectedRegistrationIdList = registrationIds;
        // Lets the apply button act on the new selection.
        isFilterUpdate = true;
    }

    /**
     * method to open filter dialog
     */

    public void openFilterDialog() {
        // Opens a filter dialog that cannot be cancelled, listing productList with the current
        // selection. The adapter reports changes through getSelectedProductId, and apply refilters
        // the shown cases.
        if (context != null) {
            // An existing selection counts as applicable, so apply works even when the user
            // reopens the dialog without changing anything.
            if (selectedRegistrationIdList != null && !selectedRegistrationIdList.isEmpty()) {
                isFilterUpdate = true;
            }
            final Dialog filterDialog = new Dialog(context);
            filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = filterDialog.getWindow();

            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            filterDialog.setContentView(R.layout.sp_layout_filter_all_cases);
            filterDialog.setCancelable(false);
            filterDialog.show();
            CustomFontTextView dialogTitle = filterDialog.findViewById(R.id.filter_dialog_title);
            dialogTitle.setText(R.string.sp_all_cases_filter_title);
            RecyclerView recyclerView = filterDialog.findViewById(R.id.filter_recycler_view_all_cases);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // The adapter receives the selection list itself, not a copy, and writes its choices
            // back through the fragment callback.
            Sp_AllCasesFilterAdapter adapter = new Sp_AllCasesFilterAdapter(context, productList, selectedRegistrationIdList, Sp_MyProductCasesFragment.this);
            recyclerView.setAdapter(adapter);
            ImageButton imgClose = filterDialog.findViewById(R.id.ib_close);
            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        if (filterDialog != null && filterDialog.isShowing()) {
                            filterDialog.dismiss();
                        }
                    }
                }
            });
            Button applyFilterButton = filterDialog.findViewById(R.id.apply_txt);
            applyFilterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Without a selection or a change, apply only shows a toast asking for a
                    // filter first.
                    if (isFilterUpdate) {
                        isFilterUpdate = false;
                        // From now on, empty filter results no longer disable the filter button.
                        isFromFilter = true;
                        // An empty selection falls back to all registered product ids, which shows
                        // every case.
                        if (selectedRegistrationIdList != null && !selectedRegistrationIdList.isEmpty()) {
                            updateCasesAdapter(selectedRegistrationIdList);
                            filterDialog.dismiss();
                        } else {
                            updateCasesAdapter(productRegIdList);
                            filterDialog.dismiss();
                        }
                    } else {
                        // The dialog stays open so the user can pick a product.
                        Sp_Utility.createToast(context, getString(R.string.sp_apply_filter_first_string));
                    }
                }
            });
        }

    }

    /**
     * method to redirect to Case Detail Fragment when click on a item from all cases list
     *
     * @param ticketModel
     * @param customerName
     */

    @Override
    public void onCasesClick(Sp_ViewTicketModel ticketModel, String customerName) {
        // Opens the case detail fragment through the host's attachFragment, passing the ticket,
        // the customer name and the current source.
        if (context != null) {
            Fragment caseDetailFragment = new Sp_CaseDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("caseDetails", ticketModel);
            bundle.putString("customerName", customerName);
            // Forwarding source lets the detail screen know which host activity it is in.
            bundle.putInt("source", source);
            caseDetailFragment.setArguments(bundle);
            ((Sp_BaseActivity) context).attachFragment(caseDetailFragment, Sp_CaseDetailFragment.class.getName(), true);
        }
    }

    /**
     * OnClick Listener method to open create case dialog when click on a item from list
     *
     * @param position
     * @param regId
     * @param serialNumber
     * @param modelNumber
     */

    @Override
    public void onProductClick(int position, String regId, String serialNumber, String modelNumber) {
        // Closes the product picker first, then opens the create dialog for the chosen product
        // when both its registration id and serial number are non-empty.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (productListDialog != null && productListDialog.isShowing()) {
                productListDialog.dismiss();
            }
        }
        // modelNumber is not checked and may be empty, in which case the description is formatted
        // with an empty value.
        if (regId != null && !regId.isEmpty() && serialNumber != null && !serialNumber.isEmpty()) {
            openCreateCaseDialog(regId, serialNumber, modelNumber);
        }
    }

    /**
     * Shows the blocking progress dialog only while the activity is alive.
     */
    private void showDialog(String message) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // An empty message selects the default fetch-info text. The message must not be null,
            // because equalsIgnoreCase is called on it.
            if (message.equalsIgnoreCase("")) {
                Sp_Utility.showProgressDialog(getActivity(), getString(R.string.sp_dialog_fetch_info), false);
            } else {

                Sp_Utility.showProgressDialog(getActivity(), message, false);
            }
        }
    }
}
