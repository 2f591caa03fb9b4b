/*
 * Shows a user's support cases in a swipe-to-refresh list inside Sp_YoutubeActivity, narrowed to
 * product registration ids. onCreateView and getIds bind the views and start with empty lists;
 * onResume reads the arguments and either fetches cases through Sp_AsyncGetCase or re-filters
 * tickets already held in ticketList. Every list render goes through updateCasesAdapter, which
 * keeps the tickets matching the active id selection (or all saved product ids), sorts them, and
 * enables or greys the activity's filter button. openFilterDialog and getSelectedProductId share
 * selectedRegistrationIdList and isFilterUpdate to apply a filter, and tapping a case opens
 * SpYoutubeCasesDetailFragment.
 */
package netgear.support.com.support_sdk.fragments;

import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.Sp_SupportSDKInit;
import netgear.support.com.support_sdk.activities.Sp_YoutubeActivity;
import netgear.support.com.support_sdk.adapters.Sp_AllCasesFilterAdapter;
import netgear.support.com.support_sdk.adapters.Sp_ProductCasesAdapter;
import netgear.support.com.support_sdk.asyncTasks.Sp_AsyncGetCase;
import netgear.support.com.support_sdk.asyncTasks.Sp_ICallBackResult;
import netgear.support.com.support_sdk.beans.Sp_BaseModel;
import netgear.support.com.support_sdk.beans.Sp_CaseData;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.beans.Sp_ViewTicketModel;
import netgear.support.com.support_sdk.interfaces.SP_AllCasesFilterLisetener;
import netgear.support.com.support_sdk.interfaces.Sp_OcApi_responseHandler;
import netgear.support.com.support_sdk.interfaces.Sp_OkCancelCallbackInterface;
import netgear.support.com.support_sdk.interfaces.Sp_OnClickCasesCallBackListener;
import netgear.support.com.support_sdk.utils.Sp_Utility;

/**
 * Every use of the context casts it to Sp_YoutubeActivity to reach its getIbTasks() button, so
 * this fragment can only be hosted by that activity.
 */
public class SpYouTubeCasesFragment extends Fragment implements SP_AllCasesFilterLisetener, Sp_OnClickCasesCallBackListener {
    private static final String TAG = SpYouTubeCasesFragment.class.getName();
    private Context context;
    private RecyclerView rcCases;
    private Button btCreateCase;
    private View view;
    private TextView noRecords;
    private ProgressDialog dialog;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Holds the full, unfiltered set of fetched cases; updateCasesAdapter builds a new filtered
     * list from it on each render and never changes it.
     */
    private List<Sp_ViewTicketModel> ticketList;
    private List<Sp_CustomerGetProductModel> productList;
    /**
     * Registration ids of all the user's products, read from shared preferences; this is the
     * default filter when no selection is active.
     */
    private List<String> productRegIdList;
    /**
     * Ids chosen in the filter dialog; an empty list means no selection, and the code then falls
     * back to productRegIdList.
     */
    private List<String> selectedRegistrationIdList;
    @NonNull
    private Boolean isPulled = false;
    /**
     * Gates the filter dialog's Apply button: it is set when a selection already exists or the
     * filter adapter reports one, and cleared once Apply runs.
     */
    private boolean isFilterUpdate = false;

    @Override
    public void onResume() {
        super.onResume();
        // Without arguments nothing is loaded and the filter icon is not set here.
        if (getArguments() != null) {
            // A missing "source" key reads as 0 and so still loads cases; only a value of 2 skips
            // loading.
            int source = getArguments().getInt("source");
            productList = (List<Sp_CustomerGetProductModel>) getArguments().getSerializable("productList");
            productRegIdList = Sp_Utility.fetchProductIdsFromSP(context);

            ((Sp_YoutubeActivity) context).getIbTasks().setVisibility(View.VISIBLE);
            ((Sp_YoutubeActivity) context).getIbTasks().setImageDrawable(getResources().getDrawable(R.drawable.ic_action_filter));

            if (source != 2) {
                // Fetches when no tickets are held; otherwise re-renders the held tickets without
                // a network call. A fetch that returned no matching cases leaves ticketList empty,
                // so the next resume fetches again.
                if (ticketList == null || ticketList.isEmpty()) {
                    getCases();
                } else {
                    if (selectedRegistrationIdList != null && !selectedRegistrationIdList.isEmpty()) {
                        updateCasesAdapter(selectedRegistrationIdList);
                    } else {
                        updateCasesAdapter(productRegIdList);
                    }
                }
            }
        }
    }

