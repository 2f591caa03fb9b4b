/*
 * Shows the closed cases held by the parent Sp_AllCasesFragment in a RecyclerView and opens a case
 * detail screen when one is tapped. The list is loaded through getCases at two points: from
 * onCreateView when the fragment is already visible, and from setUserVisibleHint when it becomes
 * visible. Each load reads the parent's close ticket list and builds a fresh
 * Sp_ProductCasesAdapter. getIds must run first, and getCases returns early while its views are
 * still null.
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
import netgear.support.com.support_sdk.activities.Sp_LandingActivity;
import netgear.support.com.support_sdk.adapters.Sp_ProductCasesAdapter;
import netgear.support.com.support_sdk.beans.Sp_CustomerGetProductModel;
import netgear.support.com.support_sdk.beans.Sp_ViewTicketModel;
import netgear.support.com.support_sdk.interfaces.Sp_OkCancelCallbackInterface;
import netgear.support.com.support_sdk.interfaces.Sp_OnClickCasesCallBackListener;
import netgear.support.com.support_sdk.interfaces.Sp_UpdateCaseInfoListener;
import netgear.support.com.support_sdk.utils.Sp_Utility;

/**
 * Shows the closed cases of the current user.
 */
public class Sp_MyClosecasesFragment extends Fragment implements Sp_OnClickCasesCallBackListener {
    private static final String  TAG=Sp_MyOpenCasesFragment.class.getName();
    private RecyclerView rcCases;
    private TextView noRecords;

    /**
     * The host activity, set in getIds; null until onCreateView has run.
     */
    private Context mContext;
    // Assigning the list from the Sp_AllCasesFragment cases List
    private List<Sp_ViewTicketModel> closeTicketList;
    private View view;


