/*
 * Shows the open support cases held by a parent Sp_AllCasesFragment as a vertical list, or a
 * no-records message when there are none. Each time the fragment resumes, becomes visible to the
 * user, or has updateCasesData called, getCases pulls the parent's open-ticket list.
 * updateCasesAdapter then builds a fresh Sp_ProductCasesAdapter that carries the parent's customer
 * name. Tapping a case opens Sp_CaseDetailFragment through the host activity when a connection is
 * available. On stop, the "source" argument decides which host activity's options button is made
 * visible and clickable again.
 */
package netgear.support.com.support_sdk.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import netgear.support.com.support_sdk.R;
import netgear.support.com.support_sdk.activities.Sp_BaseActivity;
import netgear.support.com.support_sdk.activities.Sp_CommunityDiscussionActivity;
import netgear.support.com.support_sdk.activities.Sp_LandingActivity;
import netgear.support.com.support_sdk.activities.Sp_OpenSearchlistActivity;
import netgear.support.com.support_sdk.activities.Sp_SupportPageActivity;
import netgear.support.com.support_sdk.adapters.Sp_ProductCasesAdapter;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.beans.Sp_ViewTicketModel;
import netgear.support.com.support_sdk.interfaces.Sp_OkCancelCallbackInterface;
import netgear.support.com.support_sdk.interfaces.Sp_OnClickCasesCallBackListener;
import netgear.support.com.support_sdk.interfaces.Sp_UpdateCaseInfoListener;
import netgear.support.com.support_sdk.utils.Sp_Utility;

public class Sp_MyOpenCasesFragment extends Fragment implements Sp_OnClickCasesCallBackListener {

    /**
     * Used only for the error log in the default branch of onStop.
     */
    private static final String TAG = Sp_MyOpenCasesFragment.class.getName();
    /**
     * Key read by getIntentData. onCasesClick writes the same literal into the case detail bundle.
     */
    private final String SOURCE_KEY_STRING = "source";
    private Context mContext;
    private View view;
    private RecyclerView rcCases;
    private TextView noRecords;
    private List<Sp_ViewTicketModel> openCasesList;
    /**
     * Stays 0 when no arguments are set. Like any value other than 1, 2, 3, 5 or 6, it then falls
     * to the default branch of onStop, which only logs.
     */
    private int source = 0;
    /**
     * Set only when the attached context is a Sp_LandingActivity; with any other host it stays
     * null.
     */
    private Sp_UpdateCaseInfoListener mUpdateCaseInfoCallBack;
    private List<String> productRegIdList;
    private boolean isSerialNumberMatched = false;
    private List<Sp_CustomerGetProductModel> productList;

