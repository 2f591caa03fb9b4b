/*
 * Shows the user that a verification mail was sent to mEmail, lets them ask for it again, and
 * polls the account state until the server reports the email as confirmed, then hands the response
 * to the host activity. onCreate reads the arguments from newInstance. onCreateView builds the
 * views and the main-thread Handler that the polling thread reports through. A java.util.Timer
 * held in timer drives the polling: onResume and a successful resend start it, while onPause,
 * onDestroy, reported errors and a confirmed result stop it. The host must implement
 * OnEmailVerifiedListener, which onAttach checks.
 */
package com.torvilor.commonaccount.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.torvilor.commonaccount.Activity.AccountManagementActivity;
import com.torvilor.commonaccount.CommonAccountManager;
import com.torvilor.commonaccount.Controller.RestController;
import com.torvilor.commonaccount.Model.OneCloud.OneCloudResponse;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.handleResponseParsingListener;
import com.torvilor.commonaccount.util.Util;

import java.util.Timer;
import java.util.TimerTask;

public class VerifyEmailViaAccountManagementFragment extends Fragment {
    /**
     * Bundle keys under which newInstance stores the arguments and onCreate reads them back; they
     * only need to match each other.
     */
    private static final String EMAIL = "param1";
    private static final String HIDE_STEPS = "param3";
    private static final String ACCESS_TOKEN = "param4";

    // the fragment initialization parameters
    private String mEmail;
    private String mAccessToken;
    private Boolean mHideSteps;
    private TextView mErrorBanner;
    private Activity mActivity;
    private View view;
    private TextView resendEmailButton;
    /**
     * Set in onAttach and cleared in onDetach; onEmailVerified forwards nothing while it is null.
     */
    private OnEmailVerifiedListener mListener;
    /**
     * Non-null only while polling runs; stopPolling cancels it and resets it to null so a later
     * start creates a fresh timer.
     */
    private Timer timer;
    /**
     * Created in onCreateView on the main thread, so handleMessage runs there even though messages
     * are sent from the Timer's background thread.
     */
    private Handler mHandler;


    public VerifyEmailViaAccountManagementFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment VerifyEmailViaAccountManagementFragment.
     */
    public static VerifyEmailViaAccountManagementFragment newInstance(String email, Boolean hideSteps, String accessToken) {
        // hideSteps is unboxed by Bundle.putBoolean, so it must not be null.
        VerifyEmailViaAccountManagementFragment fragment = new VerifyEmailViaAccountManagementFragment();
        Bundle args = new Bundle();
        args.putString(EMAIL, email);
        args.putBoolean(HIDE_STEPS, hideSteps);
        args.putString(ACCESS_TOKEN, accessToken);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field stays null; a missing HIDE_STEPS entry reads as false.
        if (getArguments() != null) {
            mEmail = getArguments().getString(EMAIL);
            mAccessToken = getArguments().getString(ACCESS_TOKEN);
            mHideSteps = getArguments().getBoolean(HIDE_STEPS);


        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.cam_fragment_verify_email_new, container, false);
        mErrorBanner = view.findViewById(R.id.error_banner);
        mActivity = getActivity();

        TextView text = view.findViewById(R.id.verify_email_para1);
        // The email is inserted into the string resource and the result is parsed as HTML, so
        // markup in the resource is rendered rather than shown as text.
        text.setText(Html.fromHtml(getString(R.string.cam_verify_email_para, mEmail)));
        resendEmailButton = view.findViewById(R.id.action_resend_email);

        resendEmailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks after the fragment has left its activity are ignored, since the resend
                // needs the activity for dialogs and resources.
                if (getActivity() != null) {
                    Util.addGlassboxEvent("CAM_RESEND_EMAIL_FROM_ACCMGMT", "Started", null);
                    resendEmailConfirmation();
                }
            }
        });
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                OneCloudResponse response = (OneCloudResponse) msg.obj;
                // The timer is stopped before the response is passed on, so no new requests start
                // after a confirmed result; the response goes to onEmailVerified whatever value
                // mHideSteps has.
                stopPolling();
                if (!mHideSteps) {
                    onEmailVerified(response);
                } else {
                    onEmailVerified(response);
                }
            }
        };
        ImageView image = (ImageView) view.findViewById(R.id.registration_step);

        // Hides the step indicator image when the caller asked to hide steps.
        if (mHideSteps) {
            image.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Hides the progress dialog and passes the response to the host; with no attached listener the
     * call does nothing, including leaving the dialog alone.
     */
    public void onEmailVerified(OneCloudResponse response) {

        if (mListener != null) {
            Util.hideProgressDialog();
            mListener.onEmailVerified(response);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that doesn't implement the listener fails at attach time rather than later, when
        // a result arrives.
        if (context instanceof OnEmailVerifiedListener) {
            mListener = (OnEmailVerifiedListener) context;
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

    /**
     * Asks the server to send the confirmation mail again using mAccessToken. The button stays
     * disabled from here until one of the outcome paths below re-enables it: a network failure, a
     * parsed error or success, a server error, no network, or an exception thrown while starting
     * the request.
     */
    private void resendEmailConfirmation() {
        // Resend the verification mail
        mErrorBanner.setText(null);
        // Adding disabled to set color as disabled until response is getting received.
        resendEmailButton.setEnabled(false);
        mErrorBanner.setVisibility(View.INVISIBLE);
        try {
            // Without a network no request is sent, and the banner shows the not-responding
            // message instead.
            if (Util.isNetworkAvailable(mActivity)) {
                Util.showProgressDialog(mActivity, mActivity.getResources().getString(R.string.cam_loading), false);
                CommonAccountManager.getInstance().requestEmailConfirmationUsingOneCloud(mAccessToken, new RestController.MethodsCallback<OneCloudResponse>() {
                    @Override
                    public void failure(Throwable t) {
                        // Each callback checks getActivity() because the answer can arrive after
                        // the fragment was detached, when its resources can no longer be used.
                        if (getActivity() != null) {
                            resendEmailButton.setEnabled(true);
                            mErrorBanner.setText(Util.NetworkErrorHandler(mActivity, t));
                            Util.hideProgressDialog();
                            mErrorBanner.setVisibility(View.VISIBLE);
                            Util.hideErrorBanner(mErrorBanner);
                            Util.addGlassboxEvent("CAM_RESEND_EMAIL_FROM_ACCMGMT", "Failure", t.getMessage());
                        }
                    }

                    @Override
                    public void success(OneCloudResponse oneCloudResponse) {
                        Util.hideProgressDialog();
                        if (getActivity() != null) {
                            // The response code decides whether the reply counts as success:
                            // onFailure receives a message, while onSuccess receives none.
                            Util.handleResponseCodeParsing(mActivity, oneCloudResponse, new handleResponseParsingListener() {
                                @Override
                                public void onFailure(String strErrorMsg) {
                                    if (getActivity() != null) {
                                        // Adding enabled to set color as enabled  after  response is getting received.
                                        resendEmailButton.setEnabled(true);
                                        Util.hideProgressDialog();
                                        // An empty message leaves the banner hidden, so the only
                                        // visible effect is the re-enabled button.
                                        if (!strErrorMsg.isEmpty()) {
                                            mErrorBanner.setText(strErrorMsg);
                                            mErrorBanner.setVisibility(View.VISIBLE);
                                            Util.hideErrorBanner(mErrorBanner);
                                            Util.addGlassboxEvent("CAM_RESEND_EMAIL_FROM_ACCMGMT", "Failure", Util.getEnglishLocalisedStringByResponse(oneCloudResponse, getActivity()));

                                        }
                                    }

                                }

                                @Override
                                public void onSuccess() {
                                    Util.addGlassboxEvent("CAM_RESEND_EMAIL_FROM_ACCMGMT", "Success", null);
                                    // Adding enabled to set color as enabled  after  response is getting received.

                                    resendEmailButton.setEnabled(true);
                                    if (getActivity() != null) {
                                        Util.hideProgressDialog();
                                        // Confirms the resend with the address, e.g. the resend
                                        // text followed by a space and then mEmail.
                                        showCustomToast(getString(R.string.cam_alert_resend_verification_mail) + " " + mEmail);

                                    }
                                    // Polling only runs while the fragment is resumed; when the
                                    // answer comes after onPause, onResume starts it again.
                                    if (isResumed()) {
                                        verifyEmailPeriodically();
                                    }
                                }
                            });


                        }
                    }

                    @Override
                    public void error(String error) {
                        if (getActivity() != null) {
                            // Adding enabled to set color as enabled  after  response is getting received.
                            resendEmailButton.setEnabled(true);
                            Util.hideProgressDialog();
                            mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
                            mErrorBanner.setVisibility(View.VISIBLE);
                            Util.hideErrorBanner(mErrorBanner);
                            Util.addGlassboxEvent("CAM_RESEND_EMAIL_FROM_ACCMGMT", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_common_error"));

                        }
                    }
                });
            } else {
                if (getActivity() != null) {
                    // Adding enabled to set color as enabled  after  response is getting received.
                    resendEmailButton.setEnabled(true);
                    Util.hideProgressDialog();
                    mErrorBanner.setText(getResources().getString(R.string.cam_error_server_not_responding));
                    mErrorBanner.setVisibility(View.VISIBLE);
                    Util.hideErrorBanner(mErrorBanner);
                    Util.addGlassboxEvent("CAM_RESEND_EMAIL_FROM_ACCMGMT", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_error_server_not_responding"));

                }
            }
        } catch (Exception e) {
            // Handles exceptions raised while starting the request by hiding the dialog, restoring
            // the button and showing the generic error.
            if (getActivity() != null) {
                Util.hideProgressDialog();
                // Adding enabled to set color as enabled  after  response is getting received.
                resendEmailButton.setEnabled(true);
                mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
                mErrorBanner.setVisibility(View.VISIBLE);
                Util.hideErrorBanner(mErrorBanner);
            }
            e.printStackTrace();
        }
    }


    /**
     * Polls validateTokenUsingOneCloud with mAccessToken. The first run comes 10 ms after
     * scheduling, then one runs every 5000 ms, so about five requests go out in the first 20
     * seconds. Calling stopPolling first keeps at most one timer alive when both onResume and a
     * successful resend start polling.
     */
    protected void verifyEmailPeriodically() {
        Util.addGlassboxEvent("CAM_VERIFY_EMAIL_FROM_ACCMGMT", "Started", null);
        stopPolling();
        timer = new Timer();

        // Poll the account state until the email is confirmed
        timer.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {
                // run executes on the Timer's own thread, not the main thread.
                try {
                    CommonAccountManager.getInstance().validateTokenUsingOneCloud(mAccessToken, new RestController.MethodsCallback<OneCloudResponse>() {
                        @Override
                        public void failure(Throwable t) {
                            mErrorBanner.setText(Util.NetworkErrorHandler(mActivity, t));
                            mErrorBanner.setVisibility(View.VISIBLE);
                            Util.hideErrorBanner(mErrorBanner);
                            Util.addGlassboxEvent("CAM_VERIFY_EMAIL_FROM_ACCMGMT", "Failure", t.getMessage());
                            // Any failure ends polling; it restarts only on the next onResume or
                            // successful resend.
                            stopPolling();

                        }

                        @Override
                        public void success(OneCloudResponse oneCloudResponse) {
                            Util.handleResponseCodeParsing(mActivity, oneCloudResponse, new handleResponseParsingListener() {
                                @Override
                                public void onFailure(String strErrorMsg) {
                                    // With an empty message, polling keeps running and the next
                                    // tick asks again.
                                    if (!strErrorMsg.isEmpty()) {
                                        mErrorBanner.setText(strErrorMsg);
                                        mErrorBanner.setVisibility(View.VISIBLE);
                                        Util.hideErrorBanner(mErrorBanner);
                                        Util.addGlassboxEvent("CAM_VERIFY_EMAIL_FROM_ACCMGMT", "Failure", Util.getEnglishLocalisedStringByResponse(oneCloudResponse, getActivity()));
                                        stopPolling();
                                    }
                                }

                                @Override
                                public void onSuccess() {
                                    // Only an explicit true for emailConfirmed ends the wait; null
                                    // data, a null flag or false leave the timer running for the
                                    // next tick.
                                    if (oneCloudResponse != null && oneCloudResponse.getData() != null && oneCloudResponse.getData().getEmailConfirmed() != null && oneCloudResponse.getData().getEmailConfirmed()) {
                                        Message m = new Message();
                                        m.obj = oneCloudResponse;
                                        // The response reaches the UI through mHandler, which
                                        // delivers it on the main thread.
                                        mHandler.sendMessage(m);
                                        Util.addGlassboxEvent("CAM_VERIFY_EMAIL_FROM_ACCMGMT", "Success", null);
                                    }
                                }
                            });
                        }

                        @Override
                        public void error(String error) {
                            if (getActivity() != null) {
                                mErrorBanner.setText(getActivity().getResources().getString(R.string.cam_common_error));
                                mErrorBanner.setVisibility(View.VISIBLE);
                                Util.hideErrorBanner(mErrorBanner);
                                Util.addGlassboxEvent("CAM_VERIFY_EMAIL_FROM_ACCMGMT", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_common_error"));
                                // A server error ends polling, just like a failure.
                                stopPolling();

                            }
                        }
                    });


                } catch (Exception e) {
                    if (getActivity() != null) {
                        stopPolling();
                        // post queues the banner update onto the banner's UI thread, since this
                        // catch runs on the timer thread.
                        mErrorBanner.post(new Runnable() {
                            @Override
                            public void run() {
                                mErrorBanner.setText(mActivity.getResources().getString(R.string.cam_common_error));
                                mErrorBanner.setVisibility(View.VISIBLE);
                                Util.hideErrorBanner(mErrorBanner);
                            }
                        });
                    }
                    e.printStackTrace();
                }
            }


        }, 10, 5000);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping here as well means no timer outlives the fragment.
        stopPolling();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling pauses while the fragment is not in the foreground; onResume starts it again.
        stopPolling();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title and action bar are set only for an AccountManagementActivity host that isn't
        // finishing; polling starts in every case.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (getActivity() instanceof AccountManagementActivity) {
                ((AccountManagementActivity) getActivity()).setActionBarTitle(getString(R.string.cam_check_your_email), Boolean.TRUE);

                if (((AccountManagementActivity) getActivity()).getSupportActionBar() != null) {
                    ((AccountManagementActivity) getActivity()).getSupportActionBar().show();
                }
            }
        }
        verifyEmailPeriodically();

    }

    /**
     * Does nothing when no timer exists, so every stop path can call it in any order. cancel ends
     * future runs, purge drops the cancelled task, and resetting to null marks polling as stopped.
     */
    private void stopPolling() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }

    }

    /**
     * Inflates cam_custom_toast, writes the message into its text view, and shows it as a long
     * toast at the top, 30 pixels down. It uses getActivity() and the fragment's view, so it needs
     * an attached fragment, which onSuccess checks before calling.
     */
    public void showCustomToast(String message) {
        View toastRoot = getLayoutInflater().inflate(R.layout.cam_custom_toast, (ViewGroup) view.findViewById(R.id.custom_toast_container));
        TextView toastText = (TextView) toastRoot.findViewById(R.id.text);
        toastText.setText(message);

        Toast toast = new Toast(getActivity());
        toast.setGravity(Gravity.TOP, 0, 30);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastRoot);
        toast.show();
    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnEmailVerifiedListener {
        /**
         * Receives the polling response whose emailConfirmed flag was true.
         */
        public void onEmailVerified(OneCloudResponse oneCloudResponse);
    }

}
