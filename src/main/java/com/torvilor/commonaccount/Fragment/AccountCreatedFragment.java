/*
 * Shows the account-created confirmation and lets the user continue, handing the next step to the
 * host activity. onAttach records an analytics event and takes the host as listener. onCreateView
 * reads the optional title and email arguments to decide whether the verification-email message is
 * shown, and onResume sets the action bar title for whichever of the two host activity types is
 * present. Pressing Continue checks connectivity, puts the button into a busy state and calls the
 * listener. The host calls updateView if the following step fails, which shows the error and makes
 * the button usable again.
 */
package com.torvilor.commonaccount.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torvilor.commonaccount.Activity.LoginActivity;
import com.torvilor.commonaccount.Activity.RegistrationActivity;
import com.torvilor.commonaccount.CommonAccountManager;
import com.torvilor.commonaccount.Optimizely.OptimizelyManager;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.util.ButtonWithCircularProgress;
import com.torvilor.commonaccount.util.Util;

public class AccountCreatedFragment extends Fragment {

    private static final String TAG = AccountCreatedFragment.class.getSimpleName();

    private static final String TITLE = "title";
    private static final String EMAIL = "email";
    private static final String NAME = "name";

    /**
     * Set in onAttach and cleared in onDetach; every use checks it for null.
     */
    private OnAccountCreatedListener mListener;
    /**
     * Empty defaults keep the isEmpty checks working when the arguments are missing or hold null.
     */
    private String mEmail = "";
    private String mTitle = "";
    /**
     * Kept as fields because updateView, called from outside after a click, needs them; they are
     * assigned only in onCreateView.
     */
    private ButtonWithCircularProgress continueButton;
    private TextView mErrorBanner;

    public AccountCreatedFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the value under NAME, but onCreateView reads only TITLE and EMAIL, so this form gives
     * the layout with the message hidden.
     */
    public static AccountCreatedFragment newInstance(String param1) {
        AccountCreatedFragment fragment = new AccountCreatedFragment();
        Bundle args = new Bundle();
        args.putString(NAME, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The title goes to the RegistrationActivity action bar and switches on the verification
     * message, with the email formatted into it.
     */
    public static AccountCreatedFragment newInstance(String param1, String param2) {
        AccountCreatedFragment fragment = new AccountCreatedFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, param1);
        args.putString(EMAIL, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private void trackOptimizelyEvent(String eventName, String udid) {
        // The event is sent only when a client exists and reports itself valid; both outcomes are
        // logged through Util.showError with the event name and device id.
        if (OptimizelyManager.getmOptimizelyClient() != null && OptimizelyManager.getmOptimizelyClient().isValid()) {
            OptimizelyManager.getmOptimizelyClient().track(eventName, udid);
            Util.showError(TAG, "Optimizely event tracking Sent Success----Event Name -> " + eventName + "    User Id -> " + udid);
        } else {
            Util.showError(TAG, "Optimizely event tracking failed----mOptimizelyClient is null---");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreateView has already filled mTitle from the arguments before onResume runs, so an
        // empty title here means none was passed and the default account-created title is used.
        if (getActivity() instanceof RegistrationActivity) {
            if (mTitle.isEmpty()) {
                ((RegistrationActivity) getActivity()).setActionBarTitle(getActivity().getResources().getString(R.string.cam_account_created), false);
                if (((RegistrationActivity) getActivity()).getSupportActionBar() != null)
                    ((RegistrationActivity) getActivity()).getSupportActionBar().show();
            } else {
                ((RegistrationActivity) getActivity()).setActionBarTitle(mTitle, false);
                if (((RegistrationActivity) getActivity()).getSupportActionBar() != null)
                    ((RegistrationActivity) getActivity()).getSupportActionBar().show();
            }
        }
        // Under LoginActivity the argument title is ignored, and the default title is set with
        // true as the second argument.
        if (getActivity() instanceof LoginActivity) {
            ((LoginActivity) getActivity()).setActionBarTitle(getActivity().getResources().getString(R.string.cam_account_created), true);
            if (((LoginActivity) getActivity()).getSupportActionBar() != null) {
                ((LoginActivity) getActivity()).getSupportActionBar().show();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.cam_fragment_account_created, container, false);
        if (getArguments() != null) {
            if (getArguments().getString(TITLE) != null) {
                mTitle = getArguments().getString(TITLE);
            }
            if (getArguments().getString(EMAIL) != null) {
                mEmail = getArguments().getString(EMAIL);
            }
        }
        TextView tvTitle = view.findViewById(R.id.account_creation_title);
        TextView tvMsg = view.findViewById(R.id.account_creation_message);
        mErrorBanner = view.findViewById(R.id.error_banner);

        if (!mTitle.isEmpty()) {
            tvMsg.setVisibility(View.VISIBLE);
            tvTitle.setText(getActivity().getResources().getString(R.string.cam_title_congratulations));
            tvMsg.setText(Html.fromHtml(getString(R.string.cam_verification_email_text1, mEmail)));
        } else {
            tvMsg.setVisibility(View.GONE);
        }
         continueButton = view.findViewById(R.id.action_continue);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The transition begins before the network check, so the offline branch must
                // cancel it rather than leave it pending.
                CommonAccountManager.getInstance().transitionTracker.begin("Screen_SSOCreateAccount");
                if (Util.isNetworkAvailable(getActivity())) {
                    // Showing progress and disabling the button blocks repeated taps until
                    // updateView re-enables it.
                    continueButton.showProgress(true);
                    continueButton.setEnabled(false);
                    onAccontCreated();
                } else {
                    CommonAccountManager.getInstance().transitionTracker.cancelPendingTransition("Screen_SSOCreateAccount");
                    // When offline the listener is not called and the button stays enabled, so the
                    // user can retry.
                    mErrorBanner.setText(getResources().getString(R.string.cam_error_server_not_responding));
                    mErrorBanner.setVisibility(View.VISIBLE);
                    Util.hideErrorBanner(mErrorBanner);
                }
            }
        });
        return view;
    }

    private void onAccontCreated() {
        if (mListener != null) {
            mListener.onAccountCreated(true);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Sent before the listener check, so the event is recorded even for a host that then fails
        // with the RuntimeException.
        trackOptimizelyEvent("CAM_SCREEN_NETGEAR_ACCOUNT_CREATED", Util.getAndroidID(context));

        if (context instanceof OnAccountCreatedListener) {
            mListener = (OnAccountCreatedListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnAccountCreatedListener {
        void onAccountCreated(Boolean isAccountCreated);
    }

    /**
     * Must run after onCreateView, because it dereferences mErrorBanner and continueButton, which
     * are set there; the getActivity check skips it once the fragment is detached.
     */
    public void updateView(String errorMsg) {
        if (getActivity() != null) {
            mErrorBanner.setText(errorMsg);
            mErrorBanner.setVisibility(View.VISIBLE);
            Util.hideErrorBanner(mErrorBanner);
            continueButton.showProgress(false);
            continueButton.setEnabled(true);
        }
    }
}
