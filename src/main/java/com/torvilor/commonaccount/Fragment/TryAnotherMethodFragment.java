/*
 * Lists other verification factors during login, lets the user pick one, and hands the access
 * token and chosen factor to the hosting activity. onCreate reads the token from the arguments.
 * onCreateView binds an adapter over an empty list, asks CommonAccountManager to refresh the
 * factors when the network is up, and registers a callback. The callback reloads the first factor
 * list from PreferenceManager into a new adapter and clears the selection. selectedPosition and
 * selectedItem are shared by the row-click handler, that callback and the Next handler, which
 * shows a progress dialog and calls onMethodSelected. updateView reports failures back to the
 * screen, and onDestroyView clears the callback.
 */
package com.torvilor.commonaccount.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torvilor.commonaccount.Activity.LoginActivity;
import com.torvilor.commonaccount.CommonAccountManager;
import com.torvilor.commonaccount.Model.Mfa.Item;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.commonaccount.util.ButtonWithCircularProgress;
import com.torvilor.commonaccount.util.MFAMethodsListAdaptor;
import com.torvilor.commonaccount.util.MethodsListAdaptor;
import com.torvilor.commonaccount.util.Util;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * To handle Other verification methods
 *
 * Activities that contain this fragment must implement the
 * {@link OnTryAnotherMethodListener} interface.
 */
public class TryAnotherMethodFragment extends Fragment {

    // the fragment initialization parameters
   
    private static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    private static final String LIST_FACTORS = "LIST_FACTORS";
    private String mAccessToken;
    /**
     * Starts empty, so the list shows no rows until the refresh callback swaps in the first entry
     * of getMfaFactorsOfLogin.
     */
    private ArrayList<Item> mFactors = new ArrayList<>();
    private PreferenceManager preferenceManager;
    private static String TAG = TryAnotherMethodFragment.class.getSimpleName();
    private MFAMethodsListAdaptor mfaMenuAdaptor;
    private ListView accMgmtMenu;
    private MethodsListAdaptor menuAdaptor;

    private OnTryAnotherMethodListener mListener;
    private TextView mErrorBanner;

    private ButtonWithCircularProgress actionNext;

    /**
     * -1 means no row is chosen; the Next handler does nothing while it holds -1.
     */
    private int selectedPosition = -1;
    
    /**
     * The check-mark image of the chosen row, kept so a later click can hide it before marking the
     * new row.
     */
    private ImageView selectedItem = null;

    public TryAnotherMethodFragment() {
        // Required empty public constructor
    }

    public static TryAnotherMethodFragment newInstance(String accessToken) {
        TryAnotherMethodFragment fragment = new TryAnotherMethodFragment();
        Bundle args = new Bundle();
        args.putString(ACCESS_TOKEN, accessToken);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mAccessToken = getArguments().getString(ACCESS_TOKEN);
        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.cam_fragment_try_another_method, container, false);

        mfaMenuAdaptor = new MFAMethodsListAdaptor(getActivity(), mFactors,false);
        accMgmtMenu = (ListView) rootView.findViewById(R.id.methods_list);
        mErrorBanner = rootView.findViewById(R.id.error_banner);
        actionNext = (ButtonWithCircularProgress) rootView.findViewById(R.id.action_next);

        // Must run after mErrorBanner is bound, because it writes to the banner in both branches.
        updateFactors();

        // Sets mfaMenuAdaptor built above; the factors callback replaces it with a fresh list.
        accMgmtMenu.setAdapter(mfaMenuAdaptor);

        accMgmtMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedPosition = position;

                // Assumes each row's root view is a RelativeLayout that contains the select_item
                // image.
                RelativeLayout relativeLayout = (RelativeLayout) view;

                ImageView selectedItemSelected = relativeLayout.findViewById(R.id.select_item);

                if (selectedItem != null)
                    selectedItem.setVisibility(View.INVISIBLE);