    @Override
    public void onStop() {
        // Restores the activity's option-menu icon, makes it clickable and reapplies the app tint
        // when this fragment stops, undoing the filter-icon setup done in getIds and onResume.
        super.onStop();
        ((Sp_YoutubeActivity) context).getIbTasks().setVisibility(View.VISIBLE);
        ((Sp_YoutubeActivity) context).getIbTasks().setImageDrawable(getResources().getDrawable(R.drawable.sp_option_menu_img));
        ((Sp_YoutubeActivity) context).getIbTasks().setClickable(true);

        setColorOnTheme(((Sp_YoutubeActivity) context).getIbTasks());
    }

    /**
     * Tints the activity's getIbTasks() button directly rather than the passed view (callers here
     * pass that same button). The app name is compared after trimming and case-insensitively; a
     * null or unmatched name leaves the current tint in place.
     */
    private void setColorOnTheme(ImageView ibFilter) {

        if (context != null) {
            String integrationWithApp = Sp_SupportSDKInit.getInstance().getIntegratingAppName();
            if (integrationWithApp != null && integrationWithApp.trim().equalsIgnoreCase("Orbi")) {
                ((Sp_YoutubeActivity) context).getIbTasks().setColorFilter(getResources().getColor(R.color.sp_orbi_blue));
            } else if (integrationWithApp != null && integrationWithApp.trim().equalsIgnoreCase("Up")) {
                ((Sp_YoutubeActivity) context).getIbTasks().setColorFilter(getResources().getColor(R.color.sp_color_purple));
            } else if (integrationWithApp != null && integrationWithApp.trim().equalsIgnoreCase("Insight")) {
                ((Sp_YoutubeActivity) context).getIbTasks().setColorFilter(getResources().getColor(R.color.sp_white));
            } else if (integrationWithApp != null && integrationWithApp.trim().equalsIgnoreCase("Meural")) {
                ((Sp_YoutubeActivity) context).getIbTasks().setColorFilter(getResources().getColor(R.color.sp_white));
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // getIds must run before initProgressDialog, because it assigns the context field that the
        // ProgressDialog is built with.
        view = inflater.inflate(R.layout.sp_layout_my_product_cases_fragment, container, false);
        getIds();
        initProgressDialog();

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull drops the held tickets and hides the swipe spinner at once, since
                // getCases shows its own blocking progress dialog during the fetch.
                isPulled = true;
                ticketList.clear();
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
                getCases();
            }
        });