    /**
     * Registration IDs collected on visibility changes and passed to updateCasesAdapter. getIds
     * recreates it empty, and each later visible transition may append the same ID again.
     */
    private List<String> productRegIdList;



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {

            String deviceRegistrationId=null;
            if (mContext!=null && getArguments()!=null){
                // The "item" argument is used as an index into the landing activity's product
                // list; this cast needs the host to be Sp_LandingActivity.
                deviceRegistrationId=((Sp_LandingActivity)mContext).getProductList().get(getArguments().getInt("item")).getRegistration_ID();

            }
            if (deviceRegistrationId!=null && !deviceRegistrationId.isEmpty()){
                productRegIdList.add(deviceRegistrationId);
            }
            // If the view is not built yet, getCases returns at once and onCreateView loads the
            // cases later.
            getCases();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.sp_close_cases_layout, container, false);
        getIds();
        // Covers a fragment that is already visible before its view exists, when
        // setUserVisibleHint could not load anything.
        if (getUserVisibleHint()) {
            getCases();
        }
        return view;
    }

    /**
     * Set only when the host is Sp_LandingActivity; it stays null for any other host.
     */
    private Sp_UpdateCaseInfoListener mUpdateCaseInfoCallBack;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that is Sp_LandingActivity but not a Sp_UpdateCaseInfoListener throws
            // ClassCastException, which is printed and leaves the callback null.
            if (context instanceof Sp_LandingActivity) {
                mUpdateCaseInfoCallBack = (Sp_UpdateCaseInfoListener) context;
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

    }


    /**
     *METHOD WILL initiaze the objects and references.
     */
    private void getIds() {

        mContext = getActivity();
        noRecords=view.findViewById(R.id.noRecords);
        rcCases=view.findViewById(R.id.rc_cases);
        RecyclerView.LayoutManager categoryLayoutMgr = new LinearLayoutManager(mContext);
        rcCases.setLayoutManager(categoryLayoutMgr);
        productRegIdList=new ArrayList<>();



    }



    /**
     *METHOD WILL get the case list from the local store (ex :-Sp_AllCasesFragment) and update the UI.
     */
    private void getCases() {

        // Both views come from getIds, so this guard skips calls made before onCreateView.
        if (noRecords == null || rcCases == null) {
            return;
        }
        try {


            // When the activity is finishing or no matching parent exists, closeTicketList keeps its
            // earlier value, so a stale list may still be shown.
            if (getActivity()!=null && !getActivity().isFinishing()) {
                if (getParentFragment() instanceof Sp_AllCasesFragment)
                    closeTicketList = ((Sp_AllCasesFragment) getParentFragment()).getCloseTicketList();
            }

            // A null or empty list shows the "no records" text and hides the list.
            if (closeTicketList != null && !closeTicketList.isEmpty()) {
                updateCasesAdapter(productRegIdList);

            } else {
               noRecords.setVisibility(View.VISIBLE);
                rcCases.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public void onResume() {
        super.onResume();
    }



    /**
     * Assigning the all cases to case adapter.
     *
     */
    private void updateCasesAdapter(List<String> deviceList) {
        // A new adapter is built on every call and uses the parent's customer name. It is skipped
        // when the parent is not Sp_AllCasesFragment or the fragment is not added, but the list is
        // still made visible below.
        RecyclerView.Adapter casesAdapter;
        List<Sp_ViewTicketModel> sideMenuList = new ArrayList<>();
        if (closeTicketList!=null && !closeTicketList.isEmpty()){
            rcCases.setVisibility(View.VISIBLE);

            if (getActivity()!=null && !getActivity().isFinishing()) {
                if (getParentFragment() instanceof Sp_AllCasesFragment) {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        if (isAdded()) {
                            casesAdapter = new Sp_ProductCasesAdapter(mContext, closeTicketList, this,((Sp_AllCasesFragment)getParentFragment()).customerName.toString());
                            rcCases.setAdapter(casesAdapter);
                            casesAdapter.notifyDataSetChanged();
                        }
                    }

                }
            }

            noRecords.setVisibility(View.GONE);
            rcCases.setVisibility(View.VISIBLE);
        }



    }

    /**
     *METHOD WILL gives the callback for no internet connection.
     */
    private void noInternetAction(final int check) {
    // OK dismisses the dialog and, only when check is 1, asks the parent Sp_AllCasesFragment to
    // reload its cases; any other value just dismisses. Cancel only hides the progress dialog.
    if (mContext != null) {
        Sp_Utility.showOkCancelDialog(mContext, getString(R.string.sp_connection_failed), getString(R.string.sp_connection_failed_desc), true, "",
                "", new Sp_OkCancelCallbackInterface() {
                    @Override
                    public void onOkClick(Dialog dialog) {
                        if (getActivity()!=null && !getActivity().isFinishing()) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }

                        }

                        if (check==1){
                            if (getActivity() != null && !getActivity().isFinishing()){
                                if (getParentFragment()!=null) {
                                    ((Sp_AllCasesFragment) getParentFragment()).getCases();
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancelClick(Dialog dialog) {
                        Sp_Utility.hideProgressDialog();


                    }
                });
    }
    }


    /**
     *METHOD WILL handles the recyclerview item click action.
     *
     */

    @Override
    public void onCasesClick(Sp_ViewTicketModel caseInfo,String customerName) {
        // An analytics event is recorded through Sp_Utility before any checks, so it fires even
        // when no detail screen opens.
        Sp_Utility.addGlassBoxEvents("Sp_CloseCasesDetail","Started",null);

        // The detail screen receives the case, the customer name and the parent's source value. It
        // is attached through Sp_BaseActivity, so the host must be that type.
        if (mContext != null && getParentFragment()!=null) {
                Fragment caseDetailFragment = new Sp_CaseDetailFragment();
                Bundle logoBundle = new Bundle();
                logoBundle.putSerializable("caseDetails",caseInfo);
                logoBundle.putString("customerName",customerName);
                logoBundle.putInt("source",((Sp_AllCasesFragment)getParentFragment()).getSource());
                caseDetailFragment.setArguments(logoBundle);

                ((Sp_BaseActivity)mContext).attachFragment(caseDetailFragment, Sp_CaseDetailFragment.class.getName(), true);
            }

        }

    /**
     *METHOD WILL updates case details in the local stored and same will reflect in the case list.
     *
     */
    public void updateCasesData() {
        // Public entry point that re-reads the parent's list and rebuilds the adapter, so updated
        // case data shows in the list.
        getCases();
    }

    }
