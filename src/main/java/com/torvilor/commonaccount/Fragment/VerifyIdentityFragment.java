/*
 * Runs the screen where a user types a six-digit one-time code sent by SMS or email. The same
 * screen serves two flows: a returning user finishing a second-step login, and a user pairing a
 * new factor. Arguments packed by newInstance are read in onCreate, and onCreateView wires the
 * views. Verify runs verifyOTP, then attemptVerifyTask to check the input, then verifyTask to send
 * the code through CommonAccountManager. Resend goes through resendOtpTask, which can replace
 * mFactorPairingCode before the next verify. Results pass through Util.handleResponseCodeParsing,
 * and a success reaches the host activity through onVerifyIdentitySuccess and the
 * OnVerifyIdentityListener captured in onAttach.
 */
package com.torvilor.commonaccount.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torvilor.commonaccount.Activity.LoginActivity;
import com.torvilor.commonaccount.Activity.MFASettingsActivity;
import com.torvilor.commonaccount.Activity.MultiFactorAuthentication;
import com.torvilor.commonaccount.CommonAccountManager;
import com.torvilor.commonaccount.Controller.RestController;
import com.torvilor.commonaccount.Model.Mfa.MfaResponse;
import com.torvilor.commonaccount.Model.OneCloud.OneCloudResponse;
import com.torvilor.commonaccount.R;
import com.torvilor.commonaccount.handleResponseParsingListener;
import com.torvilor.commonaccount.singleton.PreferenceManager;
import com.torvilor.commonaccount.util.ButtonWithCircularProgress;
import com.torvilor.commonaccount.util.PinEntryEditText;
import com.torvilor.commonaccount.util.Util;

import org.apache.commons.lang3.StringEscapeUtils;
import org.jetbrains.annotations.NotNull;

import syvania.PingID;

/**
 * Implements OnPinEnteredListener so that pinView can hand a finished code to onPinEntered, which
 * stores it in OTP for the next verify request.
 */
public class VerifyIdentityFragment extends Fragment implements PinEntryEditText.OnPinEnteredListener {
    /**
     * Bundle keys written by newInstance and read back in onCreate. Both sides use these
     * constants, so they must stay matched.
     */
    private static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    private static final String CODE = "CODE";
    private static final String FACTOR_TYPE = "FACTOR_TYPE";
    private static final String IS_RETURNING_USER = "IS_RETURNING_USER";
    private static final String FACTOR_DATA = "FACTOR_DATA";
    private static final String FACTOR_ID = "FACTOR_ID";
    private static final String TAG = VerifyIdentityFragment.class.getName();
    private static final int REQUEST_CODE_READ_SMS = 100;

    /**
     * Stays null unless it comes in as an argument or, in onCreateView, from the stored token when
     * that token is non-empty. Only the pairing calls send this value; the login calls read the
     * token from preferenceManager each time.
     */
    private String mAccessToken = null;
    /**
     * Starts as the CODE argument. A successful resend replaces it with the factorAuthCode
     * (returning user) or the factorPairingCode (pairing), and verifyTask sends whatever value it
     * holds at that moment.
     */
    private String mFactorPairingCode;
    /**
     * Compared with "SMS" and "EMAIL". onCreateView, attemptVerifyTask and resendOtpTask use
     * case-sensitive equals, while verifyOTP and verifyTask use equalsIgnoreCase, so a lowercase
     * "sms" matches only in the second group.
     */
    private String mFactorType;
    /**
     * The phone number or email address the code was sent to. It is unescaped before display, sent
     * again on a pairing resend, and passed unchanged to the listener.
     */
    private String mFactorData;
    /**
     * Read only by the returning-user resend, where it identifies which factor
     * start2FAauthMfaUsingOneCloud should challenge again.
     */
    private String mFactorId;
    /**
     * Chooses between the login branch (true) and the pairing branch (false) in onCreateView,
     * attemptVerifyTask, resendOtpTask and verifyTask.
     */
    private Boolean isReturningUser;
    /**
     * Holds the last code reported by onPinEntered and is empty until then. This value, not the
     * current pinView text, is what verifyTask sends.
     */
    private String OTP = "";
    /**
     * Set to true when an invalid-code response turns the pin lines to the warning colour. While
     * it is true, the text watcher repaints the lines black on every edit.
     */
    private Boolean pinLineColor = false;
    private Button actionResendOtp, actionTryAnotherMethod;
    private ButtonWithCircularProgress actionVerify;
    private PinEntryEditText pinView;
    private TextView pinViewError;
    /**
     * Set in onAttach and cleared in onDetach. onVerifyIdentitySuccess skips the callback when it
     * is null.
     */
    private OnVerifyIdentityListener mListener;
    private TextView mErrorBanner;
    /**
     * Captured in onCreateView and used by onStart, onDestroy and the network callbacks for
     * resources and host-type checks.
     */
    private Activity mActivity;
    private ScrollView scrollView;
    private ImageView img_nav_bar_step_3;
    /**
     * Obtained in onCreateView. It supplies the login token and the isFromAccMGMT flag that picks
     * the event names in the pairing flow.
     */
    private PreferenceManager preferenceManager;

    public VerifyIdentityFragment() {
        // Required empty public constructor
    }