    public Sp_MyOpenCasesFragment() {
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // view is null until onCreateView runs, so a hint that arrives before the layout exists
        // skips the fetch. onResume loads the cases in that case.
        if (view != null && isVisibleToUser) {
            getCases();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must be inflated before getIds, because getIds looks up its children through
        // view.
        view = inflater.inflate(R.layout.sp_open_cases_layout, container, false);
        getIds();
        getIntentData();
        return view;
    }

    /**
     * Reads the source from the fragment arguments.
     */
    private void getIntentData() {
        try {
            if (getArguments() != null) {
                // getInt returns 0 when the key is absent, which matches the field's default.
                source = getArguments().getInt(SOURCE_KEY_STRING);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast is tried only for Sp_LandingActivity hosts, so other hosts attach without a
            // ClassCastException.
            if (context instanceof Sp_LandingActivity) {
                mUpdateCaseInfoCallBack = (Sp_UpdateCaseInfoListener) context;
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    /**
     * Caches the host activity as mContext and resets both lists to empty. onResume calls this
     * again, so each resume installs a new layout manager and drops the previous openCasesList
     * before getCases reloads it.
     */
    private void getIds() {
        mContext = getActivity();
        noRecords = view.findViewById(R.id.noRecords);
        rcCases = view.findViewById(R.id.rc_cases);
        rcCases.setLayoutManager(new LinearLayoutManager(mContext));
        openCasesList = new ArrayList<>();
        productRegIdList = new ArrayList<>();
    }

    private void getCases() {
        try {
            // If the activity is finishing or there is no matching parent, openCasesList keeps its
            // current value and the adapter is rebuilt from that.
            if (getActivity() != null && !getActivity().isFinishing() && getParentFragment() instanceof Sp_AllCasesFragment) {
                openCasesList = ((Sp_AllCasesFragment) getParentFragment()).getOpenTicketList();
            }
            // updateCasesAdapter does not read the list passed in; what is shown depends only on
            // openCasesList.
            updateCasesAdapter(productRegIdList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting from empty lists means that if the parent is missing, the screen shows no
        // records instead of a stale list.
        getIds();
        getCases();
    }

    /**
     * There are three outcomes. If the activity is gone or finishing, or the list is null or
     * empty, the no-records text is shown. Otherwise the list is shown. For example, with 2 open
     * tickets and an attached Sp_AllCasesFragment parent, a new adapter over those 2 tickets is
     * set and the RecyclerView is made visible.
     */
    private void updateCasesAdapter(List<String> productIds) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (openCasesList != null && openCasesList.size() > 0) {
                // When the list has items but the fragment is detached or has no matching parent,
                // the adapter is not replaced, yet the list view is still made visible.
                if (getParentFragment() instanceof Sp_AllCasesFragment && isAdded()) {
                    // If customerName is null, toString throws here. getCases catches the
                    // exception, so the previous adapter and visibility stay as they were.
                    Sp_ProductCasesAdapter casesAdapter = new Sp_ProductCasesAdapter(mContext, openCasesList, this, ((Sp_AllCasesFragment) getParentFragment()).customerName.toString());
                    rcCases.setAdapter(casesAdapter);
                    casesAdapter.notifyDataSetChanged();
                }
                noRecords.setVisibility(View.GONE);
                rcCases.setVisibility(View.VISIBLE);
            } else {
                noRecords.setVisibility(View.VISIBLE);
                rcCases.setVisibility(View.GONE);
            }
        } else {
            // A missing or finishing activity is treated like an empty list.
            noRecords.setVisibility(View.VISIBLE);
            rcCases.setVisibility(View.GONE);
        }
    }


    /**
     * Shows a connection-failed dialog. OK dismisses it only while the activity is alive, and when
     * check is 1 it also asks the parent fragment to fetch the cases again.
     */
    private void noInternetAction(final int check) {
        if (mContext != null) {
            Sp_Utility.showOkCancelDialog(mContext, getString(R.string.sp_connection_failed), getString(R.string.sp_connection_failed_desc), true, "", "", new Sp_OkCancelCallbackInterface() {
                @Override
                public void onOkClick(final Dialog dialog) {

                    if (getActivity() != null && !getActivity().isFinishing()) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                    if (check == 1) {
                        if (getActivity() != null && !getActivity().isFinishing() && getParentFragment() != null) {
                            ((Sp_AllCasesFragment) getParentFragment()).getCases();
                        }
                    }
                }

                @Override
                public void onCancelClick(Dialog dialog) {
                    // Cancel only hides the shared progress dialog; it does not close this dialog
                    // itself.
                    Sp_Utility.hideProgressDialog();
                }
            });
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Each case casts mContext to the activity type that matches that source value, so the
        // source argument must agree with the real host. Cases 1 and 2 do the same thing on a
        // Sp_LandingActivity.
        switch (source) {
            case 1:
                if (mContext != null) {
                    ((Sp_LandingActivity) mContext).getIbTasks().setVisibility(View.VISIBLE);
                    ((Sp_LandingActivity) mContext).getIbTasks().setImageDrawable(getResources().getDrawable(R.drawable.sp_option_menu_img));
                    ((Sp_LandingActivity) mContext).getIbTasks().setClickable(true);
                }
                break;
            case 2:
                if (mContext != null) {
                    ((Sp_LandingActivity) mContext).getIbTasks().setVisibility(View.VISIBLE);
                    ((Sp_LandingActivity) mContext).getIbTasks().setImageDrawable(getResources().getDrawable(R.drawable.sp_option_menu_img));
                    ((Sp_LandingActivity) mContext).getIbTasks().setClickable(true);
                }
                break;
            case 3:
                if (mContext != null) {
                    ((Sp_OpenSearchlistActivity) mContext).getIbCases().setVisibility(View.VISIBLE);
                    ((Sp_OpenSearchlistActivity) mContext).getIbCases().setImageDrawable(getResources().getDrawable(R.drawable.sp_option_menu_img));
                    ((Sp_OpenSearchlistActivity) mContext).getIbCases().setClickable(true);
                }
                break;
            case 5:
                if (mContext != null) {
                    ((Sp_SupportPageActivity) mContext).getIbTasks().setVisibility(View.VISIBLE);
                    ((Sp_SupportPageActivity) mContext).getIbTasks().setImageDrawable(getResources().getDrawable(R.drawable.sp_option_menu_img));
                    ((Sp_SupportPageActivity) mContext).getIbTasks().setClickable(true);
                }
                break;
            case 6:
                if (mContext != null) {
                    ((Sp_CommunityDiscussionActivity) mContext).getCasesButton().setVisibility(View.VISIBLE);
                    ((Sp_CommunityDiscussionActivity) mContext).getCasesButton().setImageDrawable(getResources().getDrawable(R.drawable.sp_option_menu_img));
                    ((Sp_CommunityDiscussionActivity) mContext).getCasesButton().setClickable(true);
                }
                break;
            // Covers 0, the value used when no argument was given, and any value not listed above.
            default:
                if (mContext != null) {
                    Sp_Utility.showErrorLog(TAG, "No Cases Found");
                }
                break;

        }
    }


    /**
     * Called by the adapter with the tapped ticket. The connectivity check runs before any
     * navigation. Offline, a toast is shown only if the activity is still alive.
     */
    @Override
    public void onCasesClick(Sp_ViewTicketModel casesModel, String mCustomerName) {
        Sp_Utility.addGlassBoxEvents("Sp_OpenCasesDetail", "Started", null);
        if (mContext != null) {
            if (Sp_Utility.isConnectingToInternet(mContext)) {
                int ticketSrc = 0;
                // With no parent, the detail fragment receives source 0.
                if (getParentFragment() != null) {
                    ticketSrc = ((Sp_AllCasesFragment) getParentFragment()).getSource();
                }
                Fragment fragment = new Sp_CaseDetailFragment();
                Bundle b = new Bundle();
                b.putSerializable("caseDetails", casesModel);
                b.putString("customerName", mCustomerName);
                b.putInt("source", ticketSrc);
                fragment.setArguments(b);
                ((Sp_BaseActivity) mContext).attachFragment(fragment, Sp_CaseDetailFragment.class.getName(), Boolean.TRUE);
            } else if (getActivity() != null && !getActivity().isFinishing()) {
                Sp_Utility.showToastMsg(mContext, getActivity().getString(R.string.sp_no_internet_error_msg));
            }
        }
    }

    /**
     * Public entry point for refreshing from outside. It follows the same path as a resume, except
     * that the lists are not reset first.
     */
    public void updateCasesData() {
        getCases();
    }
}