                selectedItem = selectedItemSelected;
                selectedItem.setVisibility(View.VISIBLE);
                // After a click, selectedPosition holds a row index of zero or more, so this
                // reaches the removeButtonAlpha branch and Next looks enabled.
                if (selectedPosition == -1) {
                    Util.setButtonAlpha(actionNext);
                } else {
                    Util.removeButtonAlpha(actionNext);
                }

            }
        });

        preferenceManager = PreferenceManager.getInstance(getActivity());

        // Registered on the shared manager, so it replaces any listener set before; it is cleared
        // in onDestroyView, and the activity and visibility checks below guard late calls.
        CommonAccountManager.getInstance().setOnUpdatedFactorsListener(new CommonAccountManager.OnUpdatedFactorsListener() {
            @Override
            public void onUpdatedFactors() {
            // Dims Next on every refresh, to match the selection reset below.
            Util.setButtonAlpha(actionNext);
                    try {
                        if (preferenceManager.getMfaFactorsOfLogin() != null) {
                            // A refresh that lands while the fragment is detached or hidden is
                            // ignored, so no views are rebuilt.
                            if (getActivity() != null && isVisible()) {
                                if (preferenceManager.getMfaFactorsOfLogin() != null && preferenceManager.getMfaFactorsOfLogin().get(0) != null)
                                {
                                    // Only the first list inside the stored factors is shown; if
                                    // that entry is null, the previous mFactors stays.
                                    mFactors = preferenceManager.getMfaFactorsOfLogin().get(0);
                                }
                                accMgmtMenu.setDivider(null);
                                // A new adapter is needed because mFactors now points at a
                                // different list than the old adapter holds.
                                mfaMenuAdaptor = new MFAMethodsListAdaptor(getActivity(), mFactors,false);
                                accMgmtMenu.setAdapter(mfaMenuAdaptor);
                                // The old row views belong to the replaced adapter, so the
                                // position and check-mark reference are cleared and the user must
                                // pick again.
                                selectedPosition = -1;
                                selectedItem = null;
                            }
                        }
                    }catch (Exception e){
                        // Any failure while reloading closes a progress dialog that may still be
                        // open, then is only logged.
                        Util.hideProgressDialog();
                        e.printStackTrace();
                    }
            }
        });

        actionNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    if (getActivity() != null) {
                        if (Util.isNetworkAvailable(getActivity())) {
                            // Proceeds only with a chosen row whose factor is non-null. An index
                            // past the end of mFactors throws IndexOutOfBoundsException, which the
                            // catch below logs, leaving the screen unchanged.
                            if (selectedPosition != -1 && mFactors != null && mFactors.get(selectedPosition) != null) {
                                actionNext.setClickable(true);
                                if (getActivity() != null) {
                                    // The dialog stays open until something calls
                                    // Util.hideProgressDialog, for example updateView.
                                    Util.showProgressDialog(getActivity(), getActivity().getResources().getString(R.string.cam_loading), false);
                                }
                                onMethodSelected(mAccessToken, mFactors.get(selectedPosition));
                                mErrorBanner.setText(null);
                                mErrorBanner.setVisibility(View.GONE);
                                return;
                            }
                        } else {
                            // Offline, nothing is sent; the server-not-responding banner is shown
                            // and handed to Util.hideErrorBanner.
                            mErrorBanner.setText(getActivity().getResources().getString(R.string.cam_error_server_not_responding));
                            mErrorBanner.setVisibility(View.VISIBLE);
                            Util.hideErrorBanner(mErrorBanner);
                        }
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        return rootView;
    }

    /**
     * Starts a factor refresh when online, or shows the error banner when offline. Its result
     * comes back through onUpdatedFactors rather than a return value.
     */
    private void updateFactors() {

        if (getActivity() == null)
            return;

        if (Util.isNetworkAvailable(getActivity())) {
            mErrorBanner.setText("");
            mErrorBanner.setVisibility(View.GONE);
            CommonAccountManager.getInstance().updateMfaFactorsFromLogin(getActivity(), true);
        }else {
            mErrorBanner.setText(getActivity().getResources().getString(R.string.cam_error_server_not_responding));
            mErrorBanner.setVisibility(View.VISIBLE);
            Util.hideErrorBanner(mErrorBanner);
        }
    }

    public void onMethodSelected(String token,Item selectedFactor) {
        // The request is dropped silently when the fragment has no host or the factor is null.
        if (mListener != null && selectedFactor != null) {
            mListener.onTryAnotherMethod(token,selectedFactor);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnTryAnotherMethodListener) {
            mListener = (OnTryAnotherMethodListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnTryAnotherMethodListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so the shared manager no longer calls into views that are being
        // torn down.
        CommonAccountManager.getInstance().setOnUpdatedFactorsListener(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnTryAnotherMethodListener {
        void onTryAnotherMethod(String token,Item mSelectedFactor);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null && !getActivity().isFinishing()){
            if (getActivity() instanceof LoginActivity) {
                ((LoginActivity) getActivity()).setActionBarTitle(getActivity().getResources().getString(R.string.cam_title_verification_method), true);

                if (((LoginActivity) getActivity()).getSupportActionBar() != null) {
                    ((LoginActivity) getActivity()).getSupportActionBar().show();
                }
            }
        }
        // actionNext is null until onCreateView has run, hence the check before stopping its
        // spinner.
        if (actionNext != null) {
            actionNext.showProgress(false);
        }
    }


    /**
     * Called by the host to report a failed step. It closes the progress dialog even when
     * detached, then shows the message only if an activity is still attached.
     */
    public void updateView(String error_msg) {
        Util.hideProgressDialog();
        if (getActivity() == null)
            return;

        mErrorBanner.setText(error_msg);
        mErrorBanner.setVisibility(View.VISIBLE);
        Util.hideErrorBanner(mErrorBanner);
    }
}