        return view;
    }

    private void initProgressDialog() {
        dialog = new ProgressDialog(context);
        dialog.setMessage(getString(R.string.sp_dialog_fetch_info));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    /**
     * Shows the blocking dialog, runs Sp_AsyncGetCase, and in its callback routes the response
     * through Sp_Utility.parseApiResult to the success, error or token-expiry branch.
     */
    private void getCases() {

        try {
            if (Sp_Utility.isConnectingToInternet(context)) {
                dialog.show();
                final Sp_AsyncGetCase asyncGetCaseSpsdk = new Sp_AsyncGetCase();
                asyncGetCaseSpsdk.setListener(new Sp_ICallBackResult.AsyncTaskListener() {
                    @Override
                    public void onPostExecuteConcluded(@Nullable Object response) {

                        // The dialog is dismissed only while the fragment is attached and its
                        // activity is not finishing.
                        if (isAdded() && getActivity() != null) {
                            if (!getActivity().isFinishing()) {
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        }
                        // The list is cleared and rendered empty before the response is parsed, so
                        // the error and token-expiry branches, and a success without cases, all
                        // end on the no-records state.
                        ticketList.clear();
                        updateCasesAdapter(productRegIdList);
                        if (isPulled) isPulled = false;
                        if (response != null) {
                            // A non-null response is assumed to be an Sp_BaseModel; its meta part
                            // decides which handler method runs.
                            final Sp_BaseModel baseModel = (Sp_BaseModel) response;
                            Sp_Utility.parseApiResult(context, baseModel.getMetaSpsdk(), new Sp_OcApi_responseHandler() {
                                @Override
                                public void onSuccess(String metadata) {
                                    // The new cases replace the held ones rather than being
                                    // appended.
                                    if (baseModel.getData() != null && ((Sp_CaseData) baseModel.getData()).getCases() != null) {
                                        ticketList.clear();
                                        ticketList.addAll(((Sp_CaseData) baseModel.getData()).getCases());
                                        // Fresh results are filtered by the active selection, or
                                        // by every registered product id if no selection exists.
                                        if (selectedRegistrationIdList != null && !selectedRegistrationIdList.isEmpty()) {
                                            updateCasesAdapter(selectedRegistrationIdList);
                                        } else {
                                            updateCasesAdapter(productRegIdList);
                                        }
                                    }
                                }

                                @Override
                                public void onError(String metadata) {
                                    // On error the list is hidden and the message is shown as a
                                    // toast only when it is non-empty.
                                    rcCases.setVisibility(View.GONE);
                                    noRecords.setVisibility(View.VISIBLE);
                                    if (metadata != null && !metadata.isEmpty()) {
                                        Sp_Utility.createToast(context, metadata);
                                    }
                                }

                                @Override
                                public void onTokenExpire(String metadata) {
                                    rcCases.setVisibility(View.GONE);
                                    noRecords.setVisibility(View.VISIBLE);
                                    if (getActivity() != null && !getActivity().isFinishing()) {
                                        // On token expiry the shared progress dialog is hidden and
                                        // the host app's callback listener, if registered,
                                        // receives the non-empty message.
                                        Sp_Utility.hideProgressDialog();
                                        if (metadata != null && !metadata.isEmpty() && Sp_SupportSDKInit.getInstance().getCallbackListener() != null) {
                                            Sp_SupportSDKInit.getInstance().getCallbackListener().invalidTokenCallback(metadata);
                                        }

                                    }
                                }
                            });
                        }

                        // Drops the task's reference to this listener once the result has been
                        // handled.
                        asyncGetCaseSpsdk.setListener(null);
                    }
                });
                asyncGetCaseSpsdk.execute();
            } else {
                // When offline, shows a retry dialog together with the no-records state instead of
                // starting the task.
                noInternetAction();
                noRecords.setVisibility(View.VISIBLE);
                rcCases.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception thrown while starting the fetch is caught here, so the blocking dialog
            // is dismissed rather than left on screen.
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            e.printStackTrace();
        }
    }

    /**
     * Outer loop over ids, inner loop over tickets, so the result is grouped by id order before
     * sorting. Ids match after trimming and ignoring case, and tickets with a null id never match.
     * Example: ids ["A1", " b2 "] with tickets "a1", "B2", "C3" keep the first two. An id listed
     * twice adds its tickets twice, and a null or empty id list yields no tickets.
     */
    private void updateCasesAdapter(List<String> mProductRegList) {
        List<Sp_ViewTicketModel> filteredTicketList = new ArrayList<>();
        if (mProductRegList != null && !mProductRegList.isEmpty()) {
            for (int j = 0; j < mProductRegList.size(); j++) {

                for (int i = 0; i < ticketList.size(); i++) {
                    if (ticketList.get(i).getRegistrationID() != null &&
                            mProductRegList.get(j).trim().equalsIgnoreCase(ticketList.get(i).getRegistrationID().trim()))
                        filteredTicketList.add(ticketList.get(i));
                }
            }
        }
        // Sorting uses Sp_ViewTicketModel's natural ordering.
        SortTicketList(filteredTicketList);
        if (!filteredTicketList.isEmpty()) {

            rcCases.setVisibility(View.VISIBLE);
            // A new adapter is built on every call, so the list always reflects the latest
            // filtered copy.
            Sp_ProductCasesAdapter adapter = new Sp_ProductCasesAdapter(context, filteredTicketList, this, "");
            rcCases.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            noRecords.setVisibility(View.GONE);
            swipeRefresh.setVisibility(View.VISIBLE);
        }else{
            // With nothing to show, the whole swipe layout is hidden, so pull-to-refresh is
            // unavailable until a later render shows it again.
            swipeRefresh.setVisibility(View.GONE);
            noRecords.setVisibility(View.VISIBLE);
        }
        // The filter button stays enabled whenever there are any tickets, even if none match the
        // current filter.
        if (ticketList.isEmpty()) {
            ((Sp_YoutubeActivity) context).getIbTasks().setClickable(false);
            ((Sp_YoutubeActivity) context).getIbTasks().setColorFilter(getResources().getColor(R.color.sp_brandGray));
        } else {
            ((Sp_YoutubeActivity) context).getIbTasks().setClickable(true);
            // With no tickets at all, the filter button is greyed and made unclickable.
            setColorOnTheme(((Sp_YoutubeActivity) context).getIbTasks());
        }

    }

    /**
     * Sorts the given list in place; the parameter shadows the ticketList field and only the
     * passed list is sorted.
     */
    private void SortTicketList(@NonNull List<Sp_ViewTicketModel> ticketList) {
        Collections.sort(ticketList);
    }

    private void getIds() {
        // The context comes from the host activity here, so anything that uses context must run
        // after this method.
        context = getActivity();
        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        noRecords = view.findViewById(R.id.noRecords);
        noRecords.setVisibility(View.GONE);
        rcCases = view.findViewById(R.id.rc_cases);
        rcCases.setLayoutManager(new LinearLayoutManager(context));
        btCreateCase = view.findViewById(R.id.bt_create_case);
        // Every call resets the tickets, product ids and selection to new empty lists, so
        // callbacks never see null, and a recreated view loses the earlier selection and fetched
        // cases.
        ticketList = new ArrayList<>();
        productRegIdList = new ArrayList<>();

        ((Sp_YoutubeActivity) context).getIbTasks().setVisibility(View.VISIBLE);
        ((Sp_YoutubeActivity) context).getIbTasks().setImageDrawable(getResources().getDrawable(R.drawable.ic_action_filter));
        selectedRegistrationIdList = new ArrayList<>();
    }

    /**
     * OK dismisses the dialog and calls getCases again, which shows this dialog once more if still
     * offline; Cancel only dismisses it.
     */
    private void noInternetAction() {
        if (context != null) {
            Sp_Utility.showOkCancelDialog(context, getString(R.string.sp_connection_failed), getString(R.string.sp_connection_failed_desc), true, "", "", new Sp_OkCancelCallbackInterface() {
                @Override
                public void onOkClick(Dialog dialog) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    getCases();
                }

                @Override
                public void onCancelClick(Dialog dialog) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                }
            });
        }
    }

    /*
     * Filter option click... by using this methode display filter popup screen
     * */
    public void openFilterDialog() {

        if (context != null) {
            // When a selection already exists, Apply is accepted without further changes;
            // otherwise the filter adapter must first report one through getSelectedProductId.
            if (selectedRegistrationIdList != null && !selectedRegistrationIdList.isEmpty()) {
                isFilterUpdate = true;
            }

            final Dialog filterDialog = new Dialog(context);
            filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = filterDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            }
            filterDialog.setContentView(R.layout.sp_layout_filter_all_cases);
            // The dialog cannot be cancelled, so it closes only through the close button or a
            // successful Apply.
            filterDialog.setCancelable(false);
            filterDialog.show();


            TextView textTitle = filterDialog.findViewById(R.id.title);
            textTitle.setText(R.string.sp_all_cases_filter_title);

            /* filter product listing recycler view */
            RecyclerView rcFilter = filterDialog.findViewById(R.id.filter_recycler_view_all_cases);
            LinearLayoutManager llm = new LinearLayoutManager(context);
            rcFilter.setLayoutManager(llm);
            // The adapter receives the product list from the arguments and the current selection,
            // and reports choices back through getSelectedProductId.
            Sp_AllCasesFilterAdapter filterAdapter = new Sp_AllCasesFilterAdapter(context, productList, selectedRegistrationIdList, this);
            rcFilter.setAdapter(filterAdapter);

            ImageButton ibClose = filterDialog.findViewById(R.id.ib_close);
            ibClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    filterDialog.dismiss();
                }
            });

            Button btApplyFilter = filterDialog.findViewById(R.id.apply_txt);

            btApplyFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty reported selection is still applied and shows the cases for all
                    // saved product ids; with no pending update the user is only prompted by a
                    // toast.
                    if (isFilterUpdate) {
                        isFilterUpdate = false;
                        if (selectedRegistrationIdList != null && !selectedRegistrationIdList.isEmpty()) {
                            updateCasesAdapter(selectedRegistrationIdList);
                            filterDialog.dismiss();
                        } else {
                            updateCasesAdapter(productRegIdList);
                            filterDialog.dismiss();
                        }
                    } else {

                        Sp_Utility.createToast(context, getString(R.string.sp_apply_filter_first_string));
                    }

                }
            });
        }
    }

    @Override
    public void getSelectedProductId(List<String> selectedRegistrationIdList) {
        // Replaces the held list with the one passed by the adapter and marks the filter as
        // changed, so the next Apply re-renders.
        this.selectedRegistrationIdList = selectedRegistrationIdList;
        isFilterUpdate = true;
    }

    @Override
    public void onCasesClick(Sp_ViewTicketModel mSupportModelCases, String customerName) {
        // The detail fragment receives the case and customer name as arguments and replaces the
        // container content; adding it to the back stack lets Back return to this list.
        if(context!=null) {
            Fragment youTubeCasesDetailFragment = new SpYoutubeCasesDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("caseDetails", mSupportModelCases);
            bundle.putString("customerName", customerName);
            youTubeCasesDetailFragment.setArguments(bundle);
            if (context != null) {
                getActivity().getFragmentManager().beginTransaction().replace(R.id.container, youTubeCasesDetailFragment).addToBackStack(null).commit();
            }
        }
    }

}
