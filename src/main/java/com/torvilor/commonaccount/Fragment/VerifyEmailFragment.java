/*
 * Android fragment that shows the address awaiting verification, lets the user resend the
 * verification email, and polls the server until the account reports the email as confirmed.
 * Arguments written by newInstance are read back in onCreate, and onCreateView builds the views
 * and the main-thread Handler that polling results are delivered through. Polling is tied to the
 * lifecycle: onResume starts it, onPause and onDestroy stop it, and a successful resend restarts
 * it. All of these share the single timer field, which stopPolling cancels and clears. When a
 * check finds the email confirmed, the response goes through the Handler to the host activity,
 * which must implement OnEmailVerifiedListener as onAttach enforces.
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

import com.torvilor.commonaccount.Activity.ChangeEmailActivity;
import com.torvilor.commonaccount.Activity.LoginActivity;
import com.torvilor.commonaccount.Activity.RegistrationActivity;
import com.torvilor.commonaccount.CommonAccountManager;
import com.torvilor.commonaccount.Controller.RestController;
import com.torvilor.commonaccount.Model.OneCloud.OneCloudResponse;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.handleResponseParsingListener;
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.commonaccount.util.ButtonWithCircularProgress;
import com.torvilor.commonaccount.util.Util;

import java.util.Timer;
import java.util.TimerTask;

/**
 * VerifyEmailFragment class which handles the verify fragment view
 */
public class VerifyEmailFragment extends Fragment {

    /**
     * Bundle keys shared by newInstance and onCreate; both sides must use the same constant for
     * each value to survive the round trip.
     */
    private static final String EMAIL = "param1";
    private static final String HIDE_STEPS = "param3";
    private static final String ACCESS_TOKEN = "param4";
    private ButtonWithCircularProgress resendEmailButton;
    private TimerTask doAsynchronousTask;
    /**
     * Stays null when no arguments were given, which makes onCreateView fall back to the stored
     * email.
     */
    private String mEmail = null;
    private String mAccessToken;
    private Boolean mHideSteps;

    private OnEmailVerifiedListener mListener;
    /**
     * Timer driving the periodic verification checks; it is non-null only while polling is active,
     * because stopPolling sets it back to null after cancelling.
     */
    private Timer timer;
    private Runnable timerRunnable;
    private TextView mErrorBanner;
    private Activity mActivity;
    /**
     * Bound to the main thread because it is created in onCreateView, so results sent from the
     * timer thread are handled on the UI thread.
     */
    private Handler mHandler;

    public VerifyEmailFragment() {
        // Required empty public constructor
    }