    /**
     * Packs all six values into the argument bundle. putBoolean takes a primitive, so passing a
     * null isReturningUser throws a NullPointerException during unboxing.
     */
    public static VerifyIdentityFragment newInstance(String accessToken,String code, String factorType, String factorData,String factorID,Boolean isReturningUser) {
        VerifyIdentityFragment fragment = new VerifyIdentityFragment();
        Bundle args = new Bundle();
        args.putString(ACCESS_TOKEN, accessToken);
        args.putString(CODE, code);
        args.putString(FACTOR_TYPE, factorType);
        args.putString(FACTOR_DATA, factorData);
        args.putString(FACTOR_ID, factorID);
        args.putBoolean(IS_RETURNING_USER, isReturningUser);
        // Arguments set here are kept by the framework when the fragment is re-created, so
        // onCreate can always rebuild its fields from them.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies the arguments into fields. onCreateView dereferences mFactorType and unboxes
     * isReturningUser, so the fragment must be built through newInstance for those reads to
     * succeed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mAccessToken = getArguments().getString(ACCESS_TOKEN);
            mFactorPairingCode = getArguments().getString(CODE);
            mFactorType = getArguments().getString(FACTOR_TYPE);
            mFactorData = getArguments().getString(FACTOR_DATA);
            mFactorId = getArguments().getString(FACTOR_ID);
            // getBoolean returns false when the key is missing, which would select the pairing
            // flow.
            isReturningUser = getArguments().getBoolean(IS_RETURNING_USER);
        }
    }

    /**
     * Inflates the layout, fills in the text for the factor type and flow, and attaches the click,
     * text and touch listeners. Nothing is sent to the network until a button is pressed.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.cam_fragment_verify_identity, container, false);
        // Held in a field because the asynchronous callbacks later use it for resources even after
        // getActivity() is checked.
        mActivity = getActivity();
        mErrorBanner = view.findViewById(R.id.error_banner);
        ImageView lockIcon = view.findViewById(R.id.img_2fa_lock_small_icon);
        preferenceManager = PreferenceManager.getInstance(getActivity());
        // Falls back to the stored token only when no token came in the arguments and the stored
        // one is non-empty.
        if (mAccessToken == null && preferenceManager != null && !preferenceManager.getToken().isEmpty()) {
            mAccessToken = preferenceManager.getToken();
        }
        /*** smooth scrolling to pin view to visible when keyboard is opened*/
        scrollView = view.findViewById(R.id.scroll_view);
        // The 30 ms delay lets the first layout pass finish before fullScroll moves to the bottom,
        // where the pin view sits.
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        }, 30);

        TextView paraText = view.findViewById(R.id.verify_identity_para1);
        TextView titleText = view.findViewById(R.id.title_verify_identity);
        img_nav_bar_step_3 = view.findViewById(R.id.img_nav_bar_step_3);
        actionTryAnotherMethod = view.findViewById(R.id.action_try_another_method);
        pinViewError = view.findViewById(R.id.pinview_error);
        actionResendOtp = view.findViewById(R.id.action_resend_otp);
        // Offline, it only shows the server-not-responding banner. Online, it clears the banner
        // and hands control back to the host with verifyOTP false and no response.
        actionTryAnotherMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isNetworkAvailable(getActivity())) {
                    Util.addGlassboxEvent("CAM_TRY_ANOTHER_METHOD", "Started", null);
                    mErrorBanner.setText("");
                    mErrorBanner.setVisibility(View.GONE);
                    onVerifyIdentitySuccess(false, null);
                } else {
                    mErrorBanner.setText(getActivity().getResources().getString(R.string.cam_error_server_not_responding));
                    mErrorBanner.setVisibility(View.VISIBLE);
                    Util.hideErrorBanner(mErrorBanner);
                }
            }
        });

        actionResendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resendOtpTask();
            }
        });
        // SMS flow. A returning user sees the number masked by Util.getMobileNumberHide, while a
        // pairing user sees it in full. unescapeJava turns Java escape sequences in mFactorData
        // back into characters, and Html.fromHtml lets the string resource carry markup around the
        // inserted value.
        if (mFactorType.equals("SMS")) {
            if (isReturningUser) {
                actionResendOtp.setText(mActivity.getResources().getString(R.string.cam_btn_resend_SMS_sms));
                paraText.setText(Html.fromHtml(mActivity.getResources().getString(R.string.cam_txt_verify_code_enter, Util.getMobileNumberHide(StringEscapeUtils.unescapeJava(mFactorData)))));
            } else {
                actionResendOtp.setText(mActivity.getResources().getString(R.string.cam_btn_resend_sms));
                paraText.setText(Html.fromHtml(mActivity.getResources().getString(R.string.cam_txt_verify_code_enter, StringEscapeUtils.unescapeJava(mFactorData))));
            }
        }
        // Email flow, following the same pattern with Util.getEmailHide for returning users. The
        // resend label is set after the branch, so it applies to both cases.
        if (mFactorType.equals("EMAIL")) {
            if (isReturningUser) {
                paraText.setText(Html.fromHtml(mActivity.getResources().getString(R.string.cam_txt_verify_code_enter, Util.getEmailHide(StringEscapeUtils.unescapeJava(mFactorData)))));
            } else {
                paraText.setText(Html.fromHtml(mActivity.getResources().getString(R.string.cam_txt_verify_code_enter, StringEscapeUtils.unescapeJava(mFactorData))));
            }
            actionResendOtp.setText(mActivity.getResources().getString(R.string.cam_btn_resend_email));
        }

        pinView = view.findViewById(R.id.pinView);
        // Completed codes reach onPinEntered, and every edit reaches the watcher that toggles the
        // button's dimming.
        pinView.setOnPinEnteredListener(this);
        pinViewTextChangeListener(pinView);
        actionVerify = view.findViewById(R.id.action_verify);
        // The button stays clickable even while the code is incomplete. The dimming set by
        // setButtonAlpha is visual only, and attemptVerifyTask does the real length check.
        actionVerify.setEnabled(true);
        actionVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               verifyOTP();
            }
        });

        /* Adjust the UI when a new factor is being paired rather than used for login */
        if (!isReturningUser) {
            // In the pairing flow this also overwrites any resend label set above with the SMS
            // resend text, and it hides the lock icon and the try-another-method button.
            titleText.setText(getString(R.string.cam_txt_verify_phone_number));
            lockIcon.setVisibility(View.GONE);
            actionResendOtp.setText(mActivity.getResources().getString(R.string.cam_btn_resend_sms));
            actionTryAnotherMethod.setVisibility(View.GONE);
        }
        // The button starts dimmed until the watcher sees six characters with no spaces.
        Util.setButtonAlpha(actionVerify);
        // Any touch on the scroll area hides the soft keyboard.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (getActivity() != null && getActivity().getCurrentFocus() != null) {
                    Util.hideSoftKeyboard(getActivity(), getActivity().getCurrentFocus().getWindowToken(), 0);
                }

                // Returning true consumes the event, so the ScrollView's own touch handling does
                // not run for these touches.
                return true;
            }
        });
        return view;
    }

    /**
     * Handles a verify tap. It logs a Started event for returning users, checks the network, and
     * either moves on to validation or shows the offline banner.
     */
    private void verifyOTP() {
        if (isReturningUser) {
            if (mFactorType.equalsIgnoreCase("SMS")) {
                Util.addGlassboxEvent("CAM_LOGIN_WITH_SMS", "Started", null);
            } else if (mFactorType.equalsIgnoreCase("EMAIL")) {
                Util.addGlassboxEvent("CAM_LOGIN_WITH_EMAIL", "Started", null);
            }
        }
        if (getActivity() != null && Util.isNetworkAvailable(getActivity())) {
            // Disabled so that a second tap cannot start another request while this one is being
            // validated or sent. attemptVerifyTask enables it again when validation fails.
            actionVerify.setEnabled(false);
            attemptVerifyTask();
        } else {
            // Offline path. The button was never disabled here, so it stays usable, and a Failure
            // event is logged only when the factor type is known.
            mErrorBanner.setText(getResources().getString(R.string.cam_error_server_not_responding));
            mErrorBanner.setVisibility(View.VISIBLE);
            Util.hideErrorBanner(mErrorBanner);
            if (mFactorType != null) {
                if (mFactorType.equalsIgnoreCase("EMAIL")) {
                    Util.addGlassboxEvent("CAM_LOGIN_WITH_EMAIL", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_error_server_not_responding"));
                } else if (mFactorType.equalsIgnoreCase("SMS")) {
                    Util.addGlassboxEvent("CAM_LOGIN_WITH_SMS", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_error_server_not_responding"));
                }
            }
        }
    }

    /**
     * Restores the progress state and re-enables all three buttons before telling the host.
     * Callers pass (true, response) after a login, (true, null) after pairing, and (false, null)
     * for try-another-method.
     */
    public void onVerifyIdentitySuccess(Boolean verifyOTP, OneCloudResponse response) {
        actionVerify.showProgress(false);
        actionResendOtp.setEnabled(true);
        actionTryAnotherMethod.setEnabled(true);
        actionVerify.setEnabled(true);
        if (mListener != null) {
            // Sends the token from preferenceManager rather than mAccessToken, so the host
            // receives whatever token is stored at this point.
            mListener.onVerifyIdentity(verifyOTP, response, mFactorType, mFactorData,preferenceManager.getToken());
        }
    }

    /**
     * Validate OTP field and attempt verification
     */
    private void attemptVerifyTask() {
        // INVISIBLE keeps the banner's space in the layout, unlike the GONE used elsewhere, so the
        // screen does not shift.
        mErrorBanner.setText(null);
        mErrorBanner.setVisibility(View.INVISIBLE);
        // A failure to hide the keyboard is only printed and does not stop validation.
        try {
            if (getActivity() != null && getActivity().getCurrentFocus() != null) {
                Util.hideSoftKeyboard(mActivity, getActivity().getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The code is rejected when the pinView text contains a space or has fewer than six
        // characters. For example, "12 456" and "12345" fail, while "123456" passes. When
        // getActivity() is null the whole check is skipped and verifyTask runs anyway.
        if (getActivity() != null && (pinView.getText() != null && ((pinView.getText().toString().contains(" ")) || (pinView.getText().toString().length() < 6)))) {
            mErrorBanner.setText(getActivity().getResources().getString(R.string.cam_missing_OTP_fields));
            mErrorBanner.setVisibility(View.VISIBLE);
            Util.hideErrorBanner(mErrorBanner);
            // Re-enabled here because verifyOTP disabled the button before calling this method.
            actionVerify.setEnabled(true);
            // Event names follow the flow: returning users are split into EMAIL versus everything
            // else, and pairing is split by whether the flow came from account management.
            if (isReturningUser) {
                if (mFactorType.equals("EMAIL")){
                    Util.addGlassboxEvent("CAM_LOGIN_WITH_EMAIL", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_missing_OTP_fields"));
                }else {
                    Util.addGlassboxEvent("CAM_LOGIN_WITH_SMS", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_missing_OTP_fields"));
                }
            } else {
                if (preferenceManager.isFromAccMGMT()) {
                    Util.addGlassboxEvent("CAM_ENABLE_MFA_WITH_SMS_ACCMGMT", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_missing_OTP_fields"));
                }else {
                    Util.addGlassboxEvent("CAM_ENABLE_MFA_WITH_SMS", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_missing_OTP_fields"));
                }
            }
        } else {
            verifyTask();
        }
    }

    /**
     * to update the view
     *
     * @param message error text to show in the banner
     */
    public void updateView(String message) {
        // Shows the given message in the banner and restores the progress and button states. It
        // does nothing while the fragment is detached.
        if (getActivity() != null) {
            mErrorBanner.setText(message);
            actionVerify.showProgress(false);
            actionResendOtp.setEnabled(true);
            actionTryAnotherMethod.setEnabled(true);
            actionVerify.setEnabled(true);
            mErrorBanner.setVisibility(View.VISIBLE);
            Util.hideErrorBanner(mErrorBanner);
        }
    }

    // Resend OTP api implementation
    public void resendOtpTask() {
        // Asks the server to send a new code. It first logs a Started event named for the flow and
        // factor, then locks the verify and resend buttons and clears both the banner and the pin.
        if(isReturningUser){
            if (mFactorType.equals("EMAIL")){
                Util.addGlassboxEvent("CAM_RESEND_OTP_FOR_EMAIL", "Started", null);
            }else {
                Util.addGlassboxEvent("CAM_RESEND_OTP_FOR_LOGIN_SMS", "Started", null);
            }
        }else {
            if (PreferenceManager.getInstance(mActivity).isFromAccMGMT()){
                Util.addGlassboxEvent("CAM_RESEND_OTP_FOR_ENABLE_SMS_ACCMGMT", "Started", null);
            }else {
                Util.addGlassboxEvent("CAM_RESEND_OTP_FOR_ONBOARDING_SMS", "Started", null);
            }
        }
        actionVerify.setEnabled(false);
        actionResendOtp.setEnabled(false);
        mErrorBanner.setText(null);
        mErrorBanner.setVisibility(View.INVISIBLE);
        // Clearing the pin also fires the text watcher, which hides the inline error and dims the
        // verify button again.
        pinView.setText("");
        // Login branch. It needs both network and preferenceManager, and it sends the stored
        // token, the factor id and a freshly generated payload.
        if (isReturningUser) {
            try {
                if (Util.isNetworkAvailable(mActivity) && preferenceManager != null) {
                    Util.showProgressDialog(getActivity(), getActivity().getResources().getString(R.string.cam_loading), false);
                    CommonAccountManager.getInstance().start2FAauthMfaUsingOneCloud(preferenceManager.getToken(), mFactorId, PingID.getInstance().generatePayload(), new RestController.MethodsCallback<MfaResponse>() {
                        @Override
                        public void failure(Throwable error) {
                            // The progress dialog is hidden even when the host is gone. The UI is
                            // touched only while the activity is present and not finishing.
                            Util.hideProgressDialog();
                            //check for the activity is active or not
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                actionVerify.setEnabled(false);
                                mErrorBanner.setText(Util.NetworkErrorHandler(mActivity, error));
                                actionResendOtp.setEnabled(true);
                                mErrorBanner.setVisibility(View.VISIBLE);
                                Util.hideErrorBanner(mErrorBanner);
                                if (mFactorType.equals("EMAIL")){
                                    Util.addGlassboxEvent("CAM_RESEND_OTP_FOR_EMAIL", "Failure", error.getMessage());
                                }else {
                                    Util.addGlassboxEvent("CAM_RESEND_OTP_FOR_LOGIN_SMS", "Failure", error.getMessage());
                                }
                            }
                        }

                        // Resend is re-enabled at once. The parsed response then either calls
                        // onFailure with a localized message or calls onSuccess.
                        @Override
                        public void success(final MfaResponse response) {
                            actionResendOtp.setEnabled(true);
                            Util.handleResponseCodeParsing(mActivity, response, new handleResponseParsingListener() {
                                @Override
                                public void onFailure(String result) {
                                    //check for the activity is active or not
                                    if (getActivity() != null && !getActivity().isFinishing()) {
                                        actionVerify.setEnabled(false);
                                        Util.hideProgressDialog();
                                        actionResendOtp.setEnabled(true);
                                        // The message is matched against localized strings,
                                        // case-insensitively. An uninstalled app opens a dialog,
                                        // an already-passed authentication finishes login, and the
                                        // resend limit or any other text goes to the banner. An
                                        // empty message shows nothing, but the failure is still
                                        // logged.
                                        if (!result.isEmpty()) {
                                            if (result.equalsIgnoreCase(getActivity().getResources().getString(R.string.cam_app_uninstalled))) {
                                                showAppUninstalledAlertPopUp();
                                            } else if (result.equalsIgnoreCase(getActivity().getResources().getString(R.string.cam_authentication_already_passed))) {
                                                // loginFinish(true) is called only when the host is
                                                // a LoginActivity. Other hosts get no UI change on
                                                // this path.
                                                if (getActivity() != null && (getActivity() instanceof LoginActivity)) {
                                                    //if authentication happened already calling loginFinish method
                                                    ((LoginActivity) getActivity()).loginFinish(true);
                                                }
                                            } else if (result.equalsIgnoreCase(getResources().getString(R.string.cam_max_sms_resend_limit_reached))) {
                                                // Shown from the local resource rather than from
                                                // result, so the banner text always matches that
                                                // resource exactly.
                                                mErrorBanner.setVisibility(View.VISIBLE);
                                                mErrorBanner.setText(getResources().getString(R.string.cam_max_sms_resend_limit_reached));
                                                Util.hideErrorBanner(mErrorBanner);
                                            } else {
                                                mErrorBanner.setText(result);
                                                mErrorBanner.setVisibility(View.VISIBLE);
                                                Util.hideErrorBanner(mErrorBanner);
                                            }
                                        }
                                        if (mFactorType.equals("EMAIL")){
                                            Util.addGlassboxEvent("CAM_RESEND_OTP_FOR_EMAIL", "Failure", Util.getEnglishLocalisedStringByResponse(response, getActivity()));
                                        }else{
                                            Util.addGlassboxEvent("CAM_RESEND_OTP_FOR_LOGIN_SMS", "Failure", Util.getEnglishLocalisedStringByResponse(response, getActivity()));
                                        }
                                    }
                                }

                                @Override
                                public void onSuccess() {

                                    if (mFactorType.equals("EMAIL")){
                                        Util.addGlassboxEvent("CAM_RESEND_OTP_FOR_EMAIL", "Success", null);
                                    }else{
                                        Util.addGlassboxEvent("CAM_RESEND_OTP_FOR_LOGIN_SMS", "Success", null);
                                    }
                                    actionVerify.setEnabled(false);
                                    Util.hideProgressDialog();
                                    // The new factorAuthCode replaces the stored code so that the
                                    // next verify sends the latest value. If the response has no
                                    // code, the old one is kept.
                                    if (response != null && response.getData() != null && response.getData().getFactorAuthCode() != null) {
                                        mFactorPairingCode = response.getData().getFactorAuthCode();
                                    }
                                }
                            });
                        }

                        // error() reports a problem without a Throwable and always maps to the
                        // common error text.
                        @Override
                        public void error(String error) {
                            //check for the activity is active or not
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                actionVerify.setEnabled(false);
                                Util.hideProgressDialog();
                                mErrorBanner.setText(getActivity().getResources().getString(R.string.cam_common_error));
                                actionResendOtp.setEnabled(true);
                                mErrorBanner.setVisibility(View.VISIBLE);
                                Util.hideErrorBanner(mErrorBanner);
                                if (mFactorType.equals("EMAIL")){
                                    Util.addGlassboxEvent("CAM_RESEND_OTP_FOR_EMAIL", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_common_error"));
                                }else {
                                    Util.addGlassboxEvent("CAM_RESEND_OTP_FOR_LOGIN_SMS", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_common_error"));
                                }
                            }
                        }
                    });
                } else if (getActivity() != null && !getActivity().isFinishing()) {
                    // Offline, or preferenceManager is missing. This is reported as
                    // server-not-responding, and no request is sent.
                    actionVerify.setEnabled(false);
                    actionResendOtp.setEnabled(true);
                    Util.hideProgressDialog();
                    mErrorBanner.setText(mActivity.getResources().getString(R.string.cam_error_server_not_responding));
                    mErrorBanner.setVisibility(View.VISIBLE);
                    Util.hideErrorBanner(mErrorBanner);
                    if (mFactorType.equals("EMAIL")){
                        Util.addGlassboxEvent("CAM_RESEND_OTP_FOR_EMAIL", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_error_server_not_responding"));
                    }else {
                        Util.addGlassboxEvent("CAM_RESEND_OTP_FOR_LOGIN_SMS", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_error_server_not_responding"));
                    }
                }
            } catch (Exception e) {
                //check for the activity is active or not
                if (getActivity() != null) {
                    // Any exception while starting the request, such as from payload generation,
                    // shows the common error. Nothing is logged in this case.
                    actionVerify.setEnabled(false);
                    actionResendOtp.setEnabled(true);
                    mErrorBanner.setText(mActivity.getResources().getString(R.string.cam_common_error));
                    Util.hideProgressDialog();
                    mErrorBanner.setVisibility(View.VISIBLE);
                    Util.hideErrorBanner(mErrorBanner);
                }
                e.printStackTrace();
            }
        } else {
            // Pairing branch. It calls the same start-pairing endpoint again with the access
            // token, factor type and factor data, which returns a new pairing code.
            try {
                if (Util.isNetworkAvailable(mActivity) && getActivity() != null && !getActivity().isFinishing()) {
                    Util.showProgressDialog(getActivity(), getActivity().getResources().getString(R.string.cam_loading), false);
                    CommonAccountManager.getInstance().startPairingFactorMfaUsingOneCloud(mAccessToken, mFactorType, mFactorData, new RestController.MethodsCallback<MfaResponse>() {
                        @Override
                        public void failure(Throwable error) {
                            //check for the activity is active or not
                            if (getActivity() != null) {
                                // Network failure. The banner text comes from
                                // Util.NetworkErrorHandler, and the event name depends on
                                // isFromAccMGMT.
                                actionVerify.setEnabled(false);
                                actionResendOtp.setEnabled(true);
                                Util.hideProgressDialog();
                                mErrorBanner.setText(Util.NetworkErrorHandler(mActivity, error));
                                mErrorBanner.setVisibility(View.VISIBLE);
                                Util.hideErrorBanner(mErrorBanner);
                                if (PreferenceManager.getInstance(mActivity).isFromAccMGMT()){
                                    Util.addGlassboxEvent("CAM_RESEND_OTP_FOR_ENABLE_SMS_ACCMGMT", "Failure", error.getMessage());
                                }else {
                                    Util.addGlassboxEvent("CAM_RESEND_OTP_FOR_ONBOARDING_SMS", "Failure", error.getMessage());
                                }
                            }
                        }

                        @Override
                        public void success(final MfaResponse response) {
                            actionResendOtp.setEnabled(true);
                            Util.handleResponseCodeParsing(mActivity, response, new handleResponseParsingListener() {
                                @Override
                                public void onFailure(String result) {
                                    //check for the activity is active or not
                                    if (getActivity() != null) {
                                        // When the maximum number of factors has been reached, the
                                        // shared limit popup is shown instead of the banner. Every
                                        // other message goes to the banner.
                                        if (result.equalsIgnoreCase(getActivity().getResources().getString(R.string.cam_maximum_allowed_factors_has_been_reached))) {
                                            showAlertPopUp();
                                        } else {
                                            actionVerify.setEnabled(false);
                                            actionResendOtp.setEnabled(true);
                                            mErrorBanner.setText(result);
                                            Util.hideProgressDialog();
                                            mErrorBanner.setVisibility(View.VISIBLE);
                                            Util.hideErrorBanner(mErrorBanner);
                                        }
                                        // A Failure event is logged for every onFailure while
                                        // attached, including the limit case.
                                        if (PreferenceManager.getInstance(mActivity).isFromAccMGMT()){
                                            Util.addGlassboxEvent("CAM_RESEND_OTP_FOR_ENABLE_SMS_ACCMGMT", "Failure", Util.getEnglishLocalisedStringByResponse(response, getActivity()));
                                        }else {
                                            Util.addGlassboxEvent("CAM_RESEND_OTP_FOR_ONBOARDING_SMS", "Failure", Util.getEnglishLocalisedStringByResponse(response, getActivity()));
                                        }
                                    }
                                }

                                @Override
                                public void onSuccess() {
                                    if (PreferenceManager.getInstance(mActivity).isFromAccMGMT()){
                                        Util.addGlassboxEvent("CAM_RESEND_OTP_FOR_ENABLE_SMS_ACCMGMT", "Success", null);
                                    }else {
                                        Util.addGlassboxEvent("CAM_RESEND_OTP_FOR_ONBOARDING_SMS", "Success", null);
                                    }
                                    actionVerify.setEnabled(false);
                                    Util.hideProgressDialog();
                                    // The new factorPairingCode replaces the stored one for the
                                    // next verify. A missing code leaves the old value in place.
                                    if (response != null && response.getData() != null && response.getData().getFactorPairingCode() != null) {
                                        mFactorPairingCode = response.getData().getFactorPairingCode();
                                    }
                                }
                            });
                        }

                        @Override
                        public void error(String error) {
                            //check for the activity is active or not
                            if (getActivity() != null) {
                                actionVerify.setEnabled(false);
                                actionResendOtp.setEnabled(true);
                                mErrorBanner.setText(getActivity().getResources().getString(R.string.cam_common_error));
                                Util.hideProgressDialog();
                                mErrorBanner.setVisibility(View.VISIBLE);
                                Util.hideErrorBanner(mErrorBanner);
                                if (PreferenceManager.getInstance(mActivity).isFromAccMGMT()){
                                    Util.addGlassboxEvent("CAM_RESEND_OTP_FOR_ENABLE_SMS_ACCMGMT", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_common_error"));
                                }else {
                                    Util.addGlassboxEvent("CAM_RESEND_OTP_FOR_ONBOARDING_SMS", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_common_error"));
                                }
                            }
                        }
                    });
                } else if (getActivity() != null && !getActivity().isFinishing()) {
                    // Offline path for pairing. It restores resend, keeps verify disabled, and
                    // logs server-not-responding.
                    actionVerify.setEnabled(false);
                    actionResendOtp.setEnabled(true);
                    Util.hideProgressDialog();
                    mErrorBanner.setText(mActivity.getResources().getString(R.string.cam_error_server_not_responding));
                    mErrorBanner.setVisibility(View.VISIBLE);
                    Util.hideErrorBanner(mErrorBanner);
                    if (PreferenceManager.getInstance(mActivity).isFromAccMGMT()){
                        Util.addGlassboxEvent("CAM_RESEND_OTP_FOR_ENABLE_SMS_ACCMGMT", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_error_server_not_responding"));
                    }else {
                        Util.addGlassboxEvent("CAM_RESEND_OTP_FOR_ONBOARDING_SMS", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_error_server_not_responding"));
                    }
                }
            } catch (Exception e) {
                //check for the activity is active or not
                if (getActivity() != null) {
                    // The exception path only restores the controls. It shows no banner and logs
                    // no event.
                    actionVerify.setEnabled(false);
                    Util.hideProgressDialog();
                    actionResendOtp.setEnabled(true);
                }
                e.printStackTrace();
            }
        }
    }

    /**
     * Execute verify code task
     */
    private void verifyTask() {
        // Sends the code for checking. The progress dialog is shown and all three buttons are
        // locked until a result arrives. Most outcome paths enable them again; the retry dialog
        // does so from its own buttons.
        if (getActivity() != null) {
            Util.showProgressDialog(getActivity(), getActivity().getResources().getString(R.string.cam_loading), false);

        }
        // The banner is cleared first so that an earlier error is not left showing over the new
        // result.
        mErrorBanner.setText(null);
        mErrorBanner.setVisibility(View.INVISIBLE);
        actionResendOtp.setEnabled(false);
        actionTryAnotherMethod.setEnabled(false);
        actionVerify.setEnabled(false);
        if (isReturningUser) {
            try {
                // The existing payload is updated with the IS_TRUSTED selection. SMS logins send
                // it, while EMAIL logins send null. For example, an EMAIL login sends the token,
                // OTP, null and the code.
                String payload = PingID.getInstance().updateExistingPayloadWithUserSelection("IS_TRUSTED", null);
                String onecloudPayload;
                if (mFactorType.equals("EMAIL")) {
                    onecloudPayload = null;
                } else {
                    onecloudPayload = payload;
                }
                // With no stored token nothing is sent; the progress dialog is hidden and the
                // buttons are enabled again.
                if (preferenceManager != null && !preferenceManager.getToken().isEmpty()) {
                    // Sends the stored token, the OTP captured from the pin view, the payload and
                    // the current pairing code. The response is a OneCloudResponse, which is later
                    // passed on to the host.
                    CommonAccountManager.getInstance().finish2FAauthMfaUsingOneCloud(preferenceManager.getToken(), OTP, onecloudPayload, mFactorPairingCode, new RestController.MethodsCallback<OneCloudResponse>() {
                        @Override
                        public void failure(Throwable error) {
                            //check for the activity is active or not
                            if (getActivity() != null) {
                                actionResendOtp.setEnabled(true);
                                actionTryAnotherMethod.setEnabled(true);
                                actionVerify.setEnabled(true);
                                mErrorBanner.setText(Util.NetworkErrorHandler(mActivity, error));
                                Util.hideProgressDialog();
                                mErrorBanner.setVisibility(View.VISIBLE);
                                Util.hideErrorBanner(mErrorBanner);
                                if (mFactorType.equalsIgnoreCase("EMAIL")) {
                                    Util.addGlassboxEvent("CAM_LOGIN_WITH_EMAIL", "Failure", error.getMessage());
                                } else if (mFactorType.equalsIgnoreCase("SMS")) {
                                    Util.addGlassboxEvent("CAM_LOGIN_WITH_SMS", "Failure", error.getMessage());
                                }
                            }
                        }

                        @Override
                        public void success(final OneCloudResponse response) {
                            // Util.handleResponseCodeParsing calls exactly one of the two handlers
                            // below with the parsed outcome.
                            Util.handleResponseCodeParsing(mActivity, response, new handleResponseParsingListener() {
                                @Override
                                public void onFailure(String result) {
                                    //check for the activity is active or not
                                    if (getActivity() != null && result.isEmpty()) {
                                        Util.hideProgressDialog();
                                        actionResendOtp.setEnabled(true);
                                        actionTryAnotherMethod.setEnabled(true);
                                        actionVerify.setEnabled(true);
                                    }
                                    if (getActivity() != null && !result.isEmpty()) {
                                        Util.hideProgressDialog();
                                        if (mFactorType.equalsIgnoreCase("EMAIL")) {
                                            Util.addGlassboxEvent("CAM_LOGIN_WITH_EMAIL", "Failure", Util.getEnglishLocalisedStringByResponse(response, getActivity()));
                                        } else if (mFactorType.equalsIgnoreCase("SMS")) {
                                            Util.addGlassboxEvent("CAM_LOGIN_WITH_SMS", "Failure", Util.getEnglishLocalisedStringByResponse(response, getActivity()));
                                        }
                                        // When authentication already passed, LoginActivity
                                        // finishes the login. The buttons stay locked because the
                                        // screen is being left.
                                        if (result.equalsIgnoreCase(getActivity().getResources().getString(R.string.cam_authentication_already_passed))) {
                                            //Check that the activity is present and still active
                                            if (getActivity() != null && (getActivity() instanceof LoginActivity) && !getActivity().isFinishing()) {
                                                //if authentication happened already calling loginFinish method
                                                ((LoginActivity) getActivity()).loginFinish(true);
                                            }
                                        } else if (result.equalsIgnoreCase(getActivity().getResources().getString(R.string.cam_error_authentication_failed))) {
                                            // An authentication-failed result opens the
                                            // too-many-attempts dialog, whose buttons enable the
                                            // controls again.
                                            showRetrySMSDialog();
                                        } else {
                                            actionResendOtp.setEnabled(true);
                                            actionTryAnotherMethod.setEnabled(true);
                                            actionVerify.setEnabled(true);
                                            // An invalid code is matched with case-sensitive
                                            // equals, unlike the other cases. It shows the
                                            // incorrect-code text under the pin rather than in the
                                            // banner.
                                            if (result.equals(getResources().getString(R.string.cam_invalid_otp))) {
                                                pinViewError.setText(getResources().getString(R.string.cam_txt_incorrect_code));
                                                pinViewError.setVisibility(View.VISIBLE);
                                                pinView.setPinLineColors(getResources().getColorStateList(R.color.cam_warning_color));
                                                // Marks the lines as recoloured so that the watcher
                                                // repaints them black on the user's next edit.
                                                pinLineColor = true;
                                                // Posted so that the scroll runs after the error
                                                // text has been laid out, which keeps that text in
                                                // view.
                                                scrollView.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                                                    }
                                                });
                                            } else {
                                                mErrorBanner.setText(result);
                                                mErrorBanner.setVisibility(View.VISIBLE);
                                                Util.hideErrorBanner(mErrorBanner);
                                            }
                                        }
                                    }
                                }

                                // Logs Success and passes the server response to the host through
                                // onVerifyIdentitySuccess.
                                @Override
                                public void onSuccess() {
                                    if (mFactorType.equalsIgnoreCase("EMAIL")) {
                                        Util.addGlassboxEvent("CAM_LOGIN_WITH_EMAIL", "Success", null);
                                    } else if (mFactorType.equalsIgnoreCase("SMS")) {
                                        Util.addGlassboxEvent("CAM_LOGIN_WITH_SMS", "Success", null);
                                    }
                                    onVerifyIdentitySuccess(true, response);
                                }
                            });
                        }

                        @Override
                        public void error(String error) {
                            // The progress dialog is hidden before the attached check, so it never
                            // stays open after the fragment has left.
                            Util.hideProgressDialog();
                            //check for the activity is active or not
                            if (getActivity() != null) {
                                if (mFactorType.equalsIgnoreCase("EMAIL")) {
                                    Util.addGlassboxEvent("CAM_LOGIN_WITH_EMAIL", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_common_error"));
                                } else if (mFactorType.equalsIgnoreCase("SMS")) {
                                    Util.addGlassboxEvent("CAM_LOGIN_WITH_SMS", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_common_error"));
                                }
                                actionResendOtp.setEnabled(true);
                                actionTryAnotherMethod.setEnabled(true);
                                actionVerify.setEnabled(true);
                                mErrorBanner.setText(getActivity().getResources().getString(R.string.cam_common_error));
                                mErrorBanner.setVisibility(View.VISIBLE);
                                Util.hideErrorBanner(mErrorBanner);
                            }
                        }
                    });
                } else {
                    // With no stored token, nothing is sent and the controls are unlocked.
                    Util.hideProgressDialog();
                    actionResendOtp.setEnabled(true);
                    actionTryAnotherMethod.setEnabled(true);
                    actionVerify.setEnabled(true);
                }
            } catch (Exception ex) {
                //check for the activity is active or not
                if (getActivity() != null) {
                    // Exception path for the login flow. Here the banner is shown without the
                    // hideErrorBanner call that other error paths use.
                    actionResendOtp.setEnabled(true);
                    actionTryAnotherMethod.setEnabled(true);
                    actionVerify.setEnabled(true);
                    mErrorBanner.setVisibility(View.VISIBLE);
                    mErrorBanner.setText(mActivity.getResources().getString(R.string.cam_common_error));
                }
                Util.hideProgressDialog();
                ex.printStackTrace();
            }
        } else {
            // Pairing branch. It finishes pairing with the access token, the OTP and the current
            // pairing code.
            try {
                // The request is sent only when preferenceManager is set. Its isFromAccMGMT()
                // picks the event names in every callback.
                if (preferenceManager != null) {
                    CommonAccountManager.getInstance().finishPairingFactorMfaUsingOneCloud(mAccessToken, OTP, mFactorPairingCode, new RestController.MethodsCallback<MfaResponse>() {
                        @Override
                        public void failure(Throwable error) {
                            //check for the activity is active or not
                            if (getActivity() != null) {
                                actionResendOtp.setEnabled(true);
                                actionTryAnotherMethod.setEnabled(true);
                                actionVerify.setEnabled(true);
                                mErrorBanner.setText(Util.NetworkErrorHandler(mActivity, error));
                                mErrorBanner.setVisibility(View.VISIBLE);
                                Util.hideErrorBanner(mErrorBanner);
                            }
                            // Progress is hidden and the event is logged even when the fragment is
                            // detached. Only the UI updates are guarded.
                            Util.hideProgressDialog();
                            if (preferenceManager.isFromAccMGMT()) {
                                Util.addGlassboxEvent("CAM_ENABLE_MFA_WITH_SMS_ACCMGMT", "Failure", error.getMessage());
                            }else {
                                Util.addGlassboxEvent("CAM_ENABLE_MFA_WITH_SMS", "Failure", error.getMessage());
                            }
                        }

                        @Override
                        public void success(MfaResponse response) {
                            //check for the activity is active or not
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                // Buttons are unlocked before parsing, so the failure cases below
                                // do not need to enable them again.
                                actionResendOtp.setEnabled(true);
                                actionTryAnotherMethod.setEnabled(true);
                                actionVerify.setEnabled(true);
                            }
                            // On pairing success, onSuccess passes a null response to the host,
                            // because there is no OneCloudResponse here.
                            Util.handleResponseCodeParsing(mActivity, response, new handleResponseParsingListener() {
                                @Override
                                public void onFailure(String result) {
                                    Util.hideProgressDialog();
                                    if (getActivity() != null) {
                                        if (!result.isEmpty()) {
                                            // An OTP limit shows the server text in a popup, and
                                            // an invalid code shows the inline error. Any other
                                            // non-empty text goes to the banner. Every failure is
                                            // then logged under the name chosen by isFromAccMGMT.
                                            if (result.equalsIgnoreCase(getActivity().getResources().getString(R.string.cam_otp_limit_reached))) {
                                                showOtpLimitExceedPopup(result);
                                            } else if (result.equals(getResources().getString(R.string.cam_invalid_otp))) {
                                                // The pairing flow skips the scroll that the login
                                                // flow performs after the inline error.
                                                pinViewError.setText(getResources().getString(R.string.cam_txt_incorrect_code));
                                                pinViewError.setVisibility(View.VISIBLE);
                                                pinView.setPinLineColors(getResources().getColorStateList(R.color.cam_warning_color));
                                                pinLineColor = true;
                                            } else {
                                                mErrorBanner.setText(result);
                                                mErrorBanner.setVisibility(View.VISIBLE);
                                                Util.hideErrorBanner(mErrorBanner);
                                            }
                                        }
                                        if (preferenceManager.isFromAccMGMT()) {
                                            Util.addGlassboxEvent("CAM_ENABLE_MFA_WITH_SMS_ACCMGMT", "Failure", Util.getEnglishLocalisedStringByResponse(response, getActivity()));
                                        }else {
                                            Util.addGlassboxEvent("CAM_ENABLE_MFA_WITH_SMS", "Failure", Util.getEnglishLocalisedStringByResponse(response, getActivity()));
                                        }
                                    }
                                }

                                @Override
                                public void onSuccess() {
                                    // Pairing is complete. The host receives verifyOTP true with
                                    // no response object.
                                    onVerifyIdentitySuccess(true, null);
                                }
                            });
                        }

                        @Override
                        public void error(String error) {
                            // error() carries only a string, so the banner always shows the common
                            // error text.
                            Util.hideProgressDialog();
                            //check for the activity is active or not
                            if (getActivity() != null) {
                                actionResendOtp.setEnabled(true);
                                actionTryAnotherMethod.setEnabled(true);
                                actionVerify.setEnabled(true);
                                mErrorBanner.setText(getActivity().getResources().getString(R.string.cam_common_error));
                                mErrorBanner.setVisibility(View.VISIBLE);
                                Util.hideErrorBanner(mErrorBanner);
                                if (preferenceManager.isFromAccMGMT()) {
                                    Util.addGlassboxEvent("CAM_ENABLE_MFA_WITH_SMS_ACCMGMT", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_common_error"));
                                }else {
                                    Util.addGlassboxEvent("CAM_ENABLE_MFA_WITH_SMS", "Failure", Util.getEnglishLocalizedStringByStringId(mActivity, "cam_common_error"));
                                }
                            }
                        }
                    });
                }
            } catch (Exception e) {
                // The progress dialog is hidden first, so it closes even if the fragment is no
                // longer attached.
                Util.hideProgressDialog();
                //check for the activity is active or not
                if (getActivity() != null) {
                    actionResendOtp.setEnabled(true);
                    actionTryAnotherMethod.setEnabled(true);
                    actionVerify.setEnabled(true);
                    mErrorBanner.setText(getResources().getString(R.string.cam_common_error));
                    mErrorBanner.setVisibility(View.VISIBLE);
                    Util.hideErrorBanner(mErrorBanner);
                }
                e.printStackTrace();
            }
        }
    }

    /**
     * A dialog that cannot be cancelled, shown after an authentication-failed result. Either
     * button enables the three controls again.
     */
    private void showRetrySMSDialog() {
        if (getActivity() != null) {
            // The banner is hidden just before the dialog appears, so only one message is visible
            // at a time.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            //Setting message manually and performing action on button click
            builder.setMessage(R.string.cam_two_many_attempts)
                    .setTitle(R.string.cam_limit_reached)
                    .setCancelable(false)
                    .setPositiveButton(R.string.cam_resend_sms, new DialogInterface.OnClickListener() {
                        // The resend button enables the controls and then calls resendOtpTask,
                        // which locks verify and resend again until its request finishes.
                        public void onClick(DialogInterface dialog, int id) {
                            actionResendOtp.setEnabled(true);
                            actionTryAnotherMethod.setEnabled(true);
                            actionVerify.setEnabled(true);
                            resendOtpTask();
                            dialog.cancel();
                        }
                    })
                    .setNegativeButton(getActivity().getResources().getString(R.string.cam_ok), new DialogInterface.OnClickListener() {
                        // OK only enables the controls and closes the dialog.
                        public void onClick(DialogInterface dialog, int id) {
                            actionResendOtp.setEnabled(true);
                            actionTryAnotherMethod.setEnabled(true);
                            actionVerify.setEnabled(true);
                            dialog.cancel();
                        }
                    });
            AlertDialog alert = builder.create();
            mErrorBanner.setVisibility(View.GONE);
            alert.show();
            // getButton returns the buttons only after show(), so the all-caps styling has to be
            // turned off after the dialog is displayed.
            alert.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false);
            alert.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
        }
    }


    /**
     * Each time the fragment starts, this adapts the host's action bar to the host type. Hosts of
     * any other type are left unchanged.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (mActivity != null && !mActivity.isFinishing()) {
            // Under LoginActivity the step indicator is hidden, the login title is set, and the
            // back-press flag is updated.
            if (mActivity instanceof LoginActivity) {
                img_nav_bar_step_3.setVisibility(View.GONE);
                ((LoginActivity) mActivity).setActionBarTitle(mActivity.getResources().getString(R.string.cam_title_activity_login), true);
                if (((LoginActivity) mActivity).getSupportActionBar() != null) {
                    ((LoginActivity) mActivity).getSupportActionBar().show();
                }
                ((LoginActivity) mActivity).updateBackPressValue(true);
            } else if (mActivity instanceof MultiFactorAuthentication) {
                // The step-three indicator is shown only inside the MultiFactorAuthentication
                // flow.
                img_nav_bar_step_3.setVisibility(View.VISIBLE);
                ((MultiFactorAuthentication) mActivity).setActionBarTitle(mActivity.getResources().getString(R.string.cam_title_add_sms_verification), true);
                if (mActivity != null && ((MultiFactorAuthentication) mActivity).getSupportActionBar() != null) {
                    ((MultiFactorAuthentication) mActivity).getSupportActionBar().show();
                }

            } else if (mActivity instanceof MFASettingsActivity) {
                // Under MFASettingsActivity the indicator is hidden and the add-SMS title is used.
                img_nav_bar_step_3.setVisibility(View.GONE);
                ((MFASettingsActivity) mActivity).setActionBarTitle(mActivity.getResources().getString(R.string.cam_title_add_sms_verification), true);
                if (((MFASettingsActivity) mActivity).getSupportActionBar() != null) {
                    ((MFASettingsActivity) mActivity).getSupportActionBar().show();
                }
            }
        }
    }

    /**
     * Fails fast with a RuntimeException when the host does not implement
     * OnVerifyIdentityListener, so every later callback has a listener to reach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnVerifyIdentityListener) {
            mListener = (OnVerifyIdentityListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnVerifyIdentityListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener means late network results that reach onVerifyIdentitySuccess are
        // dropped by its null check.
        mListener = null;
    }

    /**
     * custom alert dialog for Maximum allowed factors has been reached
     */
    private void showAlertPopUp() {
        // The banner is hidden so that the shared limit popup, keyed by this class's simple name,
        // is the only message on screen.
        mErrorBanner.setVisibility(View.GONE);
        Util.showMaximumDeviceLimitReachedPopUp(getActivity(), VerifyIdentityFragment.class.getSimpleName());
    }


    /**
     * Resets the host's title when the fragment is destroyed. MultiFactorAuthentication gets a
     * null title and MFASettingsActivity gets the two-step title; LoginActivity is left alone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mActivity instanceof MultiFactorAuthentication) {
            ((MultiFactorAuthentication) mActivity).setActionBarTitle(null, true);
        } else if (mActivity instanceof MFASettingsActivity) {
            ((MFASettingsActivity) mActivity).setActionBarTitle(mActivity.getResources().getString(R.string.cam_title_two_step_verfication), true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Explains that the app was uninstalled. OK asks a LoginActivity or MultiFactorAuthentication
     * host to update its factors; any other host only sees the dialog close.
     */
    private void showAppUninstalledAlertPopUp() {
        if (getActivity() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            //Setting message manually and performing action on button click
            builder.setMessage(getResources().getString(R.string.cam_app_uninstalled))
                    .setTitle(getResources().getString(R.string.cam_unable_to_login))
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.cam_ok),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (getActivity() != null && getActivity() instanceof LoginActivity) {
                                        ((LoginActivity) getActivity()).callUpdateFactors();
                                    } else if (getActivity() != null && getActivity() instanceof MultiFactorAuthentication) {
                                        ((MultiFactorAuthentication) getActivity()).callUpdateFactors();
                                    }
                                    dialog.cancel();
                                }
                            });
            AlertDialog alert = builder.create();
            mErrorBanner.setVisibility(View.GONE);
            alert.show();
        }
    }

    /**
     * Called by pinView through the listener registered in onCreateView. It only stores the code
     * and does not start verification.
     */
    @Override
    public void onPinEntered(CharSequence str) {
        getOtpByUser(str);
    }

    /**
     * Replaces OTP with the entered text. verifyTask sends this value later.
     */
    private void getOtpByUser(CharSequence str) {
        OTP = str.toString();
    }

    /**
     * Shows the server's OTP-limit message with a single OK button that dismisses it. The buttons
     * were already unlocked before parsing.
     */
    private void showOtpLimitExceedPopup(String message) {
        if (getActivity() != null) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            alertDialogBuilder.setMessage(message);
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setPositiveButton(getString(R.string.cam_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialogBuilder.show();
        }
    }

    /**
     * Adds a watcher that runs after every change to the pin text.
     */
    private void pinViewTextChangeListener(final EditText editText) {
        TextWatcher textWatcher = new TextWatcher() {
            // Hides the inline error, restores the line colour when it was turned to the warning
            // colour, and updates the button dimming.
            public void afterTextChanged(Editable s) {
                pinViewError.setVisibility(View.GONE);
                if (pinLineColor) {
                    pinView.setPinLineColors(getResources().getColorStateList(R.color.cam_black_color));
                }

                // Uses the same rule as attemptVerifyTask. For example, "123456" removes the
                // dimming, while "123 56" or "12345" keeps the button dimmed.
                if ((!editText.getText().toString().contains(" ")) && (editText.getText().toString().length() >= 6)) {
                    Util.removeButtonAlpha(actionVerify);
                } else {
                    Util.setButtonAlpha(actionVerify);
                }

            }


            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
        };
        // With no view there is nothing to watch, and no listener is attached.
        if (editText != null) {
            editText.addTextChangedListener(textWatcher);
        }


    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnVerifyIdentityListener {
        /**
         * verifyOTP is true after a checked code and false for try-another-method. The response is
         * present only after a returning-user login, and the token is read from the stored
         * preferences.
         */
        void onVerifyIdentity(Boolean verifyOTP, OneCloudResponse response, String factorType, String factorData, String token);
    }
}