    /**
     * hideSteps must be non-null, since putBoolean takes a primitive and unboxing a null Boolean
     * throws a NullPointerException.
     */
    public static VerifyEmailFragment newInstance(String email, Boolean hideSteps, String accessToken) {
        VerifyEmailFragment fragment = new VerifyEmailFragment();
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
        // Without arguments the fields keep their defaults: mEmail stays null and mHideSteps stays
        // null.
        if (getArguments() != null) {
            mEmail = getArguments().getString(EMAIL);
            mAccessToken = getArguments().getString(ACCESS_TOKEN);
            mHideSteps = getArguments().getBoolean(HIDE_STEPS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.cam_fragment_verify_email, container, false);
        mErrorBanner = (TextView) view.findViewById(R.id.error_banner);
        mActivity = getActivity();
        // setting up email ID.
        PreferenceManager manager = PreferenceManager.getInstance(mActivity);
        TextView emailText = (TextView) view.findViewById(
                R.id.verify_email_para1);

        // An explicitly passed, non-empty email wins: the user gets a toast naming it and the
        // paragraph shows it; otherwise the email held by PreferenceManager is used, and if that
        // is null too the paragraph keeps its layout text.
        if (mEmail != null && !mEmail.equalsIgnoreCase("")) {
            showCustomToast(getString(R.string.cam_alert_resend_verification_mail) + " " + mEmail);

            String verifyText = getString(R.string.cam_txt_verify_email,
                    mEmail);
            // The formatted string resource is parsed as HTML, so any markup in it (for example
            // bold around the address) is rendered rather than shown literally.
            emailText.setText(Html.fromHtml(verifyText));
        } else {
            if (manager.getEmail() != null) {
                String verifyText = getString(R.string.cam_txt_verify_email,
                        manager.getEmail());
                emailText.setText(Html.fromHtml(verifyText));
            }
        }
        // resend verification email button click event.
        resendEmailButton = (ButtonWithCircularProgress) view
                .findViewById(R.id.action_resend_email);
        resendEmailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "Started" analytics event is logged before the request, so each tap produces
                // one start event paired with a later Success or Failure event.
                Util.addGlassboxEvent("CAM_RESEND_EMAIL", "Started", null);
                resendEmailConfirmation();
            }
        });

        // Each confirmed-email message first stops polling so no further validation requests go
        // out, then forwards the response to the host through onEmailVerified.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                OneCloudResponse info = (OneCloudResponse) message.obj;
                stopPolling();
                if (!mHideSteps) {
                    onEmailVerified(info);
                } else {
                    onEmailVerified(info);
                }
            }
        };
        ImageView mStep1 = (ImageView) view.findViewById(R.id.registration_step);

        // The registration step indicator is removed from layout entirely (GONE, not INVISIBLE)
        // when the caller asked to hide steps.
        if (mHideSteps) {
            mStep1.setVisibility(View.GONE);
        }
        return view;
    }


    /**
     * Forwards only while attached; mListener is set in onAttach and cleared in onDetach, so a
     * result arriving after detach is dropped.
     */
    public void onEmailVerified(OneCloudResponse info) {
        if (mListener != null) {
            mListener.onEmailVerified(info);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnEmailVerifiedListener; any other host fails immediately at
        // attach time with a RuntimeException.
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
     * On clicking resend email button call api for sending verifying email.
     */
    private void resendEmailConfirmation() {
        // The button shows progress and is disabled so the user cannot queue duplicate resend
        // requests; every outcome below re-enables it.
        resendEmailButton.showProgress(true);
        mErrorBanner.setText(null);
        resendEmailButton.setEnabled(false);
        mErrorBanner.setVisibility(View.INVISIBLE);
        try {
            if (Util.isNetworkAvailable(mActivity)) {
                // Polling is halted before the resend so no validation check runs during it; it
                // only resumes from onSuccess once the server accepts the resend.
                stopPolling();
                CommonAccountManager.getInstance().requestEmailConfirmationUsingOneCloud(mAccessToken,
                        new RestController.MethodsCallback<OneCloudResponse>() {
                            @Override
                            public void failure(Throwable throwable) {
                                // The getActivity() checks guard every view update so callbacks
                                // that arrive after the fragment has detached do not touch its
                                // views.
                                if (getActivity() != null) {
                                    resendEmailButton.setEnabled(true);
                                    mErrorBanner.setText(Util.NetworkErrorHandler(mActivity, throwable));
                                    resendEmailButton.showProgress(false);
                                    mErrorBanner.setVisibility(View.VISIBLE);
                                    Util.hideErrorBanner(mErrorBanner);
                                }
                                // The failure analytics event is recorded even when the fragment
                                // is no longer attached.
                                Util.addGlassboxEvent("CAM_RESEND_EMAIL", "Failure", throwable.getMessage());
                            }

                            @Override
                            public void success(OneCloudResponse oneCloudResponse) {
                                resendEmailButton.showProgress(false);
                                if (getActivity() != null) {
                                    // The raw response is handed to
                                    // Util.handleResponseCodeParsing, which reports back through
                                    // this listener as either onFailure with a message or
                                    // onSuccess.
                                    Util.handleResponseCodeParsing(mActivity, oneCloudResponse, new handleResponseParsingListener() {
                                        @Override
                                        public void onFailure(String message) {
                                            if (getActivity() != null) {
                                                resendEmailButton.setEnabled(true);
                                                resendEmailButton.showProgress(false);
                                                // An empty message re-enables the button but leaves
                                                // the banner hidden, since there is nothing to show.
                                                if (!message.isEmpty()) {
                                                    mErrorBanner.setText(message);
                                                    mErrorBanner.setVisibility(View.VISIBLE);
                                                    Util.hideErrorBanner(mErrorBanner);
                                                }

                                            }
                                            Util.addGlassboxEvent("CAM_RESEND_EMAIL", "Failure", Util.getEnglishLocalisedStringByResponse(oneCloudResponse, getActivity()));
                                        }

                                        @Override
                                        public void onSuccess() {
                                            resendEmailButton.setEnabled(true);
                                            if (getActivity() != null && !getActivity().isFinishing()) {
                                                showCustomToast(getString(R.string.cam_alert_resend_verification_mail_msg));
                                                Util.addGlassboxEvent("CAM_RESEND_EMAIL", "Success", null);
                                                // A successful resend restarts polling so the new
                                                // verification link is detected soon after the user
                                                // clicks it.
                                                verifyEmailPeriodically();
                                            }
                                        }
                                    });
                                }
                            }

                            @Override
                            public void error(String errorstring) {
                                if (getActivity() != null) {
                                    resendEmailButton.setEnabled(true);
                                    resendEmailButton.showProgress(false);
                                    mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
                                    mErrorBanner.setVisibility(View.VISIBLE);
                                    Util.hideErrorBanner(mErrorBanner);
                                    Util.addGlassboxEvent("CAM_RESEND_EMAIL", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_common_error"));
                                }
                            }
                        });
            } else if (getActivity() != null) {
                resendEmailButton.setEnabled(true);
                resendEmailButton.showProgress(false);
                mErrorBanner.setText(getResources()
                        .getString(R.string.cam_error_server_not_responding));
                mErrorBanner.setVisibility(View.VISIBLE);
                Util.hideErrorBanner(mErrorBanner);
                Util.addGlassboxEvent("CAM_RESEND_EMAIL", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_error_server_not_responding"));
            }
        } catch (final Exception exception) {
            if(getActivity() != null) {
                resendEmailButton.showProgress(false);
                resendEmailButton.setEnabled(true);
                mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
                mErrorBanner.setVisibility(View.VISIBLE);
                Util.hideErrorBanner(mErrorBanner);
            }
            exception.printStackTrace();
        }
    }

    /**
     * A procedure to check email is verified.
     */
    protected void verifyEmailPeriodically() {

        // The start, success and failure events for verification polling are logged only when the
        // host is ChangeEmailActivity.
        if(mActivity instanceof ChangeEmailActivity) {
            Util.addGlassboxEvent("CAM_VERIFY_EMAIL_CHANGE_EMAIL", "Started", null);
        }

        // Cancelling any existing timer first keeps at most one poller alive, since both onResume
        // and a successful resend call this method.
        stopPolling();
        timer = new Timer();
        // With a 10 ms delay and a 5000 ms period the first check fires almost immediately and
        // later ones every five seconds, so over one minute checks start at about 0.01 s, 5.01 s,
        // up to 55.01 s, twelve in all.
        final long DELAY = 10; // in ms
        final long PERIOD = 5000;
        // scheduleAtFixedRate runs run() on the timer's own background thread, and each tick
        // issues a new validateTokenUsingOneCloud request with the stored access token.
        timer.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                try {
                    CommonAccountManager.getInstance().validateTokenUsingOneCloud(mAccessToken,
                            new RestController.MethodsCallback<OneCloudResponse>() {
                                @Override
                                public void failure(Throwable throwable) {
                                    // Any failed check shows the error and ends polling; it starts
                                    // again only on the next onResume or successful resend.
                                    mErrorBanner.setText(Util.NetworkErrorHandler(mActivity, throwable));
                                    mErrorBanner.setVisibility(View.VISIBLE);
                                    Util.hideErrorBanner(mErrorBanner);
                                    if(mActivity instanceof ChangeEmailActivity) {
                                        Util.addGlassboxEvent("CAM_VERIFY_EMAIL_CHANGE_EMAIL", "Failure", throwable.getMessage());
                                    }
                                    stopPolling();
                                }

                                @Override
                                public void success(final OneCloudResponse oneCloudResponse) {
                                    Util.handleResponseCodeParsing(mActivity, oneCloudResponse, new handleResponseParsingListener() {
                                        @Override
                                        public void onFailure(String message) {
                                            // An empty message skips the banner but still stops
                                            // polling.
                                            if (!message.isEmpty()) {
                                                mErrorBanner.setText(message);
                                                mErrorBanner.setVisibility(View.VISIBLE);
                                                Util.hideErrorBanner(mErrorBanner);
                                            }
                                            if(mActivity instanceof ChangeEmailActivity) {
                                                Util.addGlassboxEvent("CAM_VERIFY_EMAIL_CHANGE_EMAIL", "Failure", Util.getEnglishLocalisedStringByResponse(oneCloudResponse, getActivity()));
                                            }
                                            stopPolling();
                                        }

                                        @Override
                                        public void onSuccess() {
                                            // Polling continues silently unless the response
                                            // carries data with an email and emailConfirmed is
                                            // true; any other successful response just waits for
                                            // the next tick.
                                            if (oneCloudResponse != null && oneCloudResponse.getData() != null && oneCloudResponse.getData().getEmail() != null) {
                                                if (oneCloudResponse != null && oneCloudResponse.getData() != null && oneCloudResponse.getData().getEmailConfirmed() != null && oneCloudResponse.getData().getEmailConfirmed()) {
                                                    // The response is passed as the message object so
                                                    // the Handler can forward it to the host on the main
                                                    // thread.
                                                    Message message = new Message();
                                                    message.obj = oneCloudResponse;
                                                    mHandler.sendMessage(message);

                                                    if(mActivity instanceof ChangeEmailActivity) {
                                                        Util.addGlassboxEvent("CAM_VERIFY_EMAIL_CHANGE_EMAIL", "Success", null);
                                                    }
                                                }
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void error(String errorstring) {
                                    // Polling stops here only while the fragment is attached;
                                    // otherwise the timer keeps firing.
                                    if (getActivity() != null) {
                                        stopPolling();
                                        mErrorBanner.setText(getActivity().getResources().getString(R.string.cam_common_error));
                                        mErrorBanner.setVisibility(View.VISIBLE);
                                        Util.hideErrorBanner(mErrorBanner);
                                        if(mActivity instanceof ChangeEmailActivity) {
                                            Util.addGlassboxEvent("CAM_VERIFY_EMAIL_CHANGE_EMAIL", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_common_error"));
                                        }
                                    }
                                }
                            });
                } catch (Exception exception) {
                    if (getActivity() != null) {
                        // The banner update is posted to the view's queue because this catch block
                        // runs on the timer thread, not the UI thread.
                        mErrorBanner.post(new Runnable() {
                            @Override
                            public void run() {
                                mErrorBanner.setText(mActivity.getResources()
                                        .getString(R.string.cam_common_error));
                                mErrorBanner.setVisibility(View.VISIBLE);
                                Util.hideErrorBanner(mErrorBanner);
                            }
                        });
                    }
                    // Polling stops after any exception, whether or not the fragment is still
                    // attached.
                    stopPolling();
                    exception.printStackTrace();
                }
            }
        }, DELAY, PERIOD);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops polling again in case the timer was restarted after the last pause.
        stopPolling();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops polling, so verification checks only run while the fragment is in the
        // foreground.
        stopPolling();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The action bar title depends on the host: change-email and login hosts show the
        // verify-email title, the registration host shows the registration title, and only the
        // change-email host also makes the resend button visible.
        if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof ChangeEmailActivity) {
            resendEmailButton.setVisibility(View.VISIBLE);
            ((ChangeEmailActivity) getActivity()).setActionBarTitle(getString(R.string.cam_title_activity_verify_email), true);
            if (((ChangeEmailActivity) getActivity()).getSupportActionBar() != null) {
                ((ChangeEmailActivity) getActivity()).getSupportActionBar().show();
            }
        }
        if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof LoginActivity) {
            ((LoginActivity) getActivity()).setActionBarTitle(getString(R.string.cam_title_activity_verify_email), true);
            if (((LoginActivity) getActivity()).getSupportActionBar() != null) {
                ((LoginActivity) getActivity()).getSupportActionBar().show();
            }
        }
        if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof RegistrationActivity) {
            ((RegistrationActivity) getActivity()).setActionBarTitle(getString(R.string.cam_title_activity_registration), true);
            if (((RegistrationActivity) getActivity()).getSupportActionBar() != null) {
                ((RegistrationActivity) getActivity()).getSupportActionBar().show();
            }
        }
        // Polling restarts on every resume, so returning to the screen triggers a check within
        // about 10 ms.
        verifyEmailPeriodically();
    }

    /**
     * cancel stops future ticks, purge drops the cancelled task from the timer's queue, and
     * nulling the field marks that no poller is active so a second call does nothing.
     */
    private void stopPolling() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    /**
     * A custom toast for email verification
     *
     * @param message
     */
    public void showCustomToast(String message) {
        // The toast is skipped when the fragment has no activity or the activity is finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.cam_custom_toast,
                    (ViewGroup) getActivity().findViewById(R.id.custom_toast_container));
            TextView text = (TextView) layout.findViewById(R.id.text);
            text.setText(message);
            Toast toast = new Toast(getActivity());
            // The toast sits at the top of the screen, offset 30 pixels down, and stays for the
            // long duration.
            toast.setGravity(Gravity.TOP, 0, 30);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
        }
    }

    /**
     * Implemented by the host activity to receive the response that reported the email as
     * confirmed.
     */
    public interface OnEmailVerifiedListener {
        void onEmailVerified(OneCloudResponse cloudResponse);
    }

}
